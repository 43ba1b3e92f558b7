/*
 * Checks how AdManager paces interstitial ads and how navigation waits for an ad or goes on
 * without one. Its counters are private statics, so setUp() zeroes them by reflection and clears
 * the preloaded ad before every test. Otherwise counts left by one test would shift where the next
 * test meets an ad. LoadedAd acts as an ad that has already loaded. It records where it was shown
 * and keeps its callback, so a test can dismiss it or fail it by hand.
 */
package com.obdaza.dogwallpaper.adapter;

import static com.obdaza.dogwallpaper.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;

    /** An AdMob interstitial that has loaded, as the ad service would hand it over. */
    private static class LoadedAd extends InterstitialAd {
        /**
         * Both stay null until AdManager calls show() and setFullScreenContentCallback().
         */
        Activity shownOn;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    private static void setCounter(String name, int value) throws Exception {
        // getDeclaredField reaches the private counter, and setInt(null, …) works because the
        // field is static.
        Field counter = AdManager.class.getDeclaredField(name);
        counter.setAccessible(true);
        counter.setInt(null, value);
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        setCounter("intentAdCounter", 0);
        setCounter("fullScreenAdCounter", 0);
        AdManager.adMobInterstitial = null;
    }

    @Test
    public void everySeventhNavigationTriesAnAdAndNavigationAlwaysHappens() {
        for (int call = 1; call <= 7; call++) {
            AdManager.startActivityWithInterstitial(activity, new Intent("step" + call));
            idle();
            assertEquals("step" + call, shadowOf(activity).getNextStartedActivity().getAction());
            // The dialog count is cumulative. It stays 0 through call 6 and becomes 1 at call 7,
            // and every call still starts its intent.
            assertEquals(call == 7 ? 1 : 0, ShadowDialog.getShownDialogs().size());
        }
        // With nothing preloaded, the dialog opened for the ad try has closed once idle() has run
        // the pending work.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPreloadedAdIsShownAndNavigationWaitsUntilItCloses() throws Exception {
        LoadedAd ad = new LoadedAd();
        AdManager.adMobInterstitial = ad;
        // A count of 6 makes the next call the seventh, the one that tries an ad.
        setCounter("intentAdCounter", 6);
        AdManager.startActivityWithInterstitial(activity, new Intent("next"));
        assertSame(activity, ad.shownOn);
        // Navigation is held back while the ad is up. Dismissing the ad starts the intent, and
        // after idle() the used ad has been dropped.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals("next", shadowOf(activity).getNextStartedActivity().getAction());
        idle();
        assertNull(AdManager.adMobInterstitial);
    }

    @Test
    public void aPreloadedAdThatFailsToShowStillLeadsOn() throws Exception {
        LoadedAd ad = new LoadedAd();
        AdManager.adMobInterstitial = ad;
        setCounter("intentAdCounter", 6);
        AdManager.startActivityWithInterstitial(activity, new Intent("next"));
        // A failure to show leads on to the intent just as a dismissal does.
        ad.callback.onAdFailedToShowFullScreenContent(new AdError("The ad failed to show."));
        assertEquals("next", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void everyFourteenthStepTriesAnAdWhoseDialogCloses() {
        // showInterstitialAd keeps a separate count: 13 calls show nothing, and the 14th opens the
        // dialog.
        for (int call = 1; call <= 13; call++) {
            AdManager.showInterstitialAd(activity);
        }
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        AdManager.showInterstitialAd(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAdBeforeAScreenAlwaysTriesAndTheScreenOpensWhenNoneLoads() {
        // With both counters at zero, this tries an ad on its very first call. The intent waits
        // until loading ends, and it starts after idle() when nothing loads.
        AdManager.showInterstitialThenStart(activity, new Intent("chooser"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("chooser", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
