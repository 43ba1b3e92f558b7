/*
 * Shows banner and interstitial ads from one of two ad SDKs, chosen on every call by whether the
 * string resource network equals "facebook" ignoring case; any other value takes the Google Mobile
 * Ads path. All state is static and shared across activities: the AdMob interstitial, the Audience
 * Network interstitial and banner views, and two call counters that space out interstitials.
 * loadInterstitial preloads an AdMob interstitial, which only startActivityWithInterstitial
 * consumes, and that method reloads one after each use. The other two interstitial methods load a
 * fresh ad on each attempt behind a progress dialog, so the intent-taking methods mostly start the
 * activity from ad callbacks rather than before returning.
 */
package com.obdaza.dogwallpaper.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.RelativeLayout;

import com.obdaza.dogwallpaper.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {

    /**
     * Audience Network interstitial, replaced on each Facebook-path attempt. The load listener
     * calls show() on this field, not on the ad it created, so overlapping attempts show whichever
     * ad was created last.
     */
    static InterstitialAd interstitialAd;
    /**
     * AdMob interstitial. It is set by load callbacks and cleared once shown or when a load fails,
     * so null means no preloaded ad is ready for startActivityWithInterstitial.
     */
    static com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    static AdView bannerAdView;

    /**
     * Counts calls to startActivityWithInterstitial for the whole process and is never reset; only
     * every 7th call tries an ad.
     */
    private static int intentAdCounter = 0;
    /**
     * Counts calls to showInterstitialAd in the same way; only every 14th call tries an ad.
     */
    private static int fullScreenAdCounter = 0;
    private static com.google.android.gms.ads.AdView adMobBannerView;

    /**
     * Adds a new banner to the view with id bannerContainer, which must be a RelativeLayout in the
     * activity's current layout, then starts loading it.
     */
    public static void showBanner(Activity activity) {
        if (activity.getResources().getString(R.string.network).equalsIgnoreCase("facebook")) {
            // On the Facebook path, exceptions such as a missing container are printed and
            // skipped. The AdMob branch has no try, so the same problem throws to the caller.
            try {
                bannerAdView = new AdView(activity, activity.getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = activity.findViewById(R.id.bannerContainer);
                adContainer.addView(bannerAdView);
                bannerAdView.loadAd();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            adMobBannerView = new com.google.android.gms.ads.AdView(activity);
            // Size and ad unit id are set before loadAd because the SDK needs both for a request.
            adMobBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adMobBannerView.setAdUnitId(activity.getResources().getString(R.string.bannerAdUnit_admob));
            RelativeLayout adContainer = activity.findViewById(R.id.bannerContainer);
            adContainer.addView(adMobBannerView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adMobBannerView.loadAd(adRequest);
        }
    }

    /**
     * Preloads an AdMob interstitial into adMobInterstitial. It acts only on the AdMob path; on
     * the Facebook path it does nothing.
     */
    public static void loadInterstitial(final Activity activity) {
        if (!activity.getResources().getString(R.string.network).equalsIgnoreCase("facebook")) {
            // A ready ad is kept instead of being replaced by a new request.
            if (adMobInterstitial == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getResources().getString(R.string.intersAdUnit_admob), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.i("Mediation", adError.getMessage());
                        // After a failed load the field stays null, so
                        // startActivityWithInterstitial navigates without an ad until a later load
                        // succeeds.
                        adMobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        adMobInterstitial = interstitialAd;
                        Log.i("Mediation", "onAdLoaded");
                    }
                });
            }
        }
    }

    /**
     * Tries an interstitial on every 14th call and does no navigation afterwards; all other calls
     * return at once.
     */
    public static void showInterstitialAd(final Activity activity) {

        try {
            // The pre-increment makes the first call count 1: calls 1 to 13 do nothing, call 14
            // gives 14 % 14 == 0 and tries an ad, then call 28, and so on.
            if ((++fullScreenAdCounter % 14) == 0) {

                // Back presses and outside touches cannot close the dialog, so only the load
                // callbacks below dismiss it, on error or when the ad has loaded.
                final ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setMessage("Ads loading...");
                dialog.show();

                if (activity.getResources().getString(R.string.network).equalsIgnoreCase("facebook")) {
                    // new Handler() binds to the calling thread's Looper, so this method must run
                    // on a Looper thread such as the main thread. The Audience Network load starts
                    // 3000 ms later, with the dialog already showing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Instantiate an InterstitialAd object.
                            interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.facebook_inters));

                            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                    // Interstitial ad displayed callback
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // Interstitial dismissed callback
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Ad error callback
                                    dialog.dismiss();
                                }

                                // The dialog is dismissed before show() so it is not left behind
                                // the ad.
                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Interstitial ad is loaded and ready to be displayed
                                    dialog.dismiss();
                                    // Show the ad
                                    interstitialAd.show();
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    // Ad clicked callback
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Ad impression logged callback
                                }
                            };

                            interstitialAd.loadAd(
                                    interstitialAd.buildLoadAdConfig()
                                            .withAdListener(interstitialAdListener)
                                            .build());

                        }
                    }, 3000);
                } else {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // This loads a fresh AdMob ad instead of using the preloaded one, and its
                    // callback overwrites adMobInterstitial with the new ad.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getResources().getString(R.string.intersAdUnit_admob), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            dialog.dismiss();
                            Log.i("Mediation", adError.getMessage());
                            adMobInterstitial = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            dialog.dismiss();
                            adMobInterstitial = interstitialAd;
                            Log.i("Mediation", "onAdLoaded");

                            if (adMobInterstitial != null) {
                                adMobInterstitial.show(activity);
                                adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clearing the field once shown keeps this ad from being
                                        // offered again by startActivityWithInterstitial.
                                        adMobInterstitial = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });

                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Only exceptions thrown during setup land here; the ad callbacks run later, outside
            // this try.
            e.printStackTrace();
        }
    }

    /**
     * Tries an interstitial on every call, with no counter. The intent is started from the ad's
     * dismiss callback or from a load or show failure callback.
     */
    public static void showInterstitialThenStart(final Activity activity, final Intent intent) {

        try {
            final ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Ads loading...");
            dialog.show();
            if (activity.getResources().getString(R.string.network).equalsIgnoreCase("facebook")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Instantiate an InterstitialAd object.
                        interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.facebook_inters));

                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                // Interstitial ad displayed callback
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Interstitial dismissed callback
                                activity.startActivity(intent);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                dialog.dismiss();
                                // After a load error the dialog is closed and navigation goes
                                // ahead without an ad.
                                activity.startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Interstitial ad is loaded and ready to be displayed
                                dialog.dismiss();
                                // Show the ad
                                interstitialAd.show();
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Ad clicked callback
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Ad impression logged callback
                            }
                        };

                        interstitialAd.loadAd(
                                interstitialAd.buildLoadAdConfig()
                                        .withAdListener(interstitialAdListener)
                                        .build());

                    }
                }, 3000);
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getResources().getString(R.string.intersAdUnit_admob), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        dialog.dismiss();
                        Log.i("Mediation", adError.getMessage());
                        adMobInterstitial = null;
                        // When the AdMob load fails, the user still moves on to the target screen.
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        dialog.dismiss();
                        adMobInterstitial = interstitialAd;
                        Log.i("Mediation", "onAdLoaded");

                        if (adMobInterstitial != null) {
                            adMobInterstitial.show(activity);
                            adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                // The intent starts both from onAdDismissedFullScreenContent() and from a failure to show, so
                                // both exits lead on.
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d("TAG", "The ad was dismissed.");
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.d("TAG", "The ad failed to show.");
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    adMobInterstitial = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });

                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }
                });
            }
        } catch (Exception e) {
            // If setup throws, for example while showing the dialog, the intent is not started;
            // only the stack trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * Starts intent directly on most calls. Every 7th call shows an interstitial first: a fresh
     * one on the Facebook path, the preloaded one on the AdMob path.
     */
    public static void startActivityWithInterstitial(final Activity activity, final Intent intent) {
        // Calls 1 to 6 go straight to the final else; call 7 gives 7 % 7 == 0 and tries an ad,
        // then calls 14, 21 and so on. This counter is separate from showInterstitialAd's, so the
        // two rhythms do not affect each other.
        if ((++intentAdCounter % 7) == 0) {
            final ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Ads loading...");
            dialog.show();

            if (activity.getResources().getString(R.string.network).equalsIgnoreCase("facebook")) {
                // On the Facebook path, as in the other methods, a new ad is built after 3000 ms,
                // and the intent starts when the ad is dismissed or fails to load.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Instantiate an InterstitialAd object.
                        interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.facebook_inters));

                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                // Interstitial ad displayed callback
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Interstitial dismissed callback
                                activity.startActivity(intent);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                dialog.dismiss();
                                activity.startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Interstitial ad is loaded and ready to be displayed
                                dialog.dismiss();
                                // Show the ad
                                interstitialAd.show();
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Ad clicked callback
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Ad impression logged callback
                            }
                        };

                        interstitialAd.loadAd(
                                interstitialAd.buildLoadAdConfig()
                                        .withAdListener(interstitialAdListener)
                                        .build());

                    }
                }, 3000);
            } else {
                // The AdMob interstitial is preloaded, so nothing is loading here
                dialog.dismiss();
                // If no preloaded ad is ready, because loadInterstitial was never called or its
                // load failed, the 7th call just navigates, and the next ad attempt waits for the
                // next multiple of 7.
                if (adMobInterstitial != null) {
                    adMobInterstitial.show(activity);

                    adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            activity.startActivity(intent);
                            // Clears the used ad and preloads the next, so the following 7th call
                            // can have one ready; a failure to show does the same.
                            adMobInterstitial = null;

                            loadInterstitial(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The field is cleared as soon as the ad appears, before it is
                            // dismissed, so a call during display finds no ad and navigates
                            // directly.
                            adMobInterstitial = null;
                        }
                    });

                } else {
                    // With no ad ready, navigation happens at once; no load is started here.
                    activity.startActivity(intent);
                }
            }
        } else {
            activity.startActivity(intent);
        }
    }
}
