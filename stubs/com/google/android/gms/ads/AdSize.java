/* Stand-in for the Google Mobile Ads SDK: an anchored adaptive banner size (width in dp, height
 * 50 dp, or 90 dp from 728 dp on). */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    public int getHeight() {
        return height;
    }
}
