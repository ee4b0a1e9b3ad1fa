/*
 * Binds the root FrameLayout of fragment_root, which has nothing to evaluate. The constructor maps
 * that one view and calls invalidateAll, which sets a dirty bit and schedules a rebind.
 * executeBindings later only zeroes the flags, so hasPendingBindings turns false. Both flag
 * accesses happen under the instance lock.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The root of fragment_root holds the nested NavHostFragment; no observed fields and no expressions. Binding only clears
 * the dirty flag.
 */
public class FragmentRootBindingImpl extends FragmentRootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is mapped, the root at index 0, and the null includes and id tables add no
        // other views.
        this(bindingComponent,root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) map[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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

}
