// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: it behaves as a device
// with no ad service, so no ad ever fills.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
