/*
 * Ties layout_change_meal's views to its typed holder. The constructor gathers the root and four
 * id'd views into a five-slot array, hands the spinner, text view and two RecyclerViews to the
 * parent, then marks everything dirty. invalidateAll, hasPendingBindings and executeBindings share
 * the dirty word. The view model passed in through setVariable is only kept, so callers can read
 * it back via getViewModel.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * The views are looked up by id; the variables are held for the screen and bound by no expression.
 */
public class LayoutChangeMealBindingImpl extends LayoutChangeMealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots, in the order the constructor casts them: 1 is the spinner,
        // 2 the text view, 3 and 4 the RecyclerViews.
        sViewsWithIds.put(R.id.spHeader, 1);
        sViewsWithIds.put(R.id.tvSeeAll, 2);
        sViewsWithIds.put(R.id.rvMealCollection, 3);
        sViewsWithIds.put(R.id.rvMealSwap, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChangeMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChangeMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 10 is rejected with false. With id 10, a value that is not a
        // MealChangeViewModel throws ClassCastException at the cast.
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.MealChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.viewmodel.MealChangeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word to zero is all that runs, because the layout reads no variable and
            // no view needs updating.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
