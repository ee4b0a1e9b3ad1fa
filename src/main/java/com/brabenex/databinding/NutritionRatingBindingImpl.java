/*
 * Connects the nutrition rating layout's views to typed fields and holds a
 * NutritionRatingViewModel that no view expression reads. The constructor walks the inflated tree
 * once through mapBindings, hands the six id-mapped views to the parent class and keeps the root
 * itself. invalidateAll then raises a dirty bit and queues a pass, and executeBindings only clears
 * that bit, so hasPendingBindings is true from construction until the first pass runs.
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
public class NutritionRatingBindingImpl extends NutritionRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // al_back_arrow lands in bindings[1] and mealRatingRv in bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.al_back_arrow, 1);
        sViewsWithIds.put(R.id.alToolbarHome, 2);
        sViewsWithIds.put(R.id.al_rating_view, 3);
        sViewsWithIds.put(R.id.al_rating_listview, 4);
        sViewsWithIds.put(R.id.mealRatingBlock, 5);
        sViewsWithIds.put(R.id.mealRatingRv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NutritionRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NutritionRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones by this point; this
        // overwrites it with 0x2 and queues the first pass.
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
        // Only id 10 is taken; the value is cast, so a non-null object of another type throws
        // ClassCastException, while any other id returns false and stores nothing.
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.NutritionRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.viewmodel.NutritionRatingViewModel viewModel) {
        // Only stores the reference: no dirty bit is raised and no rebind is queued, since
        // executeBindings writes nothing to the views.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole pass; after this hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
