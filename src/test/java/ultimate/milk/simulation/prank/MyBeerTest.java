/*
 * Drives MyBeer under Robolectric with a fake accelerometer and media players that need no audio.
 * setUp registers the sensor, fixes MainActivity.height, and resumes the activity. send() feeds
 * readings to registered listeners, and idle() advances the main looper clock so that animations
 * and delayed work run. at() samples an animation's matrix at a given time so that it can be
 * compared with a matrix built by rotated() or moved(). The tests cover the rise, pouring on tilt,
 * the level dropping, cracking on a shake, lying flat, back, and sensor registration across pause
 * and resume.
 */
package ultimate.milk.simulation.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class MyBeerTest {

	ShadowSensorManager sensors;
	ActivityController<MyBeer> controller;
	MyBeer beer;

	@Before
	public void setUp() {
		// Giving every data source an empty MediaInfo lets the shadow players accept whatever
		// source MyBeer sets and be started.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
		sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// Set before the activity is created because the rise starts from this height; 1200 is the
		// figure the matrix and margin checks below are built on.
		MainActivity.height = 1200;
		// visible() is held back for rise(), so tests can send readings before the rise has run.
		controller = Robolectric.buildActivity(MyBeer.class).create().start().resume();
		beer = controller.get();
	}

	void send(float x, float y, float z) {
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] {x, y, z}).build());
	}

	void idle(long ms) {
		// idleFor moves the paused looper's clock forward by ms and runs every task that falls due
		// within that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Shows the screen and lets the 5 s rise end. */
	void rise() {
		controller.visible();
		idle(5000);
	}

	/** The matrix that an animation, run on a 100 px view, applies at the given time. */
	static Matrix at(Animation animation, long time) {
		Transformation t = new Transformation();
		// A 100 px view and parent give relative pivots fixed pixels, e.g. a pivot at the full
		// width lands on x 100, as rotated(-70, 100) expects.
		animation.initialize(100, 100, 100, 100);
		// With start time 0, the time passed to getTransformation is the elapsed time, so a time
		// past the end samples the final state.
		animation.setStartTime(0);
		animation.getTransformation(time, t);
		return t.getMatrix();
	}

	static Matrix rotated(float degrees, float pivotX) {
		Matrix m = new Matrix();
		// The pivot's y is 0, so the turn is about a point on the top edge.
		m.setRotate(degrees, pivotX, 0);
		return m;
	}

	static Matrix moved(float dy) {
		Matrix m = new Matrix();
		m.setTranslate(0, dy);
		return m;
	}

	void assertTops(int glass, int foam) {
		assertEquals(glass, ((RelativeLayout.LayoutParams) beer.imageView.getLayoutParams()).topMargin);
		assertEquals(foam, ((RelativeLayout.LayoutParams) beer.foamView.getLayoutParams()).topMargin);
	}

	@Test
	public void openRisesFromHeightThenShowsBubbles() {
		Animation rise = beer.imageView.getAnimation();
		assertSame(rise, beer.foamView.getAnimation());
		assertTrue(((AnimationDrawable) beer.foamView.getDrawable()).isRunning());
		assertEquals(View.INVISIBLE, beer.crackView.getVisibility());
		assertTrue(beer.mp1.isPlaying());
		send(9, 1, 0);
		// A tilt before the rise has ended does not start the pouring sound.
		assertFalse(beer.mp4.isPlaying());
		rise();
		assertEquals(R.drawable.bubbles, shadowOf(beer.layout.getBackground()).getCreatedFromResId());
		// At time 0 the rise is shifted down by the full 1200, so it starts below the screen.
		assertEquals(moved(1200), at(rise, 0));
	}

	@Test
	public void tiltPoursOnceAndClosesWhenNotUpright() {
		rise();
		send(9, 1, 0);
		Animation pour = beer.imageView.getAnimation();
		assertTrue(beer.mp4.isPlaying());
		send(-9, 1, 0);
		// The opposite tilt during a pour keeps the same animation, so a pour starts only once.
		assertSame(pour, beer.imageView.getAnimation());
		// The glass is never set upright, so 3500 ms later the activity is finishing.
		idle(3500);
		assertTrue(beer.isFinishing());
		// At 4000 ms the pour rests at 70 degrees about the top-left corner.
		assertEquals(rotated(70, 0), at(pour, 4000));
	}

	@Test
	public void uprightAfterPourLowersLevelTwice() {
		rise();
		send(-9, 1, 0);
		Animation left = beer.imageView.getAnimation();
		send(0, 9, 0);
		idle(3500);
		assertFalse(beer.isFinishing());
		assertFalse(beer.mp4.isPlaying());
		// One pour and righting lowers the glass top to 600, half of 1200, with the foam 250 above
		// at 350.
		assertTops(600, 350);
		assertEquals(rotated(-70, 100), at(left, 4000));
		send(9, 1, 0);
		send(0, 9, 0);
		// The second pour adds 200 to each margin: 600 to 800 and 350 to 550.
		assertTops(800, 550);
		send(9, 1, 0);
		send(0, 9, 0);
		// A third pour leaves both margins where they were.
		assertTops(800, 550);
	}

	@Test
	public void hardShakeCracksAndCloses() {
		// A z of 16 does not crack the glass; 22 below does.
		send(0, 0, 16);
		assertEquals(View.INVISIBLE, beer.crackView.getVisibility());
		send(0, 0, 22);
		Animation fall = beer.imageView.getAnimation();
		assertEquals(View.VISIBLE, beer.crackView.getVisibility());
		assertTrue(beer.mp2.isPlaying());
		// Players are gathered before idling because mp3 is null afterwards.
		MediaPlayer[] players = {beer.mp, beer.mp1, beer.mp2, beer.mp3, beer.mp4, beer.mp5};
		idle(4500);
		assertNull(beer.mp3);
		for (MediaPlayer player : players) {
			// END is the shadow state that release() leaves.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
		assertTrue(beer.isFinishing());
		// The fall ends shifted down by the full 1200.
		assertEquals(moved(1200), at(fall, 5000));
	}

	@Test
	public void lyingFlatShowsBigImage() {
		// A reading of (0, 3, 9) does not switch the image, while (1, -1, 9.8) does.
		send(0, 3, 9);
		assertNotEquals(R.drawable.big_img, shadowOf(beer.imageView.getDrawable()).getCreatedFromResId());
		send(1, -1, 9.8f);
		assertEquals(R.drawable.big_img, shadowOf(beer.imageView.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void backReleasesPlayersAndCloses() {
		MediaPlayer[] players = {beer.mp, beer.mp1, beer.mp2, beer.mp3, beer.mp4, beer.mp5};
		beer.onBackPressed();
		for (MediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
		assertTrue(beer.isFinishing());
	}

	@Test
	public void listensOnlyWhileResumed() {
		// hasListener shows whether beer is registered: pausing unregisters it and resuming
		// registers it again.
		assertTrue(sensors.hasListener(beer));
		controller.pause();
		assertFalse(sensors.hasListener(beer));
		controller.resume();
		assertTrue(sensors.hasListener(beer));
	}
}
