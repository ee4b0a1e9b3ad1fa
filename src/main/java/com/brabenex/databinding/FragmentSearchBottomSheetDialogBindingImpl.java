/*
 * Finds the views of fragment_search_bottom_sheet_dialog once in the constructor and passes them
 * to the typed base class, keeping the search view-model without binding it. After that only a
 * dirty flag changes: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * whether it is set, and executeBindings clears it without touching any view.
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
public class FragmentSearchBottomSheetDialogBindingImpl extends FragmentSearchBottomSheetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goBackButton, 1);
        sViewsWithIds.put(R.id.logFoodsButton, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        // The root LinearLayout is absent from this table because mapBindings places the root in
        // slot 0. The five ids take slots 1 to 5, six slots in all.
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public FragmentSearchBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llContent is the root from slot 0, and the other views come from the slots the table
        // assigns, for example tvTitle from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the root's own tag after mapping, and setRootTag then tags the root with this
        // binding.
        this.llContent.setTag(null);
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
        // Variable id 10 is the only id accepted; any other id returns false and leaves mViewModel
        // unchanged. A value of another type fails the cast with a ClassCastException.
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.NutritionSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.viewmodel.NutritionSearchViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
