/*
 * Checks the game activity's ad flow and exit handling under Robolectric by reading back log
 * lines, because the ad SDKs here are offline stubs. Each test launches the activity through the
 * package's launch intent. It advances the main looper in 30-second ticks and compares the ordered
 * ad messages that ShadowLog captured with an expected list.
 */
package com.torlerix.tummysurgery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TummySurgeryTest
{
	/**
	 * logged() matches these by exact equality, so each must equal the game's log text character
	 * for character, dots included.
	 */
	private static final String CHARTBOOST = "Showing chartboost interstial here from java..........";
	private static final String VIDEO = "showing applvoin video ....................";
	private static final String INTERSTITIAL = "App Lovin insterstial Showing........";
	private static final String LOADING = "On Ad Loading.....";
	private static final String LOADED = "On Ad Loaded.....";

	private static Intent launcher()
	{
		return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.torlerix.tummysurgery");
	}

	private static ActivityController<TummySurgery_JW> launch()
	{
		return Robolectric.buildActivity(TummySurgery_JW.class, launcher()).setup();
	}

	/**
	 * Log order and duplicates are kept, so a repeated ad shows as two entries, and messages not
	 * asked for are dropped.
	 */
	private static List<String> logged(String... messages)
	{
		List<String> logged = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (List.of(messages).contains(item.msg)) logged.add(item.msg);
		}
		return logged;
	}

	private static List<String> ads()
	{
		// LOADED is left out, so each Airpush request counts once, by its loading line.
		return logged(CHARTBOOST, VIDEO, INTERSTITIAL, LOADING);
	}

	private static void tick()
	{
		// Moves the simulated clock 30 seconds ahead and runs every main-looper task that falls
		// due.
		ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
	}

	@Test
	public void launchShowsTheGameViewAndCachesChartboost()
	{
		assertEquals(TummySurgery_JW.class.getName(), launcher().getComponent().getClassName());
		TummySurgery_JW activity = launch().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(ads().isEmpty());
		tick();
		assertEquals(List.of(CHARTBOOST), ads());
	}

	@Test
	public void exitDialogAsksAndNotNowCloses()
	{
		TummySurgery_JW activity = launch().get();
		TummySurgery_JW.showExitDialog();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Tummy Surgery", shadowOf(dialog).getTitle().toString());
		assertEquals("Are you sure you want to exit!", shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		Button notNow = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Not Now", notNow.getText().toString());
		notNow.performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backClosesChartboostWhichCachesAgainElseFinishes()
	{
		TummySurgery_JW activity = launch().get();
		tick();
		// The stub's onBackPressed closes the showing interstitial and returns true, so this press
		// must not finish the activity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		tick();
		assertEquals(List.of(CHARTBOOST, CHARTBOOST), ads());
		activity.onBackPressed();
		// The first press closes the second interstitial, and with none left showing, the second
		// press finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutChartboostTicksAlternateAppLovinAndAirpush() throws Exception
	{
		Field showApplovinAd = TummySurgery_JW.class.getDeclaredField("showApplovinAd");
		showApplovinAd.setAccessible(true);
		// The field is static, so null stands in for the target, and setting it before launch
		// makes it count from the first tick.
		showApplovinAd.set(null, true);
		launch();
		for (int i = 0; i < 7; i++) tick();
		// The stubbed AppLovin SDK readies one video and one interstitial and never reloads, so
		// once both are spent only Airpush's loading line is added.
		assertEquals(List.of(CHARTBOOST, VIDEO, LOADING, INTERSTITIAL, LOADING, LOADING), ads());
	}

	@Test
	public void smartWallReportsToTheActivityListener()
	{
		launch();
		TummySurgery_JW.ShowAipushSmartWall();
		// The Main stub calls onAdLoading and then onAdLoaded inside the request, so both lines
		// are logged without idling the looper.
		assertEquals(List.of(LOADING, LOADED), logged(LOADING, LOADED));
	}

	@Test
	public void chartboostFollowsTheWholeLifecycle()
	{
		// recreate() destroys the first activity and builds a new one, and the single expected
		// line checks that the replaced activity adds no second ad.
		ActivityController<TummySurgery_JW> controller = launch().recreate();
		tick();
		assertEquals(List.of(CHARTBOOST), ads());
		controller.pause().resume().pause().stop().destroy();
		assertTrue(controller.get().isDestroyed());
		tick();
		assertEquals(List.of(CHARTBOOST), ads());
	}
}
