package app.ads;

import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.rewarded.RewardedAd;

import j$.time.LocalDateTime;

import java.util.Date;

public final class RewardedAdViewModel extends androidx.lifecycle.H_2 {
    private final androidx.lifecycle.s_2 mutableCanShow = new androidx.lifecycle.s_2();
    private final LiveData canShow = mutableCanShow;

    private RewardedAd rewardedAd;

    public RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public LiveData getCanShow() {
        return canShow;
    }

    public void updateCanShow(LocalDateTime canStartShowing) {
        // True only while the current time is before the given time
        final LocalDateTime now = AppUtils.instance.toLocalDateTime(new Date().getTime());

        if (canStartShowing == null) {
            mutableCanShow.m(false);

            return;
        }

        if (now.isBefore(canStartShowing)) {
            mutableCanShow.m(true);

            return;
        }

        mutableCanShow.m(false);
    }

    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }
}
