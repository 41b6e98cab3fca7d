/* Stand-in for MPAndroidChart (not served to this build): a line's entries, colour and width. The
 * stand-in chart draws a plain line, so the other style settings are accepted and not drawn. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;
    private float lineWidth = 1f;
    private int color = 0xFF000000;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setDrawValues(boolean drawValues) {
    }

    public void setMode(Mode mode) {
    }

    public void setCubicIntensity(float cubicIntensity) {
    }

    public void setCircleColor(int circleColor) {
    }

    public void setFillColor(int fillColor) {
    }

    public void setFillAlpha(int fillAlpha) {
    }

    public void setFillDrawable(Drawable fillDrawable) {
    }

    public void setDrawFilled(boolean drawFilled) {
    }
}
