/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what AdsHelper
 * calls. It serves no ad: nothing loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	/**
	 * Empty, unlike the SDK's initialize.
	 */
	public static void initialize(Context context) {
	}

}
