/*
 * Helpers around the ad list: picking the ad to show, reporting a click and opening its link, and
 * listing the installed packages.
 */
package com.dornelio.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.dornelio.advertiser.AdvertiserClient;
import com.dornelio.advertiser.AdvertiserClient.AdType;
import com.dornelio.model.Advert;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AdHelper {
	// The first ad of the list, or null when it is empty.
	public static Advert selectAd(List<Advert> ads) {
		return ads.isEmpty() ? null : ads.get(0);
	}

	/**
	 * Reports the click as one pair, this app's package and the ad name, then opens the link.
	 * Errors of the report are only printed.
	 */
	public static void openAd(Context context, String link, String adName, List<String> fromPackages, List<String> adIds, AdType adType) {
		// The pair is appended to the caller's lists, so any pairs they already hold are reported
		// too, and both lists are emptied afterwards.
		fromPackages.add(context.getPackageName());
		adIds.add(adName);
		try {
			AdvertiserClient.reportClick(fromPackages, adIds, adType);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		fromPackages.clear();
		adIds.clear();
		// NEW_TASK lets the view start from a context that is not an activity, such as the
		// application context that ExchangeApp keeps.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static List<String> getInstalledApps(Context context) {
		List<String> apps = new ArrayList<String>();
		for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
			apps.add(info.packageName);
		}
		return apps;
	}
}
