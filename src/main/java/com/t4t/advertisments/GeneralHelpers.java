/*
 * Reads and writes boolean settings in the app's default SharedPreferences; the notification icon
 * setting is one such key and counts as shown while it has never been written.
 */
package com.t4t.advertisments;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in the default SharedPreferences.
 */
public class GeneralHelpers {

	public static final String NOTIFICATION_ICON = "Notification Icon";

	/**
	 * The notification shortcut is shown until the user turns it off.
	 */
	public static boolean isNotificationIconShown(Context context) {
		return getPreferences(context).getBoolean(NOTIFICATION_ICON, true);
	}

	public static void enableNotificationIcon(Context context) {
		updateSharedPreference(context, NOTIFICATION_ICON, true);
	}

	public static void disableNotificationIcon(Context context) {
		updateSharedPreference(context, NOTIFICATION_ICON, false);
	}

	public static void updateSharedPreference(Context context, String key, boolean value) {
		// commit writes to disk on the calling thread before it returns, so a read right after
		// sees the new value; its success flag is ignored.
		getPreferences(context).edit().putBoolean(key, value).commit();
	}

	private static SharedPreferences getPreferences(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

}
