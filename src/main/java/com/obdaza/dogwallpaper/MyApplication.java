/*
 * Initialises both ad SDKs once, when the app process starts, before any activity asks for banners
 * or interstitials.
 */
package com.obdaza.dogwallpaper;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);//google admob
        AudienceNetworkAds.initialize(this);//facebook ads
    }
}
