/*
 * Opens the interstitial as a user would, through MainActivity's button, and checks which layout
 * it shows, what it reports to the Exchange server and how it closes. The inventory's first ad has
 * only a portrait creative, so the layout depends on the configured orientation. Setup waits for
 * the shared list, marks the log position and clicks the button.
 */
package com.dornelio.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornelio.model.AdCreative;
import com.fancy.fruitcrush.MainActivity;
import com.fancy.fruitcrush.R;

import exchange.TestExchange;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The interstitial as MainActivity opens it, with the stand-in exchange serving the ad (a portrait
 * creative only) and its image.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialDialogTest {
	private MainActivity activity;
	private int from;

	@Before
	public void open() throws Exception {
		TestExchange.get();
		activity = Robolectric.setupActivity(MainActivity.class);
		TestExchange.await(() -> !InterstitialDialog.getAds().isEmpty());
		from = TestExchange.get().requests.size();
		activity.findViewById(R.id.showAdButton).performClick();
	}

	/**
	 * Robolectric's latest shown dialog, which is the one the button opened.
	 */
	private static InterstitialDialog dialog() {
		return (InterstitialDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void portraitShowsThePortraitCreativeFullScreenReportsItAndClosesWithTheFloatingImage() throws Exception {
		ImageView image = dialog().findViewById(R.id.interstitialFullScreenImageView);
		assertEquals(View.VISIBLE, dialog().findViewById(R.id.interstitialFullScreen).getVisibility());
		assertEquals(View.GONE, dialog().findViewById(R.id.interstitialDefault).getVisibility());
		// The image view gets a drawable only once the creative has been fetched from the server.
		TestExchange.await(() -> image.getDrawable() != null);
		String[] show = TestExchange.await("/ads/", "\"show\":1", from);
		// The show is reported from this app's package to the ad's name, with type interstitial.
		assertTrue(show[2].contains("\"stats\":[{\"from\":\"com.fancy.fruitcrush\",\"to\":\"com.example.berrypop\",\"type\":\"interstitial\",\"show\":1}]"));

		// The floating close image stands beside the inflated content.
		ViewGroup layout = (ViewGroup) dialog().findViewById(R.id.interstitialFullScreen).getParent().getParent().getParent();
		layout.getChildAt(1).performClick();
		assertFalse(dialog().isShowing());
		// Closing with the close image calls MainActivity's callback, whose toast is checked here.
		assertEquals("Ad closed", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * In landscape there is no landscape creative, so the default layout is used and still shows
	 * an image.
	 */
	@Test
	@Config(qualifiers = "land")
	public void landscapeWithoutLandscapeCreativeUsesTheDefaultLayoutAndItsCloseButton() throws Exception {
		ImageView image = dialog().findViewById(R.id.interstitialDefaultImageView);
		assertEquals(View.GONE, dialog().findViewById(R.id.interstitialFullScreen).getVisibility());
		assertEquals(View.VISIBLE, dialog().findViewById(R.id.interstitialDefault).getVisibility());
		TestExchange.await(() -> image.getDrawable() != null);

		dialog().findViewById(R.id.defaultCloseButton).performClick();
		assertFalse(dialog().isShowing());
		assertEquals("Ad closed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adClickOpensTheLinkAndReportsTheClickOnlyAfterTheFirstSecond() throws Exception {
		View image = dialog().findViewById(R.id.interstitialFullScreenImageView);
		// A click within the ad's first second is ignored: the dialog stays open and no activity
		// starts.
		image.performClick();
		assertTrue(dialog().isShowing());
		assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

		// The sleep moves past the first second, after which the same click closes the dialog,
		// opens the link and reports the click.
		Thread.sleep(1100);
		image.performClick();
		assertFalse(dialog().isShowing());
		Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.example.berrypop", intent.getDataString());
		String[] click = TestExchange.await("/ads/", "\"click\":1", from);
		assertTrue(click[2].contains("{\"from\":\"com.fancy.fruitcrush\",\"to\":\"com.example.berrypop\",\"type\":\"interstitial\",\"click\":1}"));
		// An ad click closes without the close callback, so no toast appears.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backDismissesWithoutTheCallbackAndTheCreativesGo500msAfterStop() throws Exception {
		// The creative must be fetched first so that its release can be observed.
		AdCreative creative = InterstitialDialog.getAds().get(0).getPortraitImage();
		TestExchange.await(creative::isDownloaded);
		Dialog dialog = dialog();
		// Back is consumed and dismisses the dialog without calling the close callback.
		assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(dialog.isShowing());
		assertNull(ShadowToast.getTextOfLatestToast());

		// The release is delayed on the main looper: at 499 ms the image is still held, and at 500
		// ms it is recycled.
		ShadowLooper.idleMainLooper(499, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertTrue(creative.isDownloaded());
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertFalse(creative.isDownloaded());

		// Opened again before a stop's release is due, the dialog keeps the creative it shows.
		activity.findViewById(R.id.showAdButton).performClick();
		// Reopening fetches the released creative again.
		TestExchange.await(creative::isDownloaded);
		dialog().dismiss();
		// 400 ms plus 100 ms puts the check exactly where this dismiss's release would fall.
		ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
		activity.findViewById(R.id.showAdButton).performClick();
		ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertTrue(creative.isDownloaded());
	}
}
