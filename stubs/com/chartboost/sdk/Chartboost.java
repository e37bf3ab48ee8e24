// Stand-in for the Chartboost ad SDK: no network; an interstitial is cached, shown and closed here, and the delegate hears each step.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Chartboost
{
	private static final Set<String> cached = new HashSet<String>();
	private static String showing;
	private static ChartboostDelegate delegate;

	public static void startWithAppId(Activity activity, String appId, String appSignature)
	{
		cached.clear();
		showing = null;
	}

	public static void onCreate(Activity activity) {}
	public static void onStart(Activity activity) {}
	public static void onResume(Activity activity) {}
	public static void onPause(Activity activity) {}
	public static void onStop(Activity activity) {}
	public static void onDestroy(Activity activity) {}

	public static void setDelegate(ChartboostDelegate chartboostDelegate)
	{
		delegate = chartboostDelegate;
	}

	public static void cacheInterstitial(String location)
	{
		cached.add(location);
		// The delegate hears of the cache at once, inside this call, whereas the real SDK fetches
		// over the network and reports later.
		delegate.didCacheInterstitial(location);
	}

	public static boolean hasInterstitial(String location)
	{
		return cached.contains(location);
	}

	public static void showInterstitial(String location)
	{
		if (cached.remove(location)) {
			showing = location;
			delegate.didDisplayInterstitial(location);
		}
	}

	public static boolean onBackPressed()
	{
		if (showing == null) return false;
		String location = showing;
		showing = null;
		delegate.didCloseInterstitial(location);
		return true;
	}
}
