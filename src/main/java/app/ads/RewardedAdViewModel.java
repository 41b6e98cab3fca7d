/*
 * Holds a loaded rewarded ad for the screen and publishes, through canShow, whether a given time
 * still lies in the future.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.time.LocalDateTime;

import java.util.Date;

public final class RewardedAdViewModel extends ViewModel {
    /**
     * Written only by updateCanShow; other code observes it through the read-only canShow.
     */
    private final MutableLiveData mutableCanShow = new MutableLiveData();
    private final LiveData canShow = mutableCanShow;

    private RewardedAd rewardedAd;

    public RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public LiveData getCanShow() {
        return canShow;
    }

    /**
     * Posts true only when now is strictly before canStartShowing; a null, equal or past time
     * posts false. postValue delivers on the main thread later, so canShow read right after may
     * still hold the old value.
     */
    public void updateCanShow(LocalDateTime canStartShowing) {
        // True only while the current time is before the given time
        final LocalDateTime now = AppUtils.instance.toLocalDateTime(new Date().getTime());

        if (canStartShowing == null) {
            mutableCanShow.postValue(false);

            return;
        }

        if (now.isBefore(canStartShowing)) {
            mutableCanShow.postValue(true);

            return;
        }

        mutableCanShow.postValue(false);
    }

    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }
}
