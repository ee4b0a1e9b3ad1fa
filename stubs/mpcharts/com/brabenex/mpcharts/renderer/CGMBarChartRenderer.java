/*
 * Stand-in, see data/Entry.kt: the bar renderer of the daily glucose chart. Above each bar that has an
 * insight to show (ProgressBarEntry.shouldShowInfoIcon) it draws the info icon, after the bar's label.
 */
package com.brabenex.mpcharts.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.brabenex.mpcharts.animation.ChartAnimator;
import com.brabenex.mpcharts.charts.BarChart;
import com.brabenex.mpcharts.data.BarData;
import com.brabenex.mpcharts.data.BarEntry;
import com.brabenex.mpcharts.interfaces.datasets.IBarDataSet;
import com.brabenex.mpcharts.utils.ViewPortHandler;
import com.brabenex.view.fragment.progress.model.ProgressBarEntry;

public class CGMBarChartRenderer extends BarChartRenderer {
    private final Bitmap mInfoIcon;

    public CGMBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, Bitmap infoIcon) {
        super(chart, animator, viewPortHandler);
        mInfoIcon = infoIcon;
    }

    @Override
    public void drawValues(Canvas c) {
        super.drawValues(c);
        if (mInfoIcon == null) return;
        BarData data = mChart.getData();
        float size = mChart.dp(16);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (!(e instanceof ProgressBarEntry) || !((ProgressBarEntry) e).shouldShowInfoIcon()) continue;
                float x = mChart.getPixelX(e.getX());
                float labelWidth = mValuePaint.measureText(label(data, e));
                float bottom = barRect(e).top - mChart.dp(4);
                float left = labelWidth > 0 ? x + labelWidth / 2 + mChart.dp(2) : x - size / 2;
                c.drawBitmap(mInfoIcon, null, new RectF(left, bottom - size, left + size, bottom), null);
            }
        }
    }
}
