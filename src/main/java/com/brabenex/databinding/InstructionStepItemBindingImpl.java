/*
 * Fills the instruction step item by setting the step number on the NumberedImage from the number
 * variable. The text variable is kept but never pushed to a view. setNumber marks bit 0x1 and
 * requests a rebind; executeBindings takes the bits and writes the unboxed number when bit 0x1 or
 * the full-refresh bit 0x4 is set. No observable fields are tracked, so onFieldChange never
 * schedules work.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class InstructionStepItemBindingImpl extends InstructionStepItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // instruction_text is found by id into slot 2, while stepNumber comes from slot 1 and the
        // root from slot 0, all within the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.instruction_text, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InstructionStepItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InstructionStepItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because none of the values is observed for later changes.
        super(bindingComponent, root, 0
            , (com.zallatra.android.design.widget.ImageSpanTextView) bindings[2]
            , (com.zallatra.android.design.widget.NumberedImage) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 5 is the number and 9 is the text; the casts throw ClassCastException if a value of
        // another type is passed.
        if (5 == variableId) {
            setNumber((Integer) variable);
        }
        else if (9 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumber(@Nullable Integer Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the text: it sets no dirty bit and requests no rebind, and executeBindings never
     * reads mText.
     */
    public void setText(@Nullable String Text) {
        this.mText = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer number = mNumber;
        int numberUnboxed = 0;

        // 0x5 covers the number bit and the full-refresh bit. Example: setNumber(3) leaves 0x1, so
        // stepNumber.setNumber(3) runs; a null number unboxes to 0.
        if ((dirtyFlags & 0x5L) != 0) {



                numberUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(number);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.stepNumber.setNumber(numberUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
