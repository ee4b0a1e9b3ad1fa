/*
 * Connects the instruction view layout's two view stubs to this binding. On each rebind it
 * forwards pending work to the bindings of whichever stubs have been inflated. The model variable
 * is only stored and nothing here reads it, so setModel requests no rebind. The dirty bits only
 * record that a refresh is pending.
 */
package com.brabenex.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.brabenex.R;

public class InstructionViewBindingImpl extends InstructionViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header_stub, spacer and body_stub are found by id into slots 1, 2 and 3; the superclass
        // takes them in the order body, header, spacer.
        sViewsWithIds.put(R.id.header_stub, 1);
        sViewsWithIds.put(R.id.spacer, 2);
        sViewsWithIds.put(R.id.body_stub, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InstructionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InstructionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[1])
            , (android.view.View) bindings[2]
            );
        // Giving each proxy this binding lets a layout inflated from the stub later be bound with
        // this binding's component.
        this.bodyStub.setContainingBinding(this);
        this.headerStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Id 4 is the model; every other id returns false.
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are bound here, so the flags are simply cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A stub that is not yet inflated, or that is inflated into a layout without a binding,
        // returns null and is skipped; otherwise its pending bindings run now, body before header.
        if (bodyStub.getBinding() != null) {
            executeBindingsOn(bodyStub.getBinding());
        }
        if (headerStub.getBinding() != null) {
            executeBindingsOn(headerStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
