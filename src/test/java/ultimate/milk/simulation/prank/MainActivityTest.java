/*
 * Checks the start screen under Robolectric. The layout inflates a relative root, an image button
 * and a banner, and the activity loads a typeface. Clicking the button records the root's size in
 * static fields of MainActivity and starts MyBeer. Back shows an exit prompt that its negative
 * button dismisses.
 */
package ultimate.milk.simulation.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.startapp.android.publish.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance for each test, so each test gets its own activity, built
	 * through create, start, resume and visible by setup(); the static size fields of MainActivity
	 * are shared, not rebuilt.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void startShowsButtonBannerAndFont() {
		assertTrue(activity.findViewById(R.id.rout) instanceof RelativeLayout);
		assertTrue(activity.findViewById(R.id.button1) instanceof ImageView);
		assertTrue(activity.findViewById(R.id.startAppBanner2) instanceof Banner);
		assertNotNull(activity.typeface);
	}

	@Test
	public void startButtonStoresSizeAndOpensDrink() {
		RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.rout);
		activity.findViewById(R.id.button1).performClick();
		// Checked first so that the two equality checks below cannot pass just because both sides
		// are zero.
		assertTrue(layout.getHeight() > 0);
		assertEquals(layout.getHeight(), MainActivity.height);
		assertEquals(layout.getWidth(), MainActivity.width);
		assertEquals(MyBeer.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeExitAndNoCancels() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.Exit_Prompt), shadowOf(dialog).getTitle().toString());
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Running the main looper lets the dismissal that the click posted take effect before
		// isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
