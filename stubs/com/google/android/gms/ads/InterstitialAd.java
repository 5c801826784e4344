// A stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry here serves.
// No ad network exists here, so an ad is never loaded and none is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
