/* Stand-in for MPAndroidChart (not served to this build): a chart part (axis, description); the
 * stand-in chart draws none, so switching one off changes nothing. */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }
}
