/*
 * Stand-in, see data/Entry.kt: draws each candle as a shadow line from low to high and a body from
 * open to close, with the higher value labelled above it and the lower below; an entry at zero is a
 * missing reading and is not drawn.
 */
package com.brabenex.mpcharts.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.brabenex.mpcharts.animation.ChartAnimator;
import com.brabenex.mpcharts.charts.CandleStickChart;
import com.brabenex.mpcharts.data.CandleData;
import com.brabenex.mpcharts.data.CandleDataSet;
import com.brabenex.mpcharts.data.CandleEntry;
import com.brabenex.mpcharts.utils.ViewPortHandler;

public class CandleStickChartRenderer extends DataRenderer {
    protected final CandleStickChart mChart;

    public CandleStickChartRenderer(CandleStickChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private static boolean isEmpty(CandleEntry e) { return e.getHigh() == 0f && e.getLow() == 0f; }

    /**
     * Candles appear at full size at once, because mAnimator is never read, whereas the library
     * scales the values by the animation phase.
     */
    @Override
    public void drawData(Canvas c) {
        for (CandleDataSet set : mChart.getData().getDataSets()) {
            float half = (0.5f - set.getBarSpace()) * mChart.getXStep();
            for (CandleEntry e : set.getValues()) {
                if (isEmpty(e)) continue;
                float x = mChart.getPixelX(e.getX());
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(mChart.dp(1));
                mRenderPaint.setColor(set.getShadowColor());
                c.drawLine(x, mChart.getPixelY(e.getHigh()), x, mChart.getPixelY(e.getLow()), mRenderPaint);
                mRenderPaint.setColor(set.getCandleColor(e));
                mRenderPaint.setStyle(set.getCandleStyle(e));
                float top = mChart.getPixelY(Math.max(e.getOpen(), e.getClose()));
                float bottom = mChart.getPixelY(Math.min(e.getOpen(), e.getClose()));
                c.drawRect(x - half, top, x + half, Math.max(bottom, top + mChart.dp(2)), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData data = mChart.getData();
        mValuePaint.setTextSize(mChart.dp(data.getValueTextSize()));
        for (CandleDataSet set : data.getDataSets()) {
            for (CandleEntry e : set.getValues()) {
                if (isEmpty(e)) continue;
                float x = mChart.getPixelX(e.getX());
                float high = Math.max(e.getHigh(), Math.max(e.getOpen(), e.getClose()));
                float low = Math.min(e.getLow(), Math.min(e.getOpen(), e.getClose()));
                c.drawText(data.getValueFormatter().getFormattedValue(high), x, mChart.getPixelY(high) - mChart.dp(4), mValuePaint);
                c.drawText(data.getValueFormatter().getFormattedValue(low), x,
                        mChart.getPixelY(low) + mValuePaint.getTextSize() + mChart.dp(2), mValuePaint);
            }
        }
    }
}
