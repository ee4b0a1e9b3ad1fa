/* Stand-in, see data/Entry.kt: the candle series of a candlestick chart. */
package com.brabenex.mpcharts.data;

import java.util.Arrays;

public class CandleData extends ChartData<CandleDataSet> {
    public CandleData(CandleDataSet... dataSets) { super(Arrays.asList(dataSets)); }
}
