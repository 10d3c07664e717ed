/*
 * Requests ads from an ad exchange over HTTP and posts show, click, install, register and
 * installed-app reports to it. Ad requests send device fields as form parameters. The JSON reply
 * is parsed into Advert objects, added to the caller's list, and the caller's Handler gets message
 * 1. Reports send the same device fields in a JSON body through addCommonParams, and their replies
 * are ignored. Every post goes through the nested RequestClient. Two static flags make
 * interstitial loading and install reporting happen at most once while the class stays loaded.
 */
package com.dornelio.advertiser;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.dornelio.ExchangeApp;
import com.dornelio.model.Advert;
import com.dornelio.util.AdHelper;
import com.dornelio.util.DeviceInfo;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvertiserClient {
	/**
	 * Set on the first loadInterstitialAds call and never cleared in this class, so every later
	 * interstitial load returns without asking.
	 */
	private static boolean interstitialRequested = false;
	/**
	 * Guards reportInstall the same way interstitialRequested guards interstitial loading.
	 */
	private static boolean installReported = false;

	// Sends each post to the exchange base URL plus the path, with the auth header.
	private static class RequestClient {
		/**
		 * One async client shared by every request this class makes.
		 */
		private static AsyncHttpClient client = new AsyncHttpClient();
		/**
		 * Single-slot array used as the request headers. It is filled on the first post and reused
		 * after that, so the id and key are read only once.
		 */
		private static Header[] authHeaders = new Header[1];

		/**
		 * Posts form parameters to a path relative to the exchange base URL, and the handler runs
		 * when the async call completes.
		 */
		public static void postParams(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
			addAuthHeader();
			client.post(ExchangeApp.getContext(), ExchangeApp.getBaseUrl() + url, authHeaders, params, null, responseHandler);
		}

		/**
		 * Posts a JSON body, which callers build as a StringEntity from a JSONObject.
		 */
		public static void postEntity(String url, HttpEntity entity, AsyncHttpResponseHandler responseHandler) {
			addAuthHeader();
			client.post(ExchangeApp.getContext(), ExchangeApp.getBaseUrl() + url, authHeaders, entity, "application/json", responseHandler);
		}

		/**
		 * Builds the header value as the auth id and key joined by a colon, only while the slot is
		 * still empty.
		 */
		private static void addAuthHeader() {
			if (authHeaders[0] == null) {
				authHeaders[0] = new BasicHeader("auth", ExchangeApp.getAuthId() + ":" + ExchangeApp.getAuthKey());
			}
		}
	}

	/**
	 * Ad placement kind, which picks the request parameter, the response key and the "type" string
	 * written in stats.
	 */
	public static enum AdType {
		MORE,
		INTERSTITIAL,
		NOTIFICATION
	};

	/**
	 * Which counter sendStats sets to 1 in each stats entry.
	 */
	private static enum StatType {
		SHOW,
		CLICK,
		INSTALL
	};

	/**
	 * Appends up to count "more" ads to ads without clearing it first, unlike the interstitial and
	 * notification loads.
	 */
	public static void loadMoreAds(int count, List<Advert> ads, Handler handler) {
		requestAds(AdType.MORE, count, ads, handler);
	}

	/**
	 * Reads the stored source package and type from private preferences, defaulting to empty and
	 * "direct". It posts them to register/ with this app's package as "to", plus the common device
	 * fields.
	 */
	public static void registerAdvertiser(Context context) throws JSONException, UnsupportedEncodingException {
		SharedPreferences prefs = context.getSharedPreferences("DorneLioAdvertiserState", Context.MODE_PRIVATE);
		String advertiser = prefs.getString("fromPackage", "");
		String type = prefs.getString("adv_type", "direct");

		JSONObject json = new JSONObject();
		addCommonParams(json);
		json.put("from", advertiser);
		json.put("to", ExchangeApp.getContext().getPackageName());
		json.put("type", type);

        StringEntity entity = new StringEntity(json.toString());

		RequestClient.postEntity("register/", entity, new AsyncHttpResponseHandler() {
			@Override public void onFailure(int responseCode, Header[] headers, byte[] response, Throwable throwable) {
            }

			@Override public void onSuccess(int responseCode, Header[] headers, byte[] data) {
            }
        });
	}

	/**
	 * Turns the exchange's JSON reply for one requestAds call into Advert entries in the caller's
	 * list.
	 */
	static class AdResponseHandler extends JsonHttpResponseHandler {
		private final AdType adType;
		private final List ads;
		private final Handler handler;

		AdResponseHandler (AdType adType, List ads, Handler handler) {
			this.adType = adType;
			this.ads = ads;
			this.handler = handler;
		}

		// The ads come under the key of the type that was asked for.
		@Override public void onSuccess(int responseCode, Header[] headers, JSONObject response) {
			// MORE reads "more", NOTIFICATION reads "notify" and INTERSTITIAL falls to
			// "interstitial". A missing key yields null, so the loop adds nothing but still
			// signals the handler.
			JSONArray list = response.optJSONArray(adType == AdType.MORE ? "more" : adType == AdType.NOTIFICATION ? "notify" : "interstitial");
			for (int i = 0; list != null && i < list.length(); i++) {
				// optJSONObject gives null for an element that is not an object, and that null is
				// handed to Advert.
				ads.add(new Advert(list.optJSONObject(i)));
			}
			if (handler != null) {
				// InterstitialDialog's handler treats message 1 as the cue to pick an ad from the
				// filled list.
				handler.sendEmptyMessage(1);
			}
		}
	}

	/**
	 * Reports the install; only the first call per process sends it.
	 */
	public static void reportInstall(String from, String to, String type) throws JSONException, UnsupportedEncodingException {
		// The flag is set before sending, so a send that throws still counts and later calls do
		// nothing.
		if(!installReported) {
			installReported = true;
			sendInstallStat(from, to, type);
		}
	}

	public static void loadInterstitialAds(List<Advert> ads, Handler handler) {
		// Clears the list and asks for exactly one interstitial, on the first call only.
		if (!interstitialRequested) {
			interstitialRequested = true;
			ads.clear();
			requestAds(AdType.INTERSTITIAL, 1, ads, handler);
		}
	}

	/**
	 * fromPackages and advertisers are parallel lists, and index i becomes one stats entry pairing
	 * fromPackages[i] with advertisers[i].
	 */
	public static void reportShow(List<String> fromPackages, List<String> advertisers, AdType adType) throws UnsupportedEncodingException, JSONException {
		sendStats(fromPackages, advertisers, adType, StatType.SHOW);
	}

	public static void reportClick(List<String> fromPackages, List<String> advertisers, AdType adType) throws UnsupportedEncodingException, JSONException {
		sendStats(fromPackages, advertisers, adType, StatType.CLICK);
	}

	/**
	 * Count goes under the key matching the type. For example, NOTIFICATION with 3 sends notify=3
	 * to notify/, and MORE or INTERSTITIAL go to ads/.
	 */
	private static void requestAds(AdType adType, int count, List<Advert> ads, Handler handler) {
		RequestParams params = new RequestParams();

		params.put("udid", DeviceInfo.getUdid());
		params.put("aid", DeviceInfo.getAid());
		params.put("device_type", DeviceInfo.getDeviceType());
		params.put("os_type", "android");
		params.put("os_version", DeviceInfo.getOsVersion());
		params.put("country", DeviceInfo.getCountry());
		params.put("lang", DeviceInfo.getLanguage());
		params.put("sdk_version", DeviceInfo.getSdkVersion());
		params.put("android_sdk", DeviceInfo.getAndroidSdk());
		params.put("pkg", ExchangeApp.getContext().getPackageName());
		// Sent as "1" or "0" depending on isPaying.
		params.put("pay", ExchangeApp.isPaying() ? "1" : "0");

		boolean isNotify = false;
		switch (adType) {
			case MORE:
				params.put("more", String.valueOf(count));
				break;
			case INTERSTITIAL:
				params.put("interstitial", String.valueOf(count));
				break;
			case NOTIFICATION:
				params.put("notify", String.valueOf(count));
				isNotify = true;
				break;
		}

		RequestClient.postParams(isNotify ? "notify/" : "ads/", params,
				new AdResponseHandler(adType, ads, handler));
	}

	/**
	 * Wraps a single entry with install set to 1 in a stats array and posts it to ads/, the same
	 * path as show and click stats.
	 */
	private static void sendInstallStat(String from, String to, String adType) throws JSONException, UnsupportedEncodingException {
		JSONArray stats = new JSONArray();
		JSONObject stat = new JSONObject();
		stat.put("from", from);
		stat.put("to", to);
		stat.put("type", adType);
		stat.put("install", 1);
		stats.put(stat);

		JSONObject json = new JSONObject();
		addCommonParams(json);
		json.put("stats", stats);

		StringEntity entity = new StringEntity(json.toString());

		RequestClient.postEntity("ads/", entity, new AsyncHttpResponseHandler() {
			@Override public void onFailure(int responseCode, Header[] headers, byte[] response, Throwable throwable) {
            }

            @Override public void onSuccess(int responseCode, Header[] headers, byte[] data) {
            }
        });
	}

	/**
	 * Loops over fromPackages.size(), so advertisers needs at least as many entries or get(i)
	 * throws. Empty lists post an empty stats array. For example, two packages give two entries,
	 * each with a type string and show or click set to 1.
	 */
	private static void sendStats(List<String> fromPackages, List<String> advertisers, AdType adType, StatType statType) throws UnsupportedEncodingException, JSONException {
		JSONArray stats = new JSONArray();
		for (int i = 0; i < fromPackages.size(); i++) {
			JSONObject stat = new JSONObject();
			stat.put("from", fromPackages.get(i));
			stat.put("to", advertisers.get(i));
			switch (adType) {
				case INTERSTITIAL:
					stat.put("type", "interstitial");
					break;
				case MORE:
					stat.put("type", "more");
					break;
				case NOTIFICATION:
					stat.put("type", "notify");
					break;
			}

			switch (statType) {
				case SHOW:
					stat.put("show", 1);
					break;
				case CLICK:
					stat.put("click", 1);
					break;
			}
			stats.put(stat);
		}

		JSONObject json = new JSONObject();
		addCommonParams(json);
		json.put("stats", stats);

		StringEntity entity = new StringEntity(json.toString());

		RequestClient.postEntity("ads/", entity, new AsyncHttpResponseHandler() {
			@Override public void onFailure(int responseCode, Header[] headers, byte[] response, Throwable throwable) {
            }

            @Override public void onSuccess(int responseCode, Header[] headers, byte[] data) {
            }
        });
	}

	/**
	 * Same device fields that requestAds sends as form parameters, written into JSON. put replaces
	 * any value already under a key.
	 */
	private static void addCommonParams(JSONObject json) throws JSONException {
		json.put("udid", DeviceInfo.getUdid());
		json.put("aid", DeviceInfo.getAid());
		json.put("device_type", DeviceInfo.getDeviceType());
		json.put("os_type", "android");
		json.put("os_version", DeviceInfo.getOsVersion());
		json.put("country", DeviceInfo.getCountry());
		json.put("lang", DeviceInfo.getLanguage());
		json.put("sdk_version", DeviceInfo.getSdkVersion());
		json.put("android_sdk", DeviceInfo.getAndroidSdk());
	}

	/**
	 * Posts the package names returned by AdHelper as "app_list" to device/, together with the
	 * common device fields.
	 */
	public static void reportInstalledApps(Context context) throws JSONException, UnsupportedEncodingException {
		List<String> installedApps = AdHelper.getInstalledApps(context);

		JSONArray packages = new JSONArray();
		for (String app : installedApps) {
			packages.put(app);
		}
		JSONObject json = new JSONObject();
		json.putOpt("app_list", packages);

		addCommonParams(json);
		StringEntity entity = new StringEntity(json.toString());
		RequestClient.postEntity("device/", entity, new AsyncHttpResponseHandler() {
			@Override public void onFailure(int responseCode, Header[] headers, byte[] response, Throwable throwable) {
            }

			@Override public void onSuccess(int responseCode, Header[] headers, byte[] data) {
            }
        });
	}

	/**
	 * Not guarded by a flag: each call clears ads and asks for totalAds notification ads again.
	 */
	public static void loadNotificationAds(int totalAds, List<Advert> ads, Handler handler) {
		ads.clear();
		requestAds(AdType.NOTIFICATION, totalAds, ads, handler);
	}
}
