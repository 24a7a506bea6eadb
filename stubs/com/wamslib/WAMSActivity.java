// Stand-in for the ad-mediation SDK's base activity (an ad service, not rebuilt here):
// a plain Activity with the ad callbacks that Main and Editor override. The stand-in never calls them.
package com.wamslib;

import android.app.Activity;

import com.wamslib.manager.ProviderManager;

public class WAMSActivity extends Activity {

	public void onWAMSReady(boolean b) {
	}

	public void onWAMSBannerReady(String actionId) {
	}

	public void onInterstitialClose(String actionId) {
	}

	public void onAppStartReady(boolean b) {
	}

	public void onAppStartLoaded(int step, ProviderManager providerManager) {
	}

	public void onAppStartAllFailed() {
	}
}
