/*
 * Starts the exchange in onCreate with the settings from its resources and itself as the close
 * callback, and opens a new InterstitialDialog from its button once the shared ad list has an ad.
 */
package com.fancy.fruitcrush;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dornelio.ExchangeApp;
import com.dornelio.ExchangeCallback;
import com.dornelio.dialog.InterstitialDialog;

/**
 * The start: gives the exchange its settings, and its button opens the interstitial once an ad
 * is loaded.
 */
public class MainActivity extends Activity implements ExchangeCallback {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ExchangeApp.init(this, getString(R.string.exchange_url), getString(R.string.auth_id), getString(R.string.auth_key), this);
		findViewById(R.id.showAdButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Before the load has filled the list, a click does nothing.
				if (!InterstitialDialog.getAds().isEmpty()) {
					new InterstitialDialog(MainActivity.this).show();
				}
			}
		});
	}

	public void onInterstitialClosed() {
		Toast.makeText(this, R.string.ad_closed, Toast.LENGTH_SHORT).show();
	}
}
