/*
 * Tests the level one grid: its thirty logos, the frame drawn for each status, the trip to the
 * answer screen and back, and loading the list saved in the private file named levelone. shown
 * builds one grid cell from the adapter and returns the resource id its image was made from, so
 * logos and frames are compared by drawable id. Status changes made on the static list show up on
 * the next getView without reopening the screen.
 */
package com.bellarex.logoquizadvancedlevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LevelOneTest extends AppTest {

	private static int shown(LevelOne one, int position, int view) {
		ListAdapter adapter = ((GridView) one.findViewById(R.id.levelonegrid)).getAdapter();
		ImageView image = (ImageView) adapter.getView(position, null, null).findViewById(view);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTheThirtyLogosInOrderFramedByStatus() throws Exception {
		LevelOne one = levelOne();
		assertEquals(30, ((GridView) one.findViewById(R.id.levelonegrid)).getCount());
		assertEquals(R.drawable.flickr, shown(one, 0, R.id.questionlogo));
		assertEquals(R.drawable.land_rover, shown(one, 29, R.id.questionlogo));

		// Status 0 is expected to draw outerboxc, 1 outerboxw, and -1 the plain outerbox.
		LevelOne.getQuestionList().get(1).setStatus(0);
		LevelOne.getQuestionList().get(2).setStatus(1);
		assertEquals(R.drawable.outerbox, shown(one, 0, R.id.outerbox));
		assertEquals(R.drawable.outerboxc, shown(one, 1, R.id.outerbox));
		assertEquals(R.drawable.outerboxw, shown(one, 2, R.id.outerbox));
	}

	@Test
	public void aTapOpensTheAnswerAndTheReturnRefreshesGridAndScore() throws Exception {
		LevelOne one = levelOne();
		Answer answer = tap(one, 23);
		assertEquals(23, answer.getIntent().getIntExtra("index", -1));

		check(answer, "paypal");
		// Delivers the answer screen's result as Android would on return; the code is cancelled,
		// so the grid and score refresh must not depend on a success result.
		shadowOf(one).receiveResult(answer.getIntent(), Activity.RESULT_CANCELED, null);
		assertEquals(R.drawable.outerboxc, shown(one, 23, R.id.outerbox));
		assertEquals("Score: 10", ((TextView) one.findViewById(R.id.scorestatus)).getText());

		// A new level one screen must still report status 0 for index 23 and draw its solved
		// frame.
		LevelOne next = levelOne();
		assertEquals(0, LevelOne.getQuestionList().get(23).getStatus());
		assertEquals(R.drawable.outerboxc, shown(next, 23, R.id.outerbox));
	}

	@Test
	public void aMissingUnreadableOrEmptySaveGivesTheFreshList() throws Exception {
		// Three cases in turn: no file yet, bytes that are not a serialized object, and a valid
		// serialized empty list; each must yield the thirty-entry default list.
		Context context = RuntimeEnvironment.getApplication();
		assertFreshListLoaded();

		FileOutputStream out = context.openFileOutput("levelone", Context.MODE_PRIVATE);
		out.write("not a list".getBytes());
		out.close();
		assertFreshListLoaded();

		ObjectOutputStream empty = new ObjectOutputStream(
				context.openFileOutput("levelone", Context.MODE_PRIVATE));
		empty.writeObject(new ArrayList<Object>());
		empty.close();
		assertFreshListLoaded();
	}

	/**
	 * Expects thirty questions with flickr first and unanswered at status -1.
	 */
	private static void assertFreshListLoaded() throws Exception {
		levelOne();
		assertEquals(30, LevelOne.getQuestionList().size());
		assertEquals("flickr", LevelOne.getQuestionList().get(0).getAnswer());
		assertEquals(-1, LevelOne.getQuestionList().get(0).getStatus());
	}
}
