/* Stand-in, see data/Entry.kt: a chart of candles, one per entry. */
package com.brabenex.mpcharts.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.brabenex.mpcharts.data.CandleData;
import com.brabenex.mpcharts.data.CandleDataSet;
import com.brabenex.mpcharts.data.CandleEntry;
import com.brabenex.mpcharts.data.Entry;
import com.brabenex.mpcharts.highlight.Highlight;
import com.brabenex.mpcharts.renderer.CandleStickChartRenderer;
import com.brabenex.mpcharts.renderer.DataRenderer;

public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) { super(context); }

    public CandleStickChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected DataRenderer createRenderer() { return new CandleStickChartRenderer(this, mAnimator, mViewPortHandler); }

    @Override
    public int getEntryCount() {
        int count = 0;
        if (mData != null) for (CandleDataSet set : mData.getDataSets()) count = Math.max(count, set.getEntryCount());
        return count;
    }

    @Override
    public float getYMax() {
        float max = 0f;
        if (mData != null) for (CandleDataSet set : mData.getDataSets()) max = Math.max(max, set.getYMax());
        return max;
    }

    @Override
    protected Highlight getHighlightByX(float x) {
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            CandleEntry e = mData.getDataSets().get(i).getEntryForXValue(x);
            if (e != null && Math.abs(e.getX() - x) <= 0.5f) return new Highlight(e.getX(), e.getY(), i);
        }
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) { return mData.getDataSets().get(h.getDataSetIndex()).getEntryForXValue(h.getX()); }
}
