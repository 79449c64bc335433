/*
 * Covers the home screen: its three button labels, the high score toast, the market link and the
 * rating dialog shown on back. The high score test relies on an order of calls: the toast reports
 * the saved score only after the levels screen has been opened, and says not available before
 * that. The back tests show the dialog stays until the user either rates, which stores isshown and
 * lets the next back finish, or closes, which finishes without storing it.
 */
package com.bellarex.logoquizadvancedlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends AppTest {

	/**
	 * URI that both the rate button and the dialog's positive button are expected to open with a
	 * view intent.
	 */
	private static final String MARKET = "market://details?id=com.bellarex.logoquizadvanced";

	@Test
	public void launcherOpensHomeWithItsThreeButtons() throws Exception {
		HomeActivity home = launch();
		assertEquals("New Game", ((Button) home.findViewById(R.id.spstart)).getText());
		assertEquals("High Score", ((Button) home.findViewById(R.id.sphighscore)).getText());
		assertEquals("Rate This App", ((Button) home.findViewById(R.id.sprate)).getText());
	}

	@Test
	public void newGameOpensTheLevels() throws Exception {
		levels();
	}

	@Test
	public void highScoreWaitsForTheLevelsScreenToReadTheSavedScore() throws Exception {
		HomeActivity home = launch();
		// commit writes synchronously, so the value is stored before the click reads it.
		PreferenceManager.getDefaultSharedPreferences(home).edit().putInt("score", 30).commit();
		home.findViewById(R.id.sphighscore).performClick();
		assertEquals("Not available yet!", ShadowToast.getTextOfLatestToast());

		home.findViewById(R.id.spstart).performClick();
		// Only after the levels screen is built does high score read the saved 30.
		follow(home, LogoQuizActivity.class);
		home.findViewById(R.id.sphighscore).performClick();
		assertEquals("Your highscore: 30", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateOpensTheMarketLink() throws Exception {
		HomeActivity home = launch();
		home.findViewById(R.id.sprate).performClick();
		assertMarketOpened(home);
	}

	@Test
	public void backAsksForARatingUntilTheUserRates() throws Exception {
		HomeActivity home = launch();
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The first back only shows the dialog; the screen stays open.
		assertFalse(home.isFinishing());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Rating stores isshown as true, which is what lets the next back finish without asking
		// again.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("isshown", false));
		assertMarketOpened(home);

		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void closeEndsTheScreenAndAsksAgainNextTime() throws Exception {
		HomeActivity home = launch();
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(home.isFinishing());
		// Close leaves isshown false, so the next back on a later launch asks again.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("isshown", false));
	}

	private static void assertMarketOpened(HomeActivity home) {
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(MARKET, intent.getDataString());
	}
}
