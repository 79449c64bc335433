/*
 * Shows one logo from the shared question list, chosen by the "index" extra, and checks the answer
 * typed for it. A correct answer marks the question solved (status 0), adds to the static score
 * and saves. A wrong answer marks it status 1 and saves. saveData writes the whole list to the
 * private file "levelone", which LevelOne.loadData reads back, and writes the score to the
 * preference key "score". The screen needs LevelOne to have filled the static list first, and it
 * finishes at once when the list is null.
 */
package com.bellarex.logoquizadvancedlevel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class Answer extends Activity {

	/**
	 * Kept as a field because both click listeners and hideKeyboard use the same view.
	 */
	TextView answer;
	private SharedPreferences app_preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After the process restarts on this screen the list is not loaded; the level screen
		// below loads it again.
		if (LevelOne.getQuestionList() == null) {
			finish();
			return;
		}
		setContentView(R.layout.answerinput);
		// The index is the grid position sent by LevelOne, so it points into the same list order
		// the grid shows.
		int index = getIntent().getExtras().getInt("index");
		app_preferences = PreferenceManager
				.getDefaultSharedPreferences(this);

		TextView scoreTxt = (TextView) findViewById(R.id.scorestatus);
		scoreTxt.setText("Score: " + LogoQuizActivity.getScore());

		answer = (TextView) findViewById(R.id.answertext);
		// A solved logo opens read-only, so its answer cannot be typed or checked again.
		if (LevelOne.getQuestionList().get(index).getStatus() == 0) {
			answer.setEnabled(false);
			answer.setInputType(InputType.TYPE_NULL);
		}
		Button check = (Button) findViewById(R.id.answercheck);
		ImageView answerLogo = (ImageView) findViewById(R.id.answerlogo);
		answerLogo.setImageResource(LevelOne.getQuestionList().get(index)
				.getImage());
		// Tapping the field clears the earlier "Correct!" or "Wrong!" text and its colour before
		// the user types.
		answer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setTextColor(Color.BLACK);
				answer.setText("");
			}
		});

		check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// status 0 means the logo has already been solved
				if (LevelOne.getQuestionList().get(index).getStatus() != 0) {
					// The input is lowercased and trimmed, then must equal the stored answer
					// exactly: "  Dr Pepper " becomes "dr pepper" and matches, while "drpepper"
					// does not.
					if (answer.getText().toString().toLowerCase().trim()
							.equals(LevelOne.getQuestionList().get(index)
									.getAnswer())) {
						// The status is set before saveData, so the file records the question as
						// solved.
						LevelOne.getQuestionList().get(index).setStatus(0);
						answer.setText("Correct!");
						answer.setTextColor(Color.GREEN);
						answer.setEnabled(false);
						answer.setInputType(InputType.TYPE_NULL);
						hideKeyboard();
						Toast.makeText(getApplicationContext(), "Correct!",
								Toast.LENGTH_SHORT).show();
						// The score is raised before saveData, so the preference stores the new
						// total.
						LogoQuizActivity.raiseScore();
						saveData();
					} else {
						// Status 1 records a wrong try; only status 0 blocks checking, so the
						// question can still be answered.
						LevelOne.getQuestionList().get(index).setStatus(1);
						answer.setText("Wrong!");
						answer.setTextColor(Color.RED);
						Toast.makeText(getApplicationContext(), "Wrong!",
								Toast.LENGTH_SHORT).show();
						saveData();
					}
				}
			}
		});

	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(answer.getWindowToken(), 0);
	}

	/**
	 * Replaces the file with the serialized list on every call, so the list and its Question
	 * objects must be serializable. A failed write is only logged, and the score is still
	 * committed and the label refreshed.
	 */
	private void saveData() {

		try {
			FileOutputStream fos = openFileOutput("levelone",
					Context.MODE_PRIVATE);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(LevelOne.getQuestionList());

			oos.close();
			fos.close();

		} catch (FileNotFoundException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putInt("score", LogoQuizActivity.getScore());
		// commit writes at once and returns a result, which is ignored here.
		editor.commit();
		TextView scoreTxt = (TextView) findViewById(R.id.scorestatus);
		scoreTxt.setText("Score: " + LogoQuizActivity.getScore());
	}

}
