/*
 * Sends the user to the store's more-apps or rate page through a view intent, and sets up, places
 * and loads AdMob banner and full-page ads. Each ad method checks isAdmobOn first and otherwise
 * returns without calling the SDK, so callers can call them with no check of their own.
 */
package com.t4t.advertisments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Store links and ads; the ads act only while ApplicationConstants.isAdsEnabled and
 * isAdmobEnabled are both on.
 */
public class AdsHelper {

	public static void onMoreAppsClick(Activity activity) {
		openUrl(activity, ApplicationConstants.More_Apps_MARKET_URL);
	}

	public static void onRateAppClick(Activity activity) {
		openUrl(activity, ApplicationConstants.Rate_Us_MARKET_URL);
	}

	private static void openUrl(Activity activity, String url) {
		// Throws ActivityNotFoundException when no installed app can view the url.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	private static boolean isAdmobOn() {
		return ApplicationConstants.isAdsEnabled && ApplicationConstants.isAdmobEnabled;
	}

	public static void initializeAds(Activity activity) {
		if (isAdmobOn()) {
			MobileAds.initialize(activity);
		}
	}

	/**
	 * Puts a banner into the given layout.
	 */
	public static void showBannerAds(Activity activity, View layout) {
		if (isAdmobOn()) {
			AdView adView = new AdView(activity);
			adView.setAdSize(AdSize.BANNER);
			// layout is cast to ViewGroup just below, so passing any other kind of View throws
			// ClassCastException.
			adView.setAdUnitId(ApplicationConstants.ADMOB_BANNER_ID);
			((ViewGroup) layout).addView(adView);
			adView.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * Loads a full-page ad and shows it once it has loaded.
	 */
	public static void showFullPageAds(Activity activity) {
		if (isAdmobOn()) {
			final InterstitialAd interstitial = new InterstitialAd(activity);
			interstitial.setAdUnitId(ApplicationConstants.ADMOB_INTERSTITIAL_ID);
			// The ad is shown from the load callback, so nothing appears when loading fails or
			// never completes; the listener reaches the ad through the final local.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					interstitial.show();
				}
			});
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}

}
