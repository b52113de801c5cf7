/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what AdsHelper
 * calls. It serves no ad: nothing loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner's place in the layout; it stays empty, so it takes no room. */
public class AdView extends FrameLayout {

	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Empty; the SDK's fetches a banner.
	 */
	public void loadAd(AdRequest request) {
	}

}
