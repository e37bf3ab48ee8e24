// Stand-in for AppLovin's rewarded video: showing it uses up the one the SDK readied.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial
{
	public AppLovinIncentivizedInterstitial(Context context) {}

	public boolean isAdReadyToDisplay()
	{
		return AppLovinSdk.videoReady;
	}

	public void show(Activity activity)
	{
		AppLovinSdk.videoReady = false;
	}
}
