/*
 * Single callback that ExchangeApp keeps from init; MainActivity answers it with a toast.
 */
package com.dornelio;

/**
 * Told when the user closes an interstitial with its close control.
 */
public interface ExchangeCallback {
	void onInterstitialClosed();
}
