/*
 * Base for the Robolectric tests that navigates the app as a user would: a helper clicks on one
 * screen, follow catches the intent that screen sent, and a new activity is built from it. The
 * helpers chain, launch to levels to levelOne to tap to check, so every screen a test touches went
 * through its full setup. The app's static fields are reset before every test so no state leaks
 * from one test to the next.
 */
package com.bellarex.logoquizadvancedlevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher and follows the intents that its screens send. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void clearStatics() {
		LogoQuizActivity.score = 0;
		LevelOne.questionList = null;
	}

	/**
	 * Starts whatever class the package's launcher intent names, so the cast fails if that entry
	 * is not HomeActivity.
	 */
	static HomeActivity launch() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.bellarex.logoquizadvancedlevel");
		return (HomeActivity) start(Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class), launcher);
	}

	static LogoQuizActivity levels() throws Exception {
		HomeActivity home = launch();
		home.findViewById(R.id.spstart).performClick();
		return follow(home, LogoQuizActivity.class);
	}

	static LevelOne levelOne() throws Exception {
		LogoQuizActivity levels = levels();
		levels.findViewById(R.id.ivl1).performClick();
		return follow(levels, LevelOne.class);
	}

	/**
	 * Passes a null view and id 0; the answer screen takes only the position, as index.
	 */
	static Answer tap(LevelOne one, int index) {
		((GridView) one.findViewById(R.id.levelonegrid)).performItemClick(null, index, 0);
		return follow(one, Answer.class);
	}

	static TextView check(Answer answer, String guess) {
		TextView text = (TextView) answer.findViewById(R.id.answertext);
		text.setText(guess);
		answer.findViewById(R.id.answercheck).performClick();
		return text;
	}

	/** Starts the screen that {@code from} asked for last, checking that it is {@code type}. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		// Takes the next recorded started intent and removes it, so a second follow on the same
		// screen needs a new click first.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Runs the tasks queued on the main looper so posted work, such as dialog clicks and
	 * broadcasts, finishes before the assertions.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
