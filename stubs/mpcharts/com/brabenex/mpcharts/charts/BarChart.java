/* Stand-in, see data/Entry.kt: a chart of bars, one per entry. */
package com.brabenex.mpcharts.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.brabenex.mpcharts.data.BarData;
import com.brabenex.mpcharts.data.BarEntry;
import com.brabenex.mpcharts.data.Entry;
import com.brabenex.mpcharts.highlight.Highlight;
import com.brabenex.mpcharts.interfaces.datasets.IBarDataSet;
import com.brabenex.mpcharts.renderer.BarChartRenderer;
import com.brabenex.mpcharts.renderer.DataRenderer;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mHighlightFullBar = false;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected DataRenderer createRenderer() { return new BarChartRenderer(this, mAnimator, mViewPortHandler); }

    public boolean isHighlightFullBarEnabled() { return mHighlightFullBar; }

    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBar = enabled; }

    @Override
    public int getEntryCount() {
        int count = 0;
        if (mData != null) for (IBarDataSet set : mData.getDataSets()) count = Math.max(count, set.getEntryCount());
        return count;
    }

    @Override
    public float getYMax() {
        float max = 0f;
        if (mData != null) for (IBarDataSet set : mData.getDataSets()) max = Math.max(max, set.getYMax());
        return max;
    }

    @Override
    protected Highlight getHighlightByX(float x) {
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            BarEntry e = mData.getDataSets().get(i).getEntryForXValue(x);
            if (e != null && Math.abs(e.getX() - x) <= (mHighlightFullBar ? 0.5f : half)) return new Highlight(e.getX(), e.getY(), i);
        }
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) { return mData.getDataSets().get(h.getDataSetIndex()).getEntryForXValue(h.getX()); }
}
