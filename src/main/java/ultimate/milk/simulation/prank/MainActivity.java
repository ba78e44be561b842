/*
 * Start screen that sets up the StartApp ad SDK and waits for a tap on the start image. On tap it
 * stores the root layout's height and width in static fields, then opens MyBeer, which reads them
 * to size its glass animations. Back opens an exit dialog and also drives the StartApp back, show
 * and load calls. Pause and resume are forwarded to the ad object.
 */
package ultimate.milk.simulation.prank;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class MainActivity extends Activity 
{
	ImageView button;
	AlphaAnimation alphaAnimation;
	TextView app_name;
	/**
	 * Shared with MyBeer through the class, not the intent. They stay 0 until the start image is
	 * first tapped.
	 */
	static int height,width;
	RelativeLayout layout;
	Typeface typeface;
	Banner banner;
	private StartAppAd startAppAd = new StartAppAd(this);

	public void backButtonHandler() 
	{
	    AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
	    exitDialog.setTitle(getResources().getString(R.string.Exit_Prompt));
	    
	    exitDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {

	                // Ends the whole process, not just this activity.
	                System.exit(0);

	        }


	    });

	    exitDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {

	        @Override
	        public void onClick(DialogInterface dialog, int which) {

	            dialog.cancel();

	        }

	    });

	    exitDialog.show();       

	    }
	@Override
	public void onBackPressed() 
	{
		
			// Super is never called here, so back alone does not close the screen. The dialog's
			// YES button is the way out, and the ad calls run right after the dialog opens.
			backButtonHandler();
			startAppAd.onBackPressed();
		startAppAd.showAd();
		startAppAd.loadAd();
		
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		StartAppAd.init(this, AppConstant.account_Id, AppConstant.app_Id);
		StartAppAd.showSplash(this, savedInstanceState);
		StartAppAd.showSlider(this);
        super.onCreate(savedInstanceState);
		StartAppSDK.init(MainActivity.this, AppConstant.account_Id, AppConstant.app_Id, false);
		setContentView(R.layout.activity_main);
		
		
		button=(ImageView) findViewById(R.id.button1);
		alphaAnimation = new AlphaAnimation(0, 1);
		alphaAnimation.setDuration(1000);
		
		banner= (Banner)findViewById(R.id.startAppBanner2);

		layout=(RelativeLayout) findViewById(R.id.rout);
		
		typeface=Typeface.createFromAsset(getAssets(),"LOKICOLA.TTF");
		
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				// Read at click time, when layout has finished. During onCreate the views have not
				// been measured yet and would report 0.
				height=layout.getHeight();
				width=layout.getWidth();
				
				Intent intent=new Intent(MainActivity.this,MyBeer.class);
				startActivity(intent);
			}
		});
		
	}

	@Override

    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
      }
	 

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
	}
