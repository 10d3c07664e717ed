/*
 * Holds one ad image. download fetches and decodes the URL on a new thread and signals a handler,
 * showIn puts the image into a view directly or after that signal, and release recycles it so a
 * later showIn fetches it again.
 */
package com.dornelio.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * An ad image, fetched from its URL on a background thread and kept until released.
 */
public class AdCreative {
	private final String url;
	/**
	 * Written by the download thread and read on the caller's thread; volatile makes the finished
	 * bitmap visible there.
	 */
	private volatile Bitmap image;

	public AdCreative(String url) {
		this.url = url;
	}

	public boolean isDownloaded() {
		return image != null;
	}

	/**
	 * Fetches the image; the handler, when one is given, gets message 1 once the fetch has ended.
	 */
	public void download(final Handler handler) {
		new Thread() {
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					try {
						// BitmapFactory gives null for data it cannot decode, so the creative then
						// stays not downloaded.
						image = BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The message is also sent after a failed fetch, so a receiver must check
				// isDownloaded rather than trust the signal.
				if (handler != null) {
					handler.sendEmptyMessage(1);
				}
			}
		}.start();
	}

	// Shows the image, fetching it first when it isn't there yet.
	public void showIn(final ImageView view) {
		if (isDownloaded()) {
			view.setImageBitmap(image);
		} else {
			// A Handler made with no looper binds to the calling thread's looper, so showIn needs
			// a looper thread such as the main one, and the view is then set on that thread.
			download(new Handler() {
				public void handleMessage(Message msg) {
					view.setImageBitmap(image);
				}
			});
		}
	}

	public static void release(AdCreative creative) {
		if (creative != null && creative.image != null) {
			creative.image.recycle();
			creative.image = null;
		}
	}
}
