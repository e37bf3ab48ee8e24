// Stand-in for the AppLovin SDK: no network; initializing readies one rewarded video and one interstitial, and nothing reloads.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk
{
	public static boolean videoReady;
	public static boolean interstitialReady;

	public static void initializeSdk(Context context)
	{
		videoReady = true;
		interstitialReady = true;
	}
}
