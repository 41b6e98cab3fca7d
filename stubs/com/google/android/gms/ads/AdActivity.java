/* Stand-in for the Google Mobile Ads SDK: the full-screen activity an interstitial or rewarded ad
 * is shown in; it shows nothing and closes when left. */
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
