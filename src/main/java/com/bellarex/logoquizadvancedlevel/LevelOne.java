/*
 * Shows the logo grid from the static questionList, which Answer reads and changes by index.
 * onCreate starts with an empty list, and loadData tries to deserialize the "levelone" file
 * written by Answer.saveData. If the file is missing, empty or unreadable, init builds the default
 * questions from two parallel arrays. Tapping a cell opens Answer with that position, and
 * onActivityResult redraws the grid and score when the user comes back. An ad is loaded after
 * layout and destroyed in onDestroy.
 */
package com.bellarex.logoquizadvancedlevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.Leadbolt.AdController;
import com.bellarex.logoquizadvancedlevel.util.Question;
import com.bellarex.logoquizadvancedlevel.util.QuizAdapter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class LevelOne extends Activity {

	GridView questionGrid;
	/**
	 * Public and static so Answer changes the same Question objects the grid shows; the list lasts
	 * only as long as the process.
	 */
	public static List<Question> questionList;

	QuizAdapter adapter;
	private AdController bottomAppAd;

	/**
	 * Parallel with logosNames: entry i pairs an image with its answer, 30 each. init loops over
	 * logos.length, so an extra name is ignored and a missing one throws.
	 */
	private int[] logos = new int[] { R.drawable.flickr,
			R.drawable.giorgio_armani, R.drawable.ducati, R.drawable.philips,
			R.drawable.dove, R.drawable.dr_pepper, R.drawable.fila,
			R.drawable.opel, R.drawable.oracle, R.drawable.ford, R.drawable.fox,
			R.drawable.galp, R.drawable.glaxo_smith_kline,
			R.drawable.juventus, R.drawable.jvc, R.drawable.kawasaki,
			R.drawable.lego, R.drawable.lenovo, R.drawable.levis,
			R.drawable.lexmark, R.drawable.lexus, R.drawable.lg,
			R.drawable.panasonic, R.drawable.paypal, R.drawable.pepsi,
			R.drawable.peugeot, R.drawable.pioneer, R.drawable.pixar,
			R.drawable.lancia, R.drawable.land_rover };

	/**
	 * The names are lowercase because Answer lowercases the input before its exact comparison.
	 */
	private String[] logosNames = new String[] { "flickr", "giorgio armani",
			"ducati", "philips", "dove", "dr pepper", "fila", "opel", "oracle",
			"ford", "fox", "galp", "glaxo smith kline", "juventus", "jvc",
			"kawasaki", "lego", "lenovo", "levis", "lexmark", "lexus", "lg",
			"panasonic", "paypal", "pepsi", "peugeot", "pioneer", "pixar",
			"lancia", "land rover" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levelone);
		// A fresh list means a failed load lets init fill an empty list, so nothing from an
		// earlier visit is added twice.
		questionList = new ArrayList<Question>();
		loadData();

		questionGrid = (GridView) findViewById(R.id.levelonegrid);
		// The adapter is built after loadData because loadData may replace the list reference.
		adapter = new QuizAdapter(questionList, this);
		questionGrid.setAdapter(adapter);
		// The score is static too, so it is read back here in case the process restarted.
		LogoQuizActivity.score = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("score", 0);
		TextView scoreTxt = (TextView) findViewById(R.id.scorestatus);
		scoreTxt.setText("Score: " + LogoQuizActivity.getScore());

		questionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(LevelOne.this, Answer.class);
				// The position is the question's index in questionList.
				intent.putExtra("index", position);
				startActivityForResult(intent, 0);
			}
		});
		
		final LevelOne one = this;
		// Posting delays creating the ad until the grid has been laid out.
		questionGrid.post(new Runnable()
		{
			@Override
			public void run()
			{
				bottomAppAd = new AdController(one, "LEADBOLT_SECTION_ID");
				bottomAppAd.setAsynchTask(true);
				bottomAppAd.loadAd();
			}
		});

	}

	public static List<Question> getQuestionList() {
		return questionList;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Refresh the grid and score after returning from the answer screen
		adapter.notifyDataSetChanged();
		super.onActivityResult(requestCode, resultCode, data);
		TextView scoreTxt = (TextView) findViewById(R.id.scorestatus);
		scoreTxt.setText("Score: " + LogoQuizActivity.getScore());
	}

	private void init() {

		for (int i = 0; i < logos.length; i++) {
			Question question = new Question();
			question.setImage(logos[i]);
			question.setAnswer(logosNames[i]);
			questionList.add(question);

		}
	}

	private void loadData() {

		try (FileInputStream fis = openFileInput("levelone");
				ObjectInputStream ois = new ObjectInputStream(fis)) {
			// A raw cast; the element types are not checked here.
			questionList = (List) ois.readObject();

			// A saved list that is null or empty is treated like a missing file.
			if (questionList == null || questionList.size() == 0) {
				init();
			}

		} catch (FileNotFoundException e) {
			// Every read failure here rebuilds the 30 default questions, so earlier progress in
			// the file is lost.
			init();
			e.printStackTrace();
		} catch (StreamCorruptedException e) {
			init();
			e.printStackTrace();
		} catch (IOException e) {
			init();
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			init();
			e.printStackTrace();
		}

	}
	@Override
	public void onDestroy()
	{
		bottomAppAd.destroyAd();
		super.onDestroy();
	}

}
