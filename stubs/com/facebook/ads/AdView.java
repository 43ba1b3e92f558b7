// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: it behaves as a
// device with no ad service, so no ad ever fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner slot that never fills, so it takes no room and shows nothing. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setVisibility(GONE);
    }

    /**
     * Requests nothing, unlike the SDK's.
     */
    public void loadAd() {
    }
}
