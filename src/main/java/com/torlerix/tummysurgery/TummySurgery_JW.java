/*
 * Runs a Cocos2d-x game activity that, once created, starts a repeating timer which tries to show
 * an interstitial ad every 30 seconds. Each attempt runs on the UI thread. A cached Chartboost
 * "Leaderboard" interstitial is shown if there is one; otherwise a static flag alternates between
 * AppLovin and the Airpush smart wall. Static fields hold the activity, handler, listener and ad
 * wrapper so the static methods can reach them, so onCreate must run before any static method is
 * called. The lifecycle overrides forward each event to Chartboost.
 */
package com.torlerix.tummysurgery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.zqhl.nkma231288.AdConfig;
import com.zqhl.nkma231288.AdListener;
import com.zqhl.nkma231288.Main;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TummySurgery_JW extends Cocos2dxActivity
{
	
	
	/**
	 * Assigned in onCreate; every static method dereferences it to post work to the UI thread or
	 * to build ads and dialogs.
	 */
	static Cocos2dxActivity me;
	static
	{
		 // Runs once when the class loads, before any instance exists, so the native game code is
		 // present before the activity starts.
		 System.loadLibrary("cocos2dcpp");
	}
	
	private static Main main;
	/**
	 * True means the next fallback goes to AppLovin. With no Chartboost ad cached, three ticks go
	 * AppLovin, Airpush, AppLovin.
	 */
	private static boolean showApplovinAd = true;
	private static Handler handler;
	private static AdListener airpushCallBackListener;
	
	/**
	 * Needs main, which is assigned only in onCreate.
	 */
	public static void ShowAipushSmartWall(){
		main.startInterstitialAd(AdConfig.AdType.smartwall, airpushCallBackListener);
	}
	
	ChartboostDelegate chartboosdelegate = new ChartboostDelegate() {
		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			Log.d("Chartboost Interstial", "didFailToLoadInterstitial");
		}

		@Override
		public void didDisplayInterstitial(String location) {
			Log.d("Chartboost", "didDisplayInterstitial");
		}

		@Override
		public void didCacheInterstitial(String location) {
			Log.d("Chartboost Interstial", "cache DONE chartboost interstial here from java..........");
		}

		@Override
		public void didCloseInterstitial(String location) {
			Log.d("Chartboost Close Interstial", "..........");
			// Re-caches on close so a later tick's hasInterstitial check can find a fresh ad.
			Chartboost.cacheInterstitial("Leaderboard");
		}

		@Override
		public void didClickInterstitial(String location) {
			Log.d("Chartboost Interstial", "Click chartboost ..........");
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		me = this;
		
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		Chartboost.startWithAppId(me, appId, appSignature);
        Chartboost.onCreate(me);
        Chartboost.setDelegate(chartboosdelegate);
        
        // Initialise the AppLovin SDK
        AppLovinSdk.initializeSdk(getBaseContext());
        
        AdConfig.setAppId(0); //Airpush app id
		AdConfig.setApiKey("YOUR_AIRPUSH_API_KEY"); //Airpush api key
		AdConfig.setCachingEnabled(false); //Caching of ads management
		AdConfig.setPlacementId(0); //Default placement
		AdConfig.setTestMode(false); //Live ads, not test ads
		airpushCallBackListener = new AdListener() {
			@Override
			public void onAdLoading()
			{
				Log.d("Airpush ", "On Ad Loading.....");
			}
			@Override
			public void onAdLoaded()
			{
				Log.d("Airpush ", "On Ad Loaded.....");
			}
			@Override
			public void onAdClicked()
			{
				Log.d("Airpush ", "On Ad Clicked.....");
			}
			@Override
			public void onAdClosed()
			{
				Log.d("Airpush ", "On Ad Closed.....");
			}
			@Override
			public void onAdExpanded()
			{
				Log.d("Airpush ", "On Ad Expanded.....");
			}
			@Override
			public void onError(AdListener.ErrorType error, String description)
			{
				Log.d("Airpush ", "On Ad Error.....");
			}
			@Override
			public void onAdCached(AdConfig.AdType adType) {
				Log.d("Airpush ", "On Ad Cached.....");	
				
			}
			
		};
		
		 
		// Built after the listener exists, so the smart wall can report through it.
		main = new Main(this, airpushCallBackListener);
        
        // The first ad attempt fires 30 seconds after creation.
        ShowRandomAd();
        
	}
	
	public Cocos2dxGLSurfaceView onCreateView() 
	{
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        
        // Asks for RGB565 colour, no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }
	// Tries to show an interstitial every 30 seconds, rescheduling itself each time
	private static void ShowRandomAd(){
		// Each call replaces the field with a new Handler on the calling thread's Looper. The next
		// tick is posted only on this newest handler, so clearing the field's handler in onDestroy
		// stops the loop.
		handler = new Handler();
		handler.postDelayed(new Runnable() 
			{
				public void run() 
				{
					showChartBoostInterstital();
											
					ShowRandomAd();
				}
			
				
			}, 30000);
	}
	private static void showAppLovinAd(){
		
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
			// Tries the incentivized video first and then the plain interstitial. If neither is
			// ready, nothing shows this tick, but the flag has already flipped, so the next
			// fallback goes to Airpush.
			AppLovinIncentivizedInterstitial  videointerstitial = new AppLovinIncentivizedInterstitial(me); 
			if( videointerstitial.isAdReadyToDisplay() ) { Log.d("App Lovin","showing applvoin video ...................."); videointerstitial.show(me); }
			else if (AppLovinInterstitialAd.isAdReadyToDisplay( me )) {
				AppLovinInterstitialAd.show( me );
				Log.d("App Lovin","App Lovin insterstial Showing........");
			}
		    
			
		}
		});
	
	}
	
	// Shows Chartboost if cached, otherwise alternates between AppLovin and Airpush
	public static void showChartBoostInterstital()
	{
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
				if (Chartboost.hasInterstitial("Leaderboard")) 
				{
					Chartboost.showInterstitial("Leaderboard");
					Log.d("Chartboost Interstial", "Showing chartboost interstial here from java..........");
				}
				else 
				{
					// The flag is flipped before the ad call, so the alternation holds even when
					// the chosen network has nothing to show.
					if(showApplovinAd) {
						showApplovinAd = false;
						showAppLovinAd();
					}
					else {
						showApplovinAd = true;
						ShowAipushSmartWall();
					}
				}
			}
		});
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		Chartboost.onStart(this);
		// Requests a cache on every start, so an ad may be ready by the first timer tick.
		Chartboost.cacheInterstitial("Leaderboard");
	}
	
	public void onResume() {
		super.onResume();
		Chartboost.onResume(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		Chartboost.onStop(me);
	}
	
	public void onPause(){
		super.onPause();
		Chartboost.onPause(this);
	}

	public void onDestroy(){
		super.onDestroy();
		Chartboost.onDestroy(this);
		// The ad loop ends with the activity; the next onCreate starts a new one.
		handler.removeCallbacksAndMessages(null);
	}
	 
	public void onBackPressed() {
		// Chartboost returns true when it handled the press itself; only otherwise does the
		// default back behaviour run.
		if (!Chartboost.onBackPressed()) super.onBackPressed();
	}
	public static void showExitDialog(){		
		me.runOnUiThread(new Runnable()
		{
			public void run()
			{
				
				// Built on the UI thread because dialogs must be created there, even when this
				// method is called from another thread.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(me);
				alertDialogBuilder.setTitle("Tummy Surgery");
				alertDialogBuilder
					.setMessage("Are you sure you want to exit!")
					.setCancelable(false)
					.setPositiveButton("Exit",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// Finishes the activity and then ends the whole process, which also
							// stops any pending ad tick.
							me.finish();
							System.exit(0);
						}
				  })
					.setNegativeButton("Not Now",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
						}
					});
	 
					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
			
			}
		});
	}
	
}
