// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: it behaves as a
// device with no ad service, so no ad ever fills.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
