/*
 * Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager), which no registry serves:
 * a RecyclerView layout manager that lays the items out in rows, left to right, starting a new row
 * when the next item does not fit. Only the builder calls the app makes are here; the gravity
 * settings are kept but rows are always left-aligned, and the list scrolls vertically when enabled.
 */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;
    public static final int STRATEGY_DEFAULT = 1;

    /** Returns the gravity of the items of one row. */
    public interface IChildGravityResolver {
        int getItemGravity(int position);
    }

    private boolean scrollingEnabled = true;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        /**
         * Ignored here, so each item sits at the top of its row, where the library aligns items
         * within a row by this gravity.
         */
        public Builder setChildGravity(int gravity) {
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            return this;
        }

        /**
         * Ignored here, so items always fill rows left to right, where the library fills columns
         * when given VERTICAL.
         */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /**
         * Ignored here, so rows are never spread across their width as the library's other row
         * strategies can do.
         */
        public Builder setRowStrategy(int strategy) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            android.view.View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin - scrollOffset;
            layoutDecorated(child, left, top, left + getDecoratedMeasuredWidth(child),
                    top + getDecoratedMeasuredHeight(child));
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        contentHeight = y + rowHeight;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int max = Math.max(0, contentHeight - visible);
        int target = Math.max(0, Math.min(max, scrollOffset + dy));
        int moved = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
