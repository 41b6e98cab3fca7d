/* Stand-in for MPAndroidChart (not served to this build): a line chart that keeps its data, draws its
 * lines across the view (x: entry index, y: 0 at the bottom to the larger of 255 and the highest
 * value at the top), takes the touches that land on it, and maps a touch point back to the data set and to
 * chart values. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;

public class LineChart extends View {
    private static final float MIN_Y_RANGE = 255f;
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getLineData() {
        return data;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    /** The stand-in draws no grid background. */
    public void setDrawGridBackground(boolean drawGridBackground) {
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    private int maxEntryCount() {
        int count = 0;
        for (ILineDataSet set : data.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
        }
        return count;
    }

    private float yMax() {
        float max = MIN_Y_RANGE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        return max;
    }

    private float contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private float contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** The data set under the touch point: with lines across the whole width, the first one. */
    public IDataSet getDataSetByTouchPoint(float x, float y) {
        if (data == null || data.getDataSets().isEmpty() || contentWidth() <= 0 || contentHeight() <= 0) {
            return null;
        }
        return data.getDataSets().get(0);
    }

    /** The chart values (x: entry index, y: value) at a touch point. */
    public MPPointD getValuesByTouchPoint(float x, float y, YAxis.AxisDependency axis) {
        if (data == null || contentWidth() <= 0 || contentHeight() <= 0) {
            return null;
        }
        float xRange = Math.max(1, maxEntryCount() - 1);
        double valueX = (x - getPaddingLeft()) / contentWidth() * xRange;
        double valueY = (1 - (y - getPaddingTop()) / contentHeight()) * yMax();
        return new MPPointD(Math.round(valueX * 1000) / 1000.0, valueY);
    }

    /** Takes the whole gesture that lands on the chart, and keeps its parents (a bottom sheet) from taking it over. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || contentWidth() <= 0) {
            return;
        }
        float xRange = Math.max(1, maxEntryCount() - 1);
        float yMax = yMax();
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float px = getPaddingLeft() + i / xRange * contentWidth();
                float py = getPaddingTop() + (1 - set.getEntryForIndex(i).getY() / yMax) * contentHeight();
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
        }
    }
}
