// Stand-in for Airpush's ad loader: no network; a requested ad loads at once and the listener hears it.
package com.zqhl.nkma231288;

import android.app.Activity;

public class Main
{
	public Main(Activity activity, AdListener adListener) {}

	public void startInterstitialAd(AdConfig.AdType adType, AdListener adListener)
	{
		adListener.onAdLoading();
		adListener.onAdLoaded();
	}
}
