/* Stand-in for MPAndroidChart (not served to this build): the data sets of a line chart. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }
}
