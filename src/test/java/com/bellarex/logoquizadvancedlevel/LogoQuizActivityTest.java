/*
 * Tests the levels screen: the score label taken from the saved preference and refreshed when
 * level one returns, the ad being set up on create and the screen destroyed cleanly, and the About
 * Ads menu item that shows a bundled EULA page in a dialog that cannot be cancelled.
 */
package com.bellarex.logoquizadvancedlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

public class LogoQuizActivityTest extends AppTest {

	@Test
	public void showsTheSavedScoreAndRefreshesItWhenLevelOneReturns() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("score", 20).commit();
		LogoQuizActivity levels = levels();
		TextView score = (TextView) levels.findViewById(R.id.scorestatus);
		assertEquals("Score: 20", score.getText());

		levels.findViewById(R.id.ivl1).performClick();
		LevelOne one = follow(levels, LevelOne.class);
		// The label must move from 20 to 30 only once the level one result arrives, so the refresh
		// belongs to the result callback, not to raiseScore.
		LogoQuizActivity.raiseScore();
		shadowOf(levels).receiveResult(one.getIntent(), Activity.RESULT_CANCELED, null);
		assertEquals("Score: 30", score.getText());
	}

	@Test
	public void loadsTheAdAndDestroysItWithTheScreen() {
		// Built with no intent; setup runs create through resume, and destroy must then complete.
		ActivityController<LogoQuizActivity> controller =
				Robolectric.buildActivity(LogoQuizActivity.class).setup();
		controller.destroy();
		assertTrue(controller.get().isDestroyed());
	}

	@Test
	public void aboutAdsShowsTheBundledEulaUntilOk() throws Exception {
		LogoQuizActivity levels = levels();
		RoboMenu menu = new RoboMenu(levels);
		levels.onCreateOptionsMenu(menu);
		assertEquals("About Ads", menu.getItem(0).getTitle());
		levels.onOptionsItemSelected(menu.getItem(0));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Not cancelable, so back cannot close it; only the negative button dismisses it.
		assertFalse(shadowOf(dialog).isCancelable());
		WebView web = (WebView) shadowOf(dialog).getView();
		assertEquals("file:///android_asset/eula.html", shadowOf(web).getLastLoadedUrl());
		// Opening the asset proves eula.html is bundled, since the web view shadow only records
		// the URL and never reads the file.
		levels.getAssets().open("eula.html").close();

		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}
}
