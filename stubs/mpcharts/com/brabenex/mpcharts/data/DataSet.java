/* Stand-in, see data/Entry.kt: a labelled list of entries with its colours. */
package com.brabenex.mpcharts.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    protected final List<T> mValues;
    protected final String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected int mHighLightAlpha = 120;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public int getEntryCount() { return mValues.size(); }

    public T getEntryForIndex(int index) { return mValues.get(index); }

    public List<T> getValues() { return mValues; }

    public String getLabel() { return mLabel; }

    public List<Integer> getColors() { return mColors; }

    public void setColors(List<Integer> colors) { mColors = new ArrayList<>(colors); }

    /** The colour of the entry at this index; the base set cycles through its colours. */
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }

    public int getHighLightAlpha() { return mHighLightAlpha; }

    /** The entry whose x is nearest to this x, or null when the set is empty. */
    public T getEntryForXValue(float x) {
        T best = null;
        for (T e : mValues) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }

    public float getYMax() {
        float max = 0f;
        for (T e : mValues) max = Math.max(max, maxOf(e));
        return max;
    }

    protected float maxOf(T e) { return e.getY(); }
}
