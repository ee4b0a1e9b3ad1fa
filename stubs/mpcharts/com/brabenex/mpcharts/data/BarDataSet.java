/* Stand-in, see data/Entry.kt: the bars of one series. */
package com.brabenex.mpcharts.data;

import com.brabenex.mpcharts.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> values, String label) { super(values, label); }
}
