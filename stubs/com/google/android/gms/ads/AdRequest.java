/* Stand-in for the Google Mobile Ads SDK (the served version lacks the API this app calls): a plain
 * request; its network extras (such as npa) have no network to go to. */
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
