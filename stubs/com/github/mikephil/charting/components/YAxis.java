/* Stand-in for MPAndroidChart (not served to this build): a value axis, left or right. */
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    public enum AxisDependency { LEFT }
}
