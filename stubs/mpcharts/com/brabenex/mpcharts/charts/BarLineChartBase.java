/*
 * Stand-in, see data/Entry.kt: a chart with an x axis of entry indexes. It shows at most
 * visibleXRangeMaximum entries at a time, scrolls sideways when dragged, draws its data through its
 * renderer, and tells its listener which entry a tap selected.
 */
package com.brabenex.mpcharts.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.brabenex.mpcharts.animation.ChartAnimator;
import com.brabenex.mpcharts.components.Description;
import com.brabenex.mpcharts.components.Legend;
import com.brabenex.mpcharts.components.XAxis;
import com.brabenex.mpcharts.components.YAxis;
import com.brabenex.mpcharts.data.ChartData;
import com.brabenex.mpcharts.data.Entry;
import com.brabenex.mpcharts.highlight.Highlight;
import com.brabenex.mpcharts.listener.OnChartValueSelectedListener;
import com.brabenex.mpcharts.renderer.DataRenderer;
import com.brabenex.mpcharts.utils.ViewPortHandler;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected T mData;
    protected DataRenderer mRenderer;
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidateOnAnimation());
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected boolean mDragEnabled = true;
    protected boolean mPinchZoom = false;
    protected boolean mTouchEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mHighlightPerDrag = true;
    protected boolean mHighlightPerTap = true;
    protected float mExtraBottomOffset = 0f;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    /** The x of the first entry that is shown at the left edge. */
    protected float mLowestVisibleX = 0f;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public BarLineChartBase(Context context) { this(context, null); }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        mAxisPaint.setTextSize(dp(12));
        mRenderer = createRenderer();
    }

    protected abstract DataRenderer createRenderer();

    /** The number of x steps the data has (the entries of the longest set). */
    public abstract int getEntryCount();

    public abstract float getYMax();

    /** The entry nearest to the x value, with its set's index, or null when there is none. */
    protected abstract Highlight getHighlightByX(float x);

    public abstract Entry getEntryForHighlight(Highlight h);

    public float dp(float value) { return value * getResources().getDisplayMetrics().density; }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public DataRenderer getRenderer() { return mRenderer; }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public Description getDescription() { return mDescription; }

    public void setDescription(Description description) { mDescription = description; }

    public Legend getLegend() { return mLegend; }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { mSelectionListener = listener; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    /**
     * Pinch-zoom and scale settings are only stored, and this view's touch handling never reads
     * them, so a gesture here never zooms as it can in the library chart.
     */
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    /**
     * Only stored: dragging in this view only scrolls and never moves the highlight, unlike the
     * library chart, where this setting lets a drag highlight values.
     */
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }

    /** Extra room below the x labels, in dp. */
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }

    public void setVisibleXRangeMaximum(float maxXRange) { mVisibleXRangeMaximum = maxXRange; }

    /** Scrolls so that the entry at this x is the first one shown, as far as the data reaches. */
    public void moveViewToX(float xValue) {
        mLowestVisibleX = xValue;
        invalidate();
    }

    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }

    public Highlight getHighlighted() { return mHighlight; }

    /** The number of entries shown at once. */
    public float getVisibleXRange() { return Math.max(1f, Math.min(mVisibleXRangeMaximum, getEntryCount())); }

    /** The x of the first entry shown, kept inside the data. */
    public float getLowestVisibleX() {
        float max = Math.max(0f, getEntryCount() - getVisibleXRange());
        return Math.max(0f, Math.min(mLowestVisibleX, max));
    }

    public float getXStep() { return mViewPortHandler.contentWidth() / getVisibleXRange(); }

    /** The pixel of the centre of the entry at this x. */
    public float getPixelX(float x) { return mViewPortHandler.contentLeft() + (x - getLowestVisibleX() + 0.5f) * getXStep(); }

    /** The pixel of this value, grown by the animation's phase. */
    public float getPixelY(float y) {
        float min = Float.isNaN(mAxisLeft.mAxisMinimum) ? 0f : mAxisLeft.mAxisMinimum;
        float max = getYMax() * (1f + mAxisLeft.getSpaceTop() / 100f);
        if (max <= min) max = min + 1f;
        float part = (y - min) / (max - min) * mAnimator.getPhaseY();
        return mViewPortHandler.contentBottom() - part * mViewPortHandler.contentHeight();
    }

    /** The x value under this pixel. */
    public float getXValue(float pixel) { return (pixel - mViewPortHandler.contentLeft()) / getXStep() - 0.5f + getLowestVisibleX(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float labelRoom = mXAxis.isEnabled() ? dp(20) : 0f;
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottomOffset) - labelRoom;
        mViewPortHandler.setContent(getPaddingLeft() + dp(8), getPaddingTop() + dp(24),
                getWidth() - getPaddingRight() - dp(8), bottom);
        if (mData == null || getEntryCount() == 0 || mViewPortHandler.contentWidth() <= 0) return;
        canvas.save();
        canvas.clipRect(mViewPortHandler.contentLeft(), 0, mViewPortHandler.contentRight(), getHeight());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            mRenderer.drawValues(canvas);
        }
        if (mXAxis.isEnabled()) drawXAxis(canvas, bottom);
        canvas.restore();
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mAxisPaint.setColor(Color.DKGRAY);
            canvas.drawText(mDescription.getText(), getWidth() - mAxisPaint.measureText(mDescription.getText()) / 2 - dp(8),
                    getHeight() - dp(4), mAxisPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float bottom) {
        mAxisPaint.setColor(mXAxis.getAxisLineColor());
        mAxisPaint.setStrokeWidth(dp(1));
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(mViewPortHandler.contentLeft(), bottom, mViewPortHandler.contentRight(), bottom, mAxisPaint);
        }
        mAxisPaint.setColor(Color.DKGRAY);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + dp(16) : mViewPortHandler.contentTop() - dp(4);
        for (int i = 0; i < getEntryCount(); i++) {
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i), getPixelX(i), y, mAxisPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) mDragging = true;
                if (mDragging && mDragEnabled) {
                    mLowestVisibleX = getLowestVisibleX() - (event.getX() - mLastX) / getXStep();
                    invalidate();
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging && mHighlightPerTap) {
                    performClick();
                    highlightValue(getXValue(event.getX()));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    /** Selects the entry at this x value and tells the listener; a tap outside the data selects none. */
    public void highlightValue(float x) {
        Highlight h = mData != null && mData.isHighlightEnabled() ? getHighlightByX(x) : null;
        mHighlight = h;
        invalidate();
        if (mSelectionListener == null) return;
        if (h == null) mSelectionListener.onNothingSelected();
        else mSelectionListener.onValueSelected(getEntryForHighlight(h), h);
    }
}
