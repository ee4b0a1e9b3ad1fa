/* Stand-in, see data/Entry.kt: the data sets of a chart and how their values are labelled. */
package com.brabenex.mpcharts.data;

import com.brabenex.mpcharts.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T> {
    protected final List<T> mDataSets;
    protected float mValueTextSize = 10f;
    protected ValueFormatter mValueFormatter = new ValueFormatter();
    protected boolean mHighlightEnabled = true;

    public ChartData(List<T> dataSets) { mDataSets = new ArrayList<>(dataSets); }

    public List<T> getDataSets() { return mDataSets; }

    /** The size of the value labels, in dp. */
    public void setValueTextSize(float size) { mValueTextSize = size; }

    public float getValueTextSize() { return mValueTextSize; }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    public ValueFormatter getValueFormatter() { return mValueFormatter; }

    public boolean isHighlightEnabled() { return mHighlightEnabled; }

    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
}
