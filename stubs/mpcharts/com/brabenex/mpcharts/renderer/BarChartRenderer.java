/* Stand-in, see data/Entry.kt: draws each bar in its set's colour, with its label above it. */
package com.brabenex.mpcharts.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.brabenex.mpcharts.animation.ChartAnimator;
import com.brabenex.mpcharts.charts.BarChart;
import com.brabenex.mpcharts.data.BarData;
import com.brabenex.mpcharts.data.BarEntry;
import com.brabenex.mpcharts.highlight.Highlight;
import com.brabenex.mpcharts.interfaces.datasets.IBarDataSet;
import com.brabenex.mpcharts.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /** The rectangle of this bar, in pixels. */
    protected RectF barRect(BarEntry e) {
        float half = mChart.getData().getBarWidth() * mChart.getXStep() / 2f;
        float x = mChart.getPixelX(e.getX());
        mBarRect.set(x - half, mChart.getPixelY(Math.max(0f, e.getY())), x + half, mChart.getPixelY(0f));
        return mBarRect;
    }

    /**
     * Bars are drawn at full height at once, because mAnimator is never read, whereas the library
     * scales bar heights by the animation phase. The highlight shade is also drawn here rather
     * than in a separate pass.
     */
    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        Highlight h = mChart.getHighlighted();
        for (int s = 0; s < data.getDataSets().size(); s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(barRect(e), mRenderPaint);
                if (h != null && h.getDataSetIndex() == s && h.getX() == e.getX() && set instanceof com.brabenex.mpcharts.data.DataSet) {
                    int alpha = ((com.brabenex.mpcharts.data.DataSet<?>) set).getHighLightAlpha();
                    if (alpha > 0) {
                        mRenderPaint.setColor(Color.argb(alpha, 0, 0, 0));
                        c.drawRect(barRect(e), mRenderPaint);
                    }
                }
            }
        }
    }

    /**
     * Every label is drawn with no check that value drawing is enabled, a check the library makes.
     */
    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getData();
        mValuePaint.setTextSize(mChart.dp(data.getValueTextSize()));
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                c.drawText(label(data, e), mChart.getPixelX(e.getX()), barRect(e).top - mChart.dp(4), mValuePaint);
            }
        }
    }

    /** The bar's own label where it has one, else its value through the data's formatter. */
    protected String label(BarData data, BarEntry e) {
        return e.getDisplayValue() != null ? e.getDisplayValue() : data.getValueFormatter().getFormattedValue(e.getY());
    }
}
