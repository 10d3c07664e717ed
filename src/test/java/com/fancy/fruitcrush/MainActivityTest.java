/*
 * Starts MainActivity against the Exchange server and checks that its first request asks for one
 * interstitial with the app's package and auth header. It then prints only the visible views of
 * the activity and of the opened interstitial.
 */
package com.fancy.fruitcrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornelio.dialog.InterstitialDialog;

import exchange.TestExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: MainActivity against the stand-in exchange. It prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startLoadsTheAdAndTheButtonOpensTheInterstitial() throws Exception {
		TestExchange.get();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Searching from 0 finds the first such request in the JVM's log, whichever test caused
		// it.
		String[] request = TestExchange.await("/ads/", "interstitial=1", 0);
		assertEquals("fruitcrush:local-key", request[1]);
		assertTrue(request[2].contains("pkg=com.fancy.fruitcrush"));
		TestExchange.await(() -> !InterstitialDialog.getAds().isEmpty());
		print(activity.getWindow().getDecorView(), "");

		activity.findViewById(R.id.showAdButton).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof InterstitialDialog && dialog.isShowing());
		print(dialog.getWindow().getDecorView(), "");
		dialog.dismiss();
	}

	private static void print(View view, String indent) {
		// Hidden and gone views are skipped together with their whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Views without an id print no name; the others print their resource entry name.
		String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
		System.out.println(indent + view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
