// Stand-in for the ad-mediation SDK (an ad service, not rebuilt here). It has no ad to show:
// showInterstitial returns false so callers go on at once, addBanner returns null, the rest do nothing.
package com.wamslib;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.wamslib.manager.ProviderManager;

public class WAMS {

	private static final WAMS INSTANCE = new WAMS();

	public static WAMS getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, Context context, WAMSActivity listener) {
	}

	public void setShowLog(boolean showLog) {
	}

	public boolean showInterstitial(Activity activity, String actionId, WAMSActivity listener) {
		return false;
	}

	public void loadInterstitialAtStart(Activity activity, WAMSActivity listener) {
	}

	public void showInterstitialAtStart(Activity activity, WAMSActivity listener, ProviderManager providerManager) {
	}

	public View addBanner(Activity activity, String actionId) {
		return null;
	}

	public void finish() {
	}
}
