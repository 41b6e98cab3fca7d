/* Stand-in for the Google Mobile Ads SDK: there is nothing to initialise. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
