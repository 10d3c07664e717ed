/*
 * Setup starts the Exchange server, runs ExchangeApp.init and waits until the first interstitial
 * load has filled the shared list. It then records the log's length, so each test looks only at
 * later requests. The server and its log last for the whole JVM.
 */
package com.dornelio.advertiser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dornelio.ExchangeApp;
import com.dornelio.dialog.InterstitialDialog;
import com.dornelio.model.Advert;
import com.fancy.fruitcrush.R;

import exchange.TestExchange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each job of the client as a caller would run it, against the stand-in exchange.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertiserClientTest {
	private Context context;
	private int from;
	/**
	 * Collects the what of every message the handler receives; they arrive only when the main
	 * looper is idled, as TestExchange.await does.
	 */
	private final List<Integer> messages = new ArrayList<Integer>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			messages.add(msg.what);
		}
	};

	@Before
	public void init() throws Exception {
		context = RuntimeEnvironment.getApplication();
		TestExchange.get();
		ExchangeApp.init(context, context.getString(R.string.exchange_url), context.getString(R.string.auth_id), context.getString(R.string.auth_key), null);
		TestExchange.await(() -> !InterstitialDialog.getAds().isEmpty());
		from = TestExchange.get().requests.size();
	}

	/**
	 * An ad with only a name and no creatives, used to see whether a call keeps or clears what a
	 * list already held.
	 */
	private static Advert ad(String name) throws Exception {
		return new Advert(new JSONObject().put("name", name));
	}

	private static int count(String part) throws Exception {
		int count = 0;
		// The server thread appends to the synchronized list, so the loop holds its lock; the
		// count covers the whole log, not only requests after from.
		synchronized (TestExchange.get().requests) {
			for (String[] request : TestExchange.get().requests) {
				count += request[2].contains(part) ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void loadInterstitialAdsAsksOncePerProcess() throws Exception {
		List<Advert> ads = new ArrayList<Advert>(Arrays.asList(ad("kept")));
		// A second interstitial load into another list: after 300 ms that list is untouched, the
		// log still holds one interstitial request and the shared list keeps the inventory's first
		// ad.
		AdvertiserClient.loadInterstitialAds(ads, handler);
		Thread.sleep(300);
		assertEquals(1, ads.size());
		assertEquals(1, count("interstitial=1"));
		assertEquals("com.example.berrypop", InterstitialDialog.getAds().get(0).getName());
	}

	@Test
	public void loadMoreAdsAppendsAtMostTheAskedNumberAndNotifies() throws Exception {
		List<Advert> ads = new ArrayList<Advert>(Arrays.asList(ad("kept")));
		// Asking for 2 more after one kept ad gives 3, with the kept ad first and the inventory's
		// second ad last.
		AdvertiserClient.loadMoreAds(2, ads, handler);
		String[] request = TestExchange.await("/ads/", "more=2", from);
		assertEquals("fruitcrush:local-key", request[1]);
		TestExchange.await(() -> messages.contains(1));
		assertEquals(3, ads.size());
		assertEquals("kept", ads.get(0).getName());
		assertEquals("com.example.melonrush", ads.get(2).getName());
		assertTrue(ads.get(2).getLandscapeImage() != null && ads.get(2).getPortraitImage() != null);
	}

	@Test
	public void loadNotificationAdsClearsTheListFirst() throws Exception {
		List<Advert> ads = new ArrayList<Advert>(Arrays.asList(ad("gone")));
		// The list is cleared before it is filled, so the named ad is gone and only the
		// inventory's first ad is left.
		AdvertiserClient.loadNotificationAds(1, ads, handler);
		TestExchange.await("/notify/", "notify=1", from);
		TestExchange.await(() -> messages.contains(1));
		assertEquals(1, ads.size());
		assertEquals("com.example.berrypop", ads.get(0).getName());
	}

	@Test
	public void registerAdvertiserSendsTheStoredStateOrItsDefaults() throws Exception {
		AdvertiserClient.registerAdvertiser(context);
		JSONObject body = new JSONObject(TestExchange.await("/register/", "", from)[2]);
		// With nothing stored, the body carries an empty from and the type direct.
		assertEquals("", body.getString("from"));
		assertEquals("direct", body.getString("type"));
		assertEquals("com.fancy.fruitcrush", body.getString("to"));

		// commit writes synchronously, so the next register call already reads the stored referrer
		// and type.
		context.getSharedPreferences("DorneLioAdvertiserState", Context.MODE_PRIVATE).edit()
				.putString("fromPackage", "com.example.referrer").putString("adv_type", "cross").commit();
		AdvertiserClient.registerAdvertiser(context);
		body = new JSONObject(TestExchange.await("/register/", "referrer", from)[2]);
		assertEquals("cross", body.getString("type"));
	}

	@Test
	public void reportInstallSendsOnlyTheFirstCall() throws Exception {
		AdvertiserClient.reportInstall("com.example.referrer", "com.fancy.fruitcrush", "direct");
		// The second call must send nothing; the later sleep gives such a request time to reach
		// the server.
		AdvertiserClient.reportInstall("com.example.other", "com.fancy.fruitcrush", "direct");
		String[] request = TestExchange.await("/ads/", "\"install\":1", from);
		assertTrue(request[2].contains("\"stats\":[{\"from\":\"com.example.referrer\",\"to\":\"com.fancy.fruitcrush\",\"type\":\"direct\",\"install\":1}]"));
		Thread.sleep(300);
		assertEquals(1, count("\"install\":1"));
	}

	@Test
	public void reportShowAndClickSendOneStatAPair() throws Exception {
		// Two senders against three targets give two stats, pairing by index and dropping the
		// extra target; MORE is sent as more and NOTIFICATION as notify.
		AdvertiserClient.reportShow(Arrays.asList("a", "b"), Arrays.asList("x", "y", "z"), AdvertiserClient.AdType.MORE);
		String[] show = TestExchange.await("/ads/", "\"show\":1", from);
		assertTrue(show[2].contains("\"stats\":[{\"from\":\"a\",\"to\":\"x\",\"type\":\"more\",\"show\":1},{\"from\":\"b\",\"to\":\"y\",\"type\":\"more\",\"show\":1}]"));

		AdvertiserClient.reportClick(Arrays.asList("a"), Arrays.asList("x"), AdvertiserClient.AdType.NOTIFICATION);
		String[] click = TestExchange.await("/ads/", "\"click\":1", from);
		assertTrue(click[2].contains("\"stats\":[{\"from\":\"a\",\"to\":\"x\",\"type\":\"notify\",\"click\":1}]"));
	}

	@Test
	public void reportInstalledAppsSendsThePackages() throws Exception {
		AdvertiserClient.reportInstalledApps(context);
		JSONObject body = new JSONObject(TestExchange.await("/device/", "", from)[2]);
		assertEquals("com.fancy.fruitcrush", body.getJSONArray("app_list").getString(0));
		assertEquals("android", body.getString("os_type"));
	}
}
