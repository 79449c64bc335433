/*
 * Level selection screen that also holds the static score. onCreate loads "score" from default
 * preferences into the static field and shows it. Tapping the level image opens LevelOne, and the
 * label is refreshed on return. Answer raises the score through raiseScore and saves it in
 * saveData. The options menu has one item, and choosing it shows eula.html from the assets in a
 * dialog.
 */
package com.bellarex.logoquizadvancedlevel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.Leadbolt.AdController;

public class LogoQuizActivity extends Activity {
	private GridView gridView;
	/**
	 * Shared by every screen through static access. It is read again from preferences by loadScore
	 * and LevelOne.onCreate, because a process restart resets it to 0.
	 */
	public static int score;
	private SharedPreferences app_preferences;
	
	private AdController bottomAppAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levels);
		app_preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		loadScore();

		ImageView levelOne = (ImageView) findViewById(R.id.ivl1);

		levelOne.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LogoQuizActivity.this,
						LevelOne.class);
				// Neither the request code nor the result is checked; onActivityResult refreshes
				// the label on any return.
				startActivityForResult(intent, 1);

			}
		});
		
		final Activity activity = this;
		levelOne.post(new Runnable()
		{
			@Override
			public void run()
			{
				bottomAppAd = new AdController(activity, "LEADBOLT_SECTION_ID");
				bottomAppAd.setAsynchTask(true);
				bottomAppAd.loadAd();
			}
		});
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		TextView scoreTxt = (TextView) findViewById(R.id.scorestatus);
		scoreTxt.setText("Score: " + getScore());

		super.onActivityResult(requestCode, resultCode, data);
	}

	private void loadScore() {
		app_preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		score = app_preferences.getInt("score", 0);
		TextView scoreTxt = (TextView) findViewById(R.id.scorestatus);
		scoreTxt.setText("Score: " + getScore());

	}

	public static int getScore() {
		return score;
	}

	// Each correct answer is worth 10 points
	public static void raiseScore() {
		// For example, three correct answers take the score from 0 to 30.
		score += 10;
	}
	
	@Override
	public void onDestroy()
	{
		bottomAppAd.destroyAd();
		super.onDestroy();
	}
	
	
	private void showEULA() {
		   WebView webv = new WebView(this);
		    webv.loadUrl("file:///android_asset/eula.html");
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setView(webv);
		    // Not cancelable, so only OK closes the dialog.
		    builder.setCancelable(false);
		    builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int id) {
		            dialog.dismiss();
		        }
		    });
			AlertDialog alert=builder.create();
			alert.show();
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // onOptionsItemSelected never checks which item was chosen, so any selection shows the
	    // EULA.
	    menu.add("About Ads");
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		showEULA();
		return super.onOptionsItemSelected(item);
	}

}
