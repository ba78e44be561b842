/*
 * Accelerometer-driven glass of drink. In onCreate the glass and foam slide up from the height
 * stored by MainActivity over 5 s, with looping and pour sounds. When the rise ends, rising turns
 * false and tilt handling starts. Each sensor event updates a smoothed change in acceleration
 * magnitude. A strong shake cracks the screen, drops the glass, releases the players and finishes.
 * A sideways tilt starts a pour that finishes the activity after 3.5 s unless the phone is turned
 * upright first. Turning upright cancels the pour and lowers the drink, at most twice. The
 * listener is registered in onResume and removed in onPause.
 */
package ultimate.milk.simulation.prank;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.FloatMath;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ironsource.mobilcore.MobileCore;

public class MyBeer extends Activity implements SensorEventListener {

	ImageView imageView;
	ImageView foamView;
	
	Animation mAnimation ; 
	Animation rotation;
	int h,w;
	
	/**
	 * Counts upright corrections: 1 and 2 each lower the drink one step and advance. At 3 neither
	 * branch matches, so a pour started then runs on to its 3.5 s end.
	 */
	int drainStage=1;
	static int counter=0;
	/**
	 * Stays true until the 5 s rise ends. While it is true, every tilt and upright branch is
	 * skipped.
	 */
	private Boolean rising=true;
	
	private Sensor accelerometer;
    private SensorManager sensorMan;
    private float[] mGravity;
    private float mAccel; // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity
    private float mAccelLast; // last acceleration including gravity
	AnimationDrawable myAnimationDrawable;
	
	/**
	 * mp and mp1 both load the pour sound and start 1 s apart. mp4 loops the fill sound during a
	 * pour, and mp5 plays the burp before finishing. Any of them may be nulled by the back, shake
	 * or pour paths.
	 */
	MediaPlayer mp;
	MediaPlayer mp1;
	MediaPlayer mp2;
	MediaPlayer mp3;
	MediaPlayer mp4;
	MediaPlayer mp5;
	
	/**
	 * Kept separate so the upright branch can cancel whichever pending pour end was posted.
	 */
	Handler leftHandler=new Handler();
	Handler rightHandler=new Handler();
	Runnable leftPourEnd,rightPourEnd;
	/**
	 * False while a pour is in progress. This stops repeated sensor events from restarting the
	 * pour, and it is what lets the upright branch act.
	 */
	private Boolean canPour=true;
	
	ImageView crackView;
	RelativeLayout layout;
	
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets up MobileCore with only the interstitial unit, so the showInterstitial call below
		// has an ad type to serve.
		MobileCore.LOG_TYPE logType =MobileCore.LOG_TYPE.DEBUG;
		MobileCore.AD_UNITS[] adUnits = { MobileCore.AD_UNITS.INTERSTITIAL  };
		MobileCore.init(this, AppConstant.hash_Code, logType, adUnits);
		setContentView(R.layout.activity_beer);
		 
		
		imageView=(ImageView) findViewById(R.id.imageView);
		foamView=(ImageView) findViewById(R.id.foam);
		crackView=(ImageView) findViewById(R.id.broke);
		MobileCore.showInterstitial(this, null);

		layout=(RelativeLayout) findViewById(R.id.rlout);
		crackView.setVisibility(View.INVISIBLE);
		mp=MediaPlayer.create(this,R.raw.pour);
        mp1=MediaPlayer.create(this,R.raw.pour);
        mp2=MediaPlayer.create(this,R.raw.blast);
        mp3=MediaPlayer.create(this,R.raw.power);
        mp4=MediaPlayer.create(this,R.raw.fill);
        mp5=MediaPlayer.create(this,R.raw.burp);
        mp4.setLooping(true);
        
        h=MainActivity.height;
        w=MainActivity.width;
        
        // Both views share one animation that starts h pixels below their place. For example, with
        // h = 1200 they travel 1200 px up over 5000 ms. If MainActivity never stored a height, h
        // is 0 and there is no visible rise.
        mAnimation = new TranslateAnimation(0,0,h,0);
        mAnimation.setDuration(5000);
        imageView.setAnimation(mAnimation);
        foamView.setAnimation(mAnimation);
        
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				layout.setBackgroundResource(R.drawable.bubbles);
				rising=false;
				
			}
		});
        // The foam view's drawable must be a frame animation, or this cast throws.
        myAnimationDrawable = (AnimationDrawable)foamView.getDrawable();
        myAnimationDrawable.start();
        
        sensorMan = (SensorManager)getSystemService(SENSOR_SERVICE);
        
        accelerometer = sensorMan.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      
        // Current and last both start at gravity, so the first reading at rest gives a delta near
        // 0 instead of a jump of about 9.8.
        mAccel = 0.00f;
 	    mAccelCurrent = SensorManager.GRAVITY_EARTH;
 	    mAccelLast = SensorManager.GRAVITY_EARTH;
		
		
        Handler handler=new Handler();
        // mp1 starts at once and mp plays the same sound 1 s later, so the two overlap.
        handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				try{
			mp.start();
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}
		}, 1000);
        mp1.start();
	}
	
    @Override
    public void onBackPressed() 
    {
    	super.onBackPressed();

    	// Each player is checked before release because the shake and pour callbacks may already
    	// have released and nulled it.
    	if(mp!=null){
    			mp.stop();
    			mp.release();
    			mp=null;
    	}
    	if(mp1!=null){
    			mp1.stop();
    			mp1.release();
    			mp1=null;
    	}
    	if(mp2!=null){
    			mp2.stop();
    			mp2.release();
    			mp2=null;
    	}
    	if(mp3!=null){
    			mp3.stop();
    			mp3.release();
    			mp3=null;
    	}
    	if(mp4!=null){
    			mp4.stop();
    			mp4.release();
    			mp4=null;
    	}
    	if(mp5!=null){
    			mp5.stop();
    			mp5.release();
    			mp5=null;
    	}
    	
    	}
	
	
	protected void onPause() {
	    super.onPause();
	    sensorMan.unregisterListener(this);
	    counter=0;
	 }
	
	public void onResume() {
	    super.onResume();
	    sensorMan.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	


	@Override
	public void onSensorChanged(SensorEvent event) {
		 
		 if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
	     mGravity = event.values.clone();
	     float x = event.values[0];
	     float y = event.values[1];
	     float z = event.values[2];
	     mAccelLast = mAccelCurrent;
	     // Magnitude is about 9.81 at rest. mAccel decays by 0.9 each event and adds the newest
	     // change. For example, mAccel 2 and a magnitude jump from 9.8 to 22 give 1.8 + 12.2 = 14,
	     // which is above 10.
	     mAccelCurrent = FloatMath.sqrt(x * x + y * y + z * z);
	     float delta = mAccelCurrent - mAccelLast;
	     mAccel = mAccel * 0.9f + delta; 
	     Log.i("value of sensor is", ""+mAccel);
	     // strong shake: crack the screen, drain the glass and close
	     if(mAccel>10)
	     {
	    	 crackView.setVisibility(View.VISIBLE);
	    
	    	 mp2.start();
	    	 h=MainActivity.height;
	         w=MainActivity.width;
	         
	         // Reverses the entry motion, moving from the layout position down by h pixels over 5
	         // s.
	         mAnimation = new TranslateAnimation(0,0,0,h);
	         mAnimation.setDuration(5000);
	         imageView.setAnimation(mAnimation);
	         foamView.setAnimation(mAnimation);
	         
			 Handler handler = new Handler();
		       	handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						try{
						mp3.start();
						}
						catch(Exception e){
							e.printStackTrace();
						}
		
					}
				}, 500);
		       	
		       	 // After 4500 ms it stops the power sound, releases every remaining player and
		       	 // finishes. The earlier 500 ms callback has started the power sound by then.
		       	 handler = new Handler();
		       	handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						try{
						mp3.stop();
						mp3.release();
						mp3=null;
						if(mp!=null){mp.release();mp=null;}
						if(mp1!=null){mp1.release();mp1=null;}
						if(mp2!=null){mp2.release();mp2=null;}
						if(mp4!=null){mp4.release();mp4=null;}
						if(mp5!=null){mp5.release();mp5=null;}
						finish();
		
						}
						catch(Exception e){
							e.printStackTrace();
						}
					}
		       	}, 4500);
	    }

		// A larger x than y means the phone is on its side, which is the pour branch. Otherwise
		// the phone is treated as upright.
		if(Math.abs(x)>Math.abs(y)){
		 if(!rising){
			 
		 
		 if(x<0 && canPour){
			 mp4.start();
			 imageView.clearAnimation();
			 foamView.clearAnimation();
			 // Turns -70 degrees around the view's top-right corner (pivot x 1, pivot y 0) over 4
			 // s.
			 rotation = new RotateAnimation (0, -70, Animation.RELATIVE_TO_SELF, 1f,Animation.RELATIVE_TO_SELF,0);
			 rotation.setDuration(4000);
			 foamView.setAnimation(rotation);
			 imageView.setAnimation(rotation);
	         
			 leftPourEnd=new Runnable() {
				
				@Override
				public void run() {
					try{
					if(mp4!=null){
							mp4.stop();
							mp4.release();
							mp4=null;
					}
						mp5.start();
						finish();
					}
					catch(Exception e){
						e.printStackTrace();
					}
				}
			};
			// Runs at 3500 ms, before the 4000 ms rotation completes: it stops the fill loop,
			// plays the burp and finishes.
			leftHandler.postDelayed(leftPourEnd, 3500);
			 canPour=false;
		 }
		 if(x>0 && canPour){
			 mp4.start();
			 imageView.clearAnimation();
			 foamView.clearAnimation();
			 // Same as the other pour, but +70 degrees around the top-left corner.
			 rotation = new RotateAnimation (0, 70, Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF,0);
			 rotation.setDuration(4000);
			 foamView.setAnimation(rotation);
			 imageView.setAnimation(rotation);
			 rightPourEnd=new Runnable() {
				
				@Override
				public void run() {
					try{
					if(mp4!=null){
							mp4.stop();
							mp4.release();
							mp4=null;
					}
						mp5.start();
						finish();
					}
					catch(Exception e){
						e.printStackTrace();
					}
				}
			};
			rightHandler.postDelayed(rightPourEnd, 3500);
			 canPour=false;
		 }
		}
	 }
		else
		{
		    // phone held upright again: stop pouring and lower the drink level
		    if(!rising){
		     // Acts only while a pour is pending. It cancels the rotation and the pending end,
		     // pauses the fill loop and re-enables pouring. The glass top margin becomes 600 px
		     // and the foam 350 px; stage 2 uses 800 and 550.
		     if(y>0){
		      if(drainStage==1){
		    	  if(!canPour){
		      imageView.clearAnimation();
		      foamView.clearAnimation();
		      leftHandler.removeCallbacks(leftPourEnd);
		      rightHandler.removeCallbacks(rightPourEnd);
			  RelativeLayout.LayoutParams glassParams=(RelativeLayout.LayoutParams) imageView.getLayoutParams();
	          glassParams.setMargins(0,600, 0, 0);
	          imageView.setLayoutParams(glassParams);
	          RelativeLayout.LayoutParams foamParams=(RelativeLayout.LayoutParams) foamView.getLayoutParams();
	          foamParams.setMargins(0, 350, 0, 0);
	          foamView.setLayoutParams(foamParams);
	          mp4.pause();
	          canPour=true;
		      drainStage=2;
		    	  }
		      }
		      else if(drainStage==2){
		    	  if(!canPour){
		      imageView.clearAnimation();
		      foamView.clearAnimation();
		      leftHandler.removeCallbacks(leftPourEnd);
		      rightHandler.removeCallbacks(rightPourEnd);
			  RelativeLayout.LayoutParams glassParams=(RelativeLayout.LayoutParams) imageView.getLayoutParams();
	          glassParams.setMargins(0,800, 0, 0);
	          imageView.setLayoutParams(glassParams);
	          RelativeLayout.LayoutParams foamParams=(RelativeLayout.LayoutParams) foamView.getLayoutParams();
	          foamParams.setMargins(0, 550, 0, 0);
	          foamView.setLayoutParams(foamParams);
	          mp4.pause();
	          canPour=true;
		      drainStage=3;
		    	  }
		      }
		      
		     } 
		}
		                         
		}
		           
		 // Within ±2 on both x and y the phone is lying nearly flat. The glass image is swapped
		 // here in any state, even during the rise.
		 if(x>-2  && x<2 && y>-2 && y<2){
		  imageView.setImageResource(R.drawable.big_img); 
		}
		 }
		
	}

}
