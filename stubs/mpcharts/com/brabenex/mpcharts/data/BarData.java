/* Stand-in, see data/Entry.kt: the bar series of a bar chart. */
package com.brabenex.mpcharts.data;

import com.brabenex.mpcharts.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) { super(dataSets); }

    /** The width of a bar, as a part of one x step. */
    public void setBarWidth(float width) { mBarWidth = width; }

    public float getBarWidth() { return mBarWidth; }
}
