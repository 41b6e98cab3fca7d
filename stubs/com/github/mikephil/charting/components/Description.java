/* Stand-in for MPAndroidChart (not served to this build). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
