/*
 * Shows a one-ad interstitial dialog from a static ad pool shared by every instance. A static
 * Handler drives the cycle: message 1, sent once AdvertiserClient fills the pool, picks currentAd
 * and starts downloading its images, and message 4098 releases them. onCreate needs currentAd set
 * before the dialog is shown. It builds either the full-screen or the default layout, reports one
 * show, then asks for an interstitial load into the same pool. onStop schedules the release for
 * 500 ms later, and the next onCreate cancels it if it comes sooner.
 */
package com.dornelio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fancy.fruitcrush.R;
import com.dornelio.ExchangeCallback;
import com.dornelio.ExchangeApp;
import com.dornelio.advertiser.AdvertiserClient;
import com.dornelio.advertiser.AdvertiserClient.AdType;
import com.dornelio.model.AdCreative;
import com.dornelio.model.Advert;
import com.dornelio.util.AdHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class InterstitialDialog extends Dialog implements android.view.View.OnClickListener {
	private ImageButton closeButton;
	private ImageView defaultImage;
	private RelativeLayout defaultLayout;
	/**
	 * Static, written by the handler and read by every dialog. onCreate dereferences it without a
	 * null check.
	 */
	private static Advert currentAd;
    private ImageView closeImage;
    /**
     * Parallel lists given to reportShow and openAd. onCreate adds one entry to each and clears
     * both right after reporting.
     */
    private static List<String> fromPackages = new ArrayList<String>();
    /**
     * Created without a Looper argument, so it binds to the looper of the thread that first
     * initializes this class.
     */
    private static Handler dialogHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 1:
                // selectAd can return null, which skips the download. The downloads start with no
                // callback.
                currentAd = AdHelper.selectAd(ads);
                if(currentAd != null) {
                    AdCreative landscapeImage = currentAd.getLandscapeImage();
                    AdCreative portraitImage = currentAd.getPortraitImage();
                    if (landscapeImage != null && !landscapeImage.isDownloaded()) {
                        landscapeImage.download(null);
                    }
                    if (portraitImage != null && !portraitImage.isDownloaded()) {
                        portraitImage.download(null);
                    }
                }
                break;
            case 4098:
            	// Frees the images of whatever ad currentAd holds when the message runs, not
            	// necessarily the one that was shown.
            	AdCreative.release(currentAd.getLandscapeImage());
            	AdCreative.release(currentAd.getPortraitImage());
                break;
            default:
                break;
            }
        }
    };
	private ImageView fullScreenImage;
	private RelativeLayout fullScreenLayout;
	private static int shownCount = 0;
	private String link;
	private String adName;
	private static List<String> adIds = new ArrayList<String>();
	/**
	 * Time onCreate ran, used to ignore image clicks during the first second.
	 */
	private long openedAt;

	public static Handler getHandler() {
		return dialogHandler;
	}

	public static List<Advert> getAds() {
		return ads;
	}

	/**
	 * Filled by AdvertiserClient and read by selectAd, and it outlives any single dialog.
	 */
	private static List<Advert> ads = new ArrayList<Advert>();

	/**
	 * Uses the full-screen layout when an image matching the screen orientation exists, and
	 * otherwise the default layout with the other image.
	 */
	private void bindAd(Advert ad) {
		boolean landscape = false;

		AdCreative landscapeImage = ad.getLandscapeImage();
		AdCreative portraitImage = ad.getPortraitImage();

		Resources res = getContext().getResources();
		DisplayMetrics metrics = res.getDisplayMetrics();
		// For example, a 1080x1920 screen with no portrait image gets the default layout, and
		// landscape becomes true so the landscape image goes into defaultImage.
		if (metrics.heightPixels > metrics.widthPixels) { // Portrait view
			if (portraitImage != null) {
				fullScreenLayout.setVisibility(View.VISIBLE);
				defaultLayout.setVisibility(View.GONE);
			} else {
				fullScreenLayout.setVisibility(View.GONE);
				defaultLayout.setVisibility(View.VISIBLE);
				landscape = true;
			}
		} else { // Landscape view
			if (landscapeImage != null) {
				fullScreenLayout.setVisibility(View.VISIBLE);
				defaultLayout.setVisibility(View.GONE);
				landscape = true;
			} else {
				fullScreenLayout.setVisibility(View.GONE);
				defaultLayout.setVisibility(View.VISIBLE);
			}
		}

		if (fullScreenLayout.getVisibility() == View.GONE) {
			if (landscape) {
				landscapeImage.showIn(defaultImage);
			} else {
				portraitImage.showIn(defaultImage);
			}
		} else {
			if (landscape) {
				landscapeImage.showIn(fullScreenImage);
			} else {
				portraitImage.showIn(fullScreenImage);
			}
		}
	}

	/**
	 * Plain rectangle at alpha 180 of 255, used as the translucent window backdrop.
	 */
	private Drawable createBackground() {
		ShapeDrawable dialogShape = new ShapeDrawable(new RectShape());
        dialogShape.setAlpha(180);
		return dialogShape;
	}

	public void onClick(View view) {
		// Closing through either close control also tells the exchange callback, if one is set.
		if (view == closeImage || view == closeButton) {
			dismiss();
            ExchangeCallback callback = ExchangeApp.getCallback();
            if(callback != null)
            	callback.onInterstitialClosed();
		} else if(view == fullScreenImage || view == defaultImage) {
			// Ignore clicks within the first second after the dialog opened
			if (System.currentTimeMillis() - openedAt > 1000) {
                // Uses the link and name captured in onCreate, so a later message 1 that replaces
                // currentAd does not change what this dialog opens.
                AdHelper.openAd(getContext(), link, adName, fromPackages, adIds, AdType.INTERSTITIAL);
				dismiss();
			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		openedAt = System.currentTimeMillis();
        link = currentAd.getLink();
        adName = currentAd.getName();
		// Must come before any content is added to the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		closeImage = new ImageView(getContext());
		closeImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.close_button));
		closeImage.setOnClickListener(this);
		// The close image's own width sets the padding, so the image pinned at the top right
		// overlaps the padded border by half its width.
		int closePadding = closeImage.getDrawable().getIntrinsicWidth();
		RelativeLayout layout = new RelativeLayout(getContext());

		LinearLayout interstitial = new LinearLayout(getContext());
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View interstitialContent = li.inflate(R.layout.interstitial, null);
		interstitial.addView(interstitialContent);

		fullScreenLayout = interstitial.findViewById(R.id.interstitialFullScreen);
		fullScreenImage = interstitial.findViewById(R.id.interstitialFullScreenImageView);

		defaultLayout = interstitial.findViewById(R.id.interstitialDefault);
		defaultImage = interstitial.findViewById(R.id.interstitialDefaultImageView);

		// A release still due from an earlier stop would free the creatives shown now.
		dialogHandler.removeMessages(4098);
		bindAd(currentAd);

		fullScreenImage.setOnClickListener(this);
		defaultImage.setOnClickListener(this);

		layout.addView(interstitial);
		// Only the full-screen layout gets the floating close image, and the default layout uses
		// the close button from the inflated layout instead.
		if(fullScreenLayout.getVisibility() == View.VISIBLE) {
			interstitial.setPadding(closePadding / 2, closePadding / 2, closePadding / 2, closePadding / 2);
			layout.addView(closeImage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			((RelativeLayout.LayoutParams)closeImage.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else {
			closeButton = interstitial.findViewById(R.id.defaultCloseButton);
			closeButton.setOnClickListener(this);
		}

		addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		// No dimming behind the dialog, so the translucent shape alone gives the backdrop.
		getWindow().getAttributes().dimAmount = 0.0f;
		getWindow().setBackgroundDrawable(createBackground());
        // Reports this single show as one pair of app package and ad name.
        fromPackages.add(getContext().getPackageName());
        adIds.add(currentAd.getName());
        try {
            AdvertiserClient.reportShow(fromPackages, adIds, AdType.INTERSTITIAL);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fromPackages.clear();
        adIds.clear();
        // Only the first call while the class is loaded actually requests, so later dialogs reuse
        // the pool as it stands.
        AdvertiserClient.loadInterstitialAds(ads, dialogHandler);
	}

	/**
	 * Back dismisses without notifying onInterstitialClosed, unlike the close controls.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			dismiss();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	protected void onStop() {
		super.onStop();
		// Creatives are released 500 ms after the dialog stops, unless a dialog opens before then.
		dialogHandler.sendMessageDelayed(dialogHandler.obtainMessage(4098), 500L);
	}

	public InterstitialDialog(Context context) {
		super(context);
	}
}
