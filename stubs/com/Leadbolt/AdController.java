package com.Leadbolt;

import android.app.Activity;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here: it takes the calls the app makes
 * and shows no ad.
 */
public class AdController {

	public AdController(Activity activity, String sectionId) {
	}

	public void setAsynchTask(boolean asynch) {
	}

	public void loadAd() {
	}

	public void destroyAd() {
	}
}
