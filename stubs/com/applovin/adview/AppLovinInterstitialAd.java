// Stand-in for AppLovin's interstitial: showing it uses up the one the SDK readied.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd
{
	public static boolean isAdReadyToDisplay(Context context)
	{
		return AppLovinSdk.interstitialReady;
	}

	public static void show(Activity activity)
	{
		AppLovinSdk.interstitialReady = false;
	}
}
