// Stand-in for the ad network's settings (an ad service, not rebuilt here): does nothing.
package com.facebook.ads;

public class AdSettings {

	/**
	 * Ignores the hash, unlike the real SDK.
	 */
	public static void addTestDevice(String deviceHash) {
	}
}
