/*
 * Static app settings: three marketplace codes and the one in use, the rate-us message with its
 * store address, more-apps addresses, two ad switches and the two ad unit ids.
 */
package com.t4t.advertisments;

public class ApplicationConstants {
	public static final int MARKET_PLACE_ANDROID = 1;
	public static final int MARKET_PLACE_SAMSUNG = 2;
	public static final int MARKET_PLACE_AMAJONE = 3;
	
	public static int CURRENT_MARKET_PLACE = MARKET_PLACE_ANDROID;
			
	/* Rate us Data */
	public static  String Rate_Us_TEXT =  "\nHope you Like the App.\n\nHelp us to make the app much better.\n\nPlease rate us to boost our confidence :)\n\nThanks.\n";
	public static  String Rate_Us_MARKET_URL = "https://play.google.com/store/apps/details?id=com.example.stickerapp";

	/* More Apps Data */
	public static  String More_Apps_MARKET_URL = "https://play.google.com/store/apps/developer?id=Example+Studio";
	public static  String More_Apps_CROSS_PROMO_URL = "https://play.google.com/store/apps/details?id=com.example.emoticonapp";
	
	/* Ad Data */
	public static boolean isAdsEnabled = true;
	public static boolean isAdmobEnabled  = true;
	
	public final static String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
	public final static String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";

}
