/*
 * Reads each device field straight from Build, Settings.Secure or the default Locale on every
 * call; only the SDK version is a constant.
 */
package com.dornelio.util;

import android.os.Build;
import android.provider.Settings;

import com.dornelio.ExchangeApp;

import java.util.Locale;

/**
 * The device fields sent with every request.
 */
public class DeviceInfo {
	// The version of this ad client.
	private static final String SDK_VERSION = "1.0";

	public static String getUdid() {
		return Build.SERIAL;
	}

	public static String getAid() {
		// Needs ExchangeApp.init to have run, since the context comes from it and is null before
		// that.
		return Settings.Secure.getString(ExchangeApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getDeviceType() {
		return Build.MODEL;
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getCountry() {
		return Locale.getDefault().getCountry();
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static String getSdkVersion() {
		return SDK_VERSION;
	}

	public static String getAndroidSdk() {
		// The API level as text, for example "30".
		return String.valueOf(Build.VERSION.SDK_INT);
	}
}
