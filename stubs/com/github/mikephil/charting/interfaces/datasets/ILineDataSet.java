/* Stand-in for MPAndroidChart (not served to this build): a data set drawn as a line. */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
    int getColor();

    float getLineWidth();
}
