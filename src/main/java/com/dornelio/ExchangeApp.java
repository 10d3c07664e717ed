/*
 * Holds the exchange settings in static fields for the whole process. init stores the application
 * context, base URL, auth id and key and the close callback, then starts the interstitial load
 * into InterstitialDialog's shared ad list with its handler. Other code reads the settings back
 * through the getters, so init must run before any of them is used; until then each getter returns
 * null.
 */
package com.dornelio;

import android.content.Context;

import com.dornelio.advertiser.AdvertiserClient;
import com.dornelio.dialog.InterstitialDialog;

/**
 * The exchange settings for the whole process, given once at start by init.
 */
public class ExchangeApp {
	private static Context context;
	private static String baseUrl;
	private static String authId;
	private static String authKey;
	private static ExchangeCallback callback;

	/**
	 * Keeps the settings and asks for the interstitial ad. baseUrl ends with "/", the paths are
	 * added to it.
	 */
	public static void init(Context context, String baseUrl, String authId, String authKey, ExchangeCallback callback) {
		// The application context is kept rather than the given one, so the static field never
		// holds an activity; a null context throws here before anything is stored.
		ExchangeApp.context = context.getApplicationContext();
		ExchangeApp.baseUrl = baseUrl;
		ExchangeApp.authId = authId;
		ExchangeApp.authKey = authKey;
		ExchangeApp.callback = callback;
		AdvertiserClient.loadInterstitialAds(InterstitialDialog.getAds(), InterstitialDialog.getHandler());
	}

	public static Context getContext() {
		return context;
	}

	public static String getBaseUrl() {
		return baseUrl;
	}

	public static String getAuthId() {
		return authId;
	}

	public static String getAuthKey() {
		return authKey;
	}

	// Nothing here bills, so the app never counts as paying.
	public static boolean isPaying() {
		return false;
	}

	public static ExchangeCallback getCallback() {
		return callback;
	}
}
