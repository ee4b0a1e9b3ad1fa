/* Stand-in, see data/Entry.kt: what a bar chart reads of a bar series. */
package com.brabenex.mpcharts.interfaces.datasets;

import com.brabenex.mpcharts.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    BarEntry getEntryForXValue(float x);

    int getColor(int index);

    float getYMax();
}
