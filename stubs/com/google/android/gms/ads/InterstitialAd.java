/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what AdsHelper
 * calls. It serves no ad: nothing loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-page ad that never loads, so its listener is never told and show does nothing. */
public final class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
	}

	public void show() {
	}

}
