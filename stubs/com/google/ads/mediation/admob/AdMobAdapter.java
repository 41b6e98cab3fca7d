/* Stand-in for the Google Mobile Ads SDK: the key under which AdMob's network extras (such as npa) go. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
