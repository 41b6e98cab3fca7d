/* Stand-in for MPAndroidChart (not served to this build): one point of a data set. */
package com.github.mikephil.charting.data;

public class Entry {
    private float y;

    public Entry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
