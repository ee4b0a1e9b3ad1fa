/* Stand-in, see data/Entry.kt: told when a tap selects an entry, or selects none. */
package com.brabenex.mpcharts.listener;

import com.brabenex.mpcharts.data.Entry;
import com.brabenex.mpcharts.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
