/* Stand-in, see data/Entry.kt: what the two kinds of axis share. */
package com.brabenex.mpcharts.components;

import android.graphics.Color;

import com.brabenex.mpcharts.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public float mAxisMinimum = 0f;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mCenterAxisLabels = false;
    protected int mAxisLineColor = Color.GRAY;
    protected ValueFormatter mValueFormatter = new ValueFormatter();
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }

    public int getAxisLineColor() { return mAxisLineColor; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public ValueFormatter getValueFormatter() { return mValueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    public float getGranularity() { return mGranularity; }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return mGranularityEnabled; }

    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    /** Lets the axis start at zero, or at the data's own minimum. */
    @Deprecated
    public void setStartAtZero(boolean startAtZero) { mAxisMinimum = startAtZero ? 0f : Float.NaN; }
}
