/*
 * Start screen with public View handlers: newGame opens level selection, Highcores toasts the
 * static score, and rateThis opens the store page. Back presses depend on the "isshown"
 * preference. Until the user taps "Rate This App" in the rate dialog, pressing back shows that
 * dialog instead of leaving the screen. Choosing Close in the dialog finishes the activity without
 * setting the flag.
 */
package com.bellarex.logoquizadvancedlevel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

public class HomeActivity extends Activity {

	/**
	 * Holds the "isshown" flag; showEndMessage fetches it again before reading.
	 */
	private SharedPreferences app_preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		app_preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
	}

	public void newGame(View v) {
		Intent intent = new Intent(this, LogoQuizActivity.class);
		startActivity(intent);
	}

	/**
	 * Shows "Not available yet!" while the score is 0. The score is only read from preferences in
	 * LogoQuizActivity.onCreate and LevelOne.onCreate, so it reads 0 until one of those screens
	 * has opened in this process.
	 */
	public void Highcores(View v) {
		String message = "Not available yet!";
		if (LogoQuizActivity.getScore() != 0)
			message = "Your highscore: " + LogoQuizActivity.getScore();
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public void rateThis(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=com.bellarex.logoquizadvanced"));
        startActivity(i);
	}

	private void showRateDialog(String title, String message) {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);

		// Only this button sets "isshown". The flag is committed before goToRate leaves the
		// screen, and later back presses then exit normally.
		alertDialog.setButton("Rate This App",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						SharedPreferences.Editor spe=app_preferences.edit();
						spe.putBoolean("isshown", true);
						spe.commit();
						goToRate();
						dialog.dismiss();
					}
				});
		// Close leaves the flag unset, so the next back press on a new visit shows the dialog
		// again.
		alertDialog.setButton2("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
						
					}
				});
		alertDialog.show();
	}
	
	private void goToRate() {
		Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=com.bellarex.logoquizadvanced"));
        startActivity(i);
	}

	// Shows the rate dialog until the user has chosen to rate; returns whether it was already shown
	private boolean showEndMessage() {
		app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		boolean isShown=app_preferences.getBoolean("isshown", false);
		if (!isShown) {showRateDialog("Message from developer","There is a lot of effort in this app. if you liked it, please give 5 stars in the market and make the developer happy :) . if you have any problem with our app,please don't leave low rating. Contact us via contact@developer.example and we will fix them ASAP. thank you. our email: contact@developer.example");}
		return isShown;
		
	}
	
	@Override
	public void onBackPressed() {
		// super runs only when the flag was already true; otherwise the dialog appears and the
		// activity stays open.
		if (showEndMessage())
			super.onBackPressed();
			
	}

}
