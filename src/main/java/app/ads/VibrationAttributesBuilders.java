/*
 * Static helper that returns a new VibrationAttributes.Builder on each call.
 */
package app.ads;

import android.os.VibrationAttributes;

public abstract class VibrationAttributesBuilders {

    public static VibrationAttributes.Builder newVibrationAttributesBuilder() {
        return new VibrationAttributes.Builder();
    }

}
