// Starts the game in Robolectric, its host here, and runs three minutes of its ad timer: mvn -q test -Dtest=Start
package com.torlerix.tummysurgery;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start()
	{
		// Sends Robolectric's captured log to the console, so the game's ad messages show as the
		// timer fires.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(TummySurgery_JW.class).setup();
		// Runs every main-looper task posted within three minutes, including the ad timer's
		// repeats.
		ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
	}
}
