/*
 * Drives the answer screen along the real launch path: each test walks home, levels and level one
 * to open the logo at a grid index, types a guess with check, then reads the text view, the saved
 * score preference, the static score and the question status. The base class clears the static
 * score and question list before each test, so every test starts from score 0. Index 23 is
 * expected to be PayPal and index 0 Flickr.
 */
package com.bellarex.logoquizadvancedlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;

public class AnswerTest extends AppTest {

	/**
	 * Builds new home, levels and level one screens on every call before tapping the cell, so two
	 * calls in one test open two separate answer screens over the same static state.
	 */
	private static Answer answer(int index) throws Exception {
		return tap(levelOne(), index);
	}

	@Test
	public void aRightGuessInAnyCaseScoresTenAndSaves() throws Exception {
		Answer answer = answer(23);
		// The spaces and capitals are deliberate: the check is expected to trim and ignore case.
		TextView text = check(answer, "  PayPal ");
		assertEquals("Correct!", text.getText().toString());
		assertEquals(Color.GREEN, text.getCurrentTextColor());
		assertFalse(text.isEnabled());
		assertEquals(10, PreferenceManager.getDefaultSharedPreferences(answer).getInt("score", 0));
		assertEquals("Score: 10", ((TextView) answer.findViewById(R.id.scorestatus)).getText());

		// Zeroing the static score before opening the levels screen proves that screen shows the
		// saved preference, not the in-memory count.
		LogoQuizActivity.score = 0;
		assertEquals("Score: 10", ((TextView) levels().findViewById(R.id.scorestatus)).getText());
	}

	@Test
	public void aWrongGuessMarksTheLogoWrongAndATapClearsIt() throws Exception {
		TextView text = check(answer(23), "pepsi");
		assertEquals("Wrong!", text.getText().toString());
		assertEquals(Color.RED, text.getCurrentTextColor());
		assertEquals(0, LogoQuizActivity.getScore());
		assertEquals(1, LevelOne.getQuestionList().get(23).getStatus());

		// Tapping a wrong answer clears the text and its colour but, as the reload below checks,
		// leaves status 1 in the list.
		text.performClick();
		assertEquals("", text.getText().toString());
		assertEquals(Color.BLACK, text.getCurrentTextColor());
		levelOne();
		assertEquals(1, LevelOne.getQuestionList().get(23).getStatus());
	}

	@Test
	public void aSolvedLogoReopensLockedAndCannotScoreAgain() throws Exception {
		check(answer(0), "flickr");
		Answer again = answer(0);
		TextView text = (TextView) again.findViewById(R.id.answertext);
		assertFalse(text.isEnabled());
		// Checking a solved logo again must not award a second ten.
		check(again, "flickr");
		assertEquals(10, LogoQuizActivity.getScore());
	}

	@Test
	public void aRestartOnTheAnswerGoesBackToTheLevelAndKeepsTheScore() throws Exception {
		check(answer(0), "flickr");
		Answer shown = answer(23);
		// Dropping the static list and score is what a killed process would leave; the answer
		// screen restarted from its old intent must then finish at once.
		clearStatics();
		assertTrue(start(Answer.class, shown.getIntent()).isFinishing());

		// A level one started from a plain intent must still show the saved 10 and accept index 23
		// for another ten, giving 20.
		LevelOne one = start(LevelOne.class, new Intent(shown, LevelOne.class));
		assertEquals("Score: 10", ((TextView) one.findViewById(R.id.scorestatus)).getText());
		check(tap(one, 23), "paypal");
		assertEquals(20, PreferenceManager.getDefaultSharedPreferences(one).getInt("score", 0));
	}
}
