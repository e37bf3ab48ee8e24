// Stand-in for Airpush's ad settings: nothing to keep offline.
package com.zqhl.nkma231288;

public class AdConfig
{
	public enum AdType { smartwall }

	public static void setAppId(int appId) {}
	public static void setApiKey(String apiKey) {}
	public static void setCachingEnabled(boolean cachingEnabled) {}
	public static void setPlacementId(int placementId) {}
	public static void setTestMode(boolean testMode) {}
}
