/*
 * Concrete binding for the health-progress dialog. It maps the inflated tree into a two-slot
 * array, with the root layout at index 0 and the button found by id at index 1, and hands the
 * button to the abstract parent. The model variable only lands in the inherited field. setModel
 * raises no dirty bit and executeBindings only clears the flags, so a rebind changes no view.
 * Dirty state lives in mDirtyFlags and is read and written under the instance lock, since
 * requestRebind runs the pass later.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Holds the HomeViewModel of the health-progress dialog; the dialog shows fixed text and its
 * button is wired by the screen, so no expression reads the model.
 */
public class DialogHealthProgressBindingImpl extends DialogHealthProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 in the bindings array; the cast of bindings[1] in the private constructor depends
        // on this number.
        sViewsWithIds.put(R.id.positive_button, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogHealthProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: the root at slot 0 plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogHealthProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to place the root at slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit of the null entry in the flag mapping below. A full invalidation
                // therefore marks a pass as pending even when no model has been set.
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
        // 4 is the id of the model variable.
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.view.fragment.home.HomeViewModel Model) {
        // Only stores the reference. With no dirty bit and no requestRebind, hasPendingBindings
        // answers the same as before the call.
        this.mModel = Model;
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
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
