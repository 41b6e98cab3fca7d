/* Stand-in for the Google Mobile Ads SDK: every load succeeds without network; show() opens the ad
 * activity and reports one reward, as if the ad had been watched to its end. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        activity.startActivity(new Intent(activity, AdActivity.class));
        listener.onUserEarnedReward(new RewardItem(1, "reward"));
    }
}
