/* Stand-in for MPAndroidChart (not served to this build): a line's entries and the style settings
 * the app sets; the stand-in chart draws the line in its colour and width. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private boolean drawValues = true;
    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f;
    private float lineWidth = 1f;
    private int color = 0xFF000000;
    private int circleColor = 0xFF000000;
    private int fillColor = 0xFF000000;
    private int fillAlpha = 85;
    private Drawable fillDrawable;
    private boolean drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setCubicIntensity(float cubicIntensity) {
        this.cubicIntensity = cubicIntensity;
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

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }
}
