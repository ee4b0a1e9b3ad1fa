/*
 * Implements the health gauge binding: it finds the layout's views, keeps a bit mask of pending
 * changes, and on each rebind passes the current Stage to two text adapters for the title and
 * description. setStage and invalidateAll set bits under the object lock and call requestRebind.
 * executeBindings later copies and clears the mask and runs the adapters if any bit was set. The
 * card, header, info button and gauge are only exposed as fields.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;
import com.brabenex.adapter.databinding.TextViewBindingAdaptersKt;

public class DiabetesHealthGaugeItemBindingImpl extends DiabetesHealthGaugeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 to 2 (root, title,
        // description) are missing here because mapBindings finds them by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.section_header, 4);
        sViewsWithIds.put(R.id.diabetes_journey_info, 5);
        sViewsWithIds.put(R.id.phase_gauge, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiabetesHealthGaugeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title, 2 description, 3 to 6 the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiabetesHealthGaugeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.zallatra.android.design.widget.PhaseGauge) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the bound views, then marks everything dirty so
        // the first pass binds the stage even while it is null.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces a full rebind; assigning instead of OR-ing drops bit 0, which
                // changes nothing because any set bit triggers the same work.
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

    /**
     * Returns false for any id other than the stage variable so the caller can tell the layout
     * lacks it; a value that is not a Stage fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the "stage" variable
        if (7 == variableId) {
            setStage((com.zallatra.android.design.widget.Stage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStage(@Nullable com.zallatra.android.design.widget.Stage Stage) {
        this.mStage = Stage;
        synchronized(this) {
            // Bit 0 records the stage change for executeBindings; id 7 is the same variable id
            // that setVariable checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // pass sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallatra.android.design.widget.Stage stage = mStage;

        // 0x3 covers both flags: after setStage the mask is 0x1, after invalidateAll it is 0x2,
        // and either ANDed with 0x3 is nonzero, so both paths rebind; a zero mask skips the
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdaptersKt.bindStageDescText(this.description, stage);
            TextViewBindingAdaptersKt.bindStageTitleText(this.title, stage);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stage
        flag 1 (0x2L): null
    flag mapping end*/
}
