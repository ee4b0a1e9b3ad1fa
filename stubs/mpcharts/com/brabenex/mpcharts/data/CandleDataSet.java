/* Stand-in, see data/Entry.kt: the candles of one series, with the colours of rising and falling candles. */
package com.brabenex.mpcharts.data;

import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    protected int mIncreasingColor;
    protected int mDecreasingColor;
    protected int mShadowColor;
    protected Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    protected Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    protected float mBarSpace = 0.1f;

    public CandleDataSet(List<CandleEntry> values, String label) { super(values, label); }

    public void setIncreasingColor(int color) { mIncreasingColor = color; }

    public void setDecreasingColor(int color) { mDecreasingColor = color; }

    public void setShadowColor(int color) { mShadowColor = color; }

    public int getShadowColor() { return mShadowColor; }

    public void setIncreasingPaintStyle(Paint.Style style) { mIncreasingPaintStyle = style; }

    public void setDecreasingPaintStyle(Paint.Style style) { mDecreasingPaintStyle = style; }

    /** The space left on each side of a candle body, as a part of one x step. */
    public void setBarSpace(float space) { mBarSpace = space; }

    public float getBarSpace() { return mBarSpace; }

    /** The colour of a candle: rising when it closes above its open. */
    public int getCandleColor(CandleEntry e) {
        return e.getClose() > e.getOpen() ? mIncreasingColor : mDecreasingColor;
    }

    public Paint.Style getCandleStyle(CandleEntry e) {
        return e.getClose() > e.getOpen() ? mIncreasingPaintStyle : mDecreasingPaintStyle;
    }

    @Override
    protected float maxOf(CandleEntry e) { return Math.max(e.getHigh(), Math.max(e.getOpen(), e.getClose())); }
}
