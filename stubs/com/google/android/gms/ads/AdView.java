// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: it behaves as a device
// with no ad service, so no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner slot that never fills, so it takes no room and shows nothing. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing, whereas the real SDK requests a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
