// Stand-in for Airpush's ad listener: the callbacks the game implements.
package com.zqhl.nkma231288;

public interface AdListener
{
	enum ErrorType {}

	void onAdLoading();
	void onAdLoaded();
	void onAdClicked();
	void onAdClosed();
	void onAdExpanded();
	void onError(ErrorType error, String description);
	void onAdCached(AdConfig.AdType adType);
}
