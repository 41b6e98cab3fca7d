/* Stand-in for Google's User Messaging Platform (not served to this build): consent information that
 * answers at once, as for a user who needs no consent form; ads may then be requested. */
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    private boolean updated;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }
}
