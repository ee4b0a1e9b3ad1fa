/*
 * Implements the medication item binding: it finds twenty views, tracks changes in a two-bit mask
 * and, on rebind, passes the current DiabetesScore to two adapters that fill the info title and
 * description. setScore and invalidateAll set bits and request a rebind. executeBindings copies
 * and clears the mask and runs the adapters when a bit is set. The line images, medication labels,
 * header and more-info views take no part in binding and are only exposed as fields.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;
import com.brabenex.adapter.databinding.TextViewBindingAdaptersKt;

public class DiabetesMedicineItemBindingImpl extends DiabetesMedicineItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot for each view found by id; slots 0 to 2 (root, infoTitle, infoDesc) are located
        // through their binding tags instead and so are absent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_header, 3);
        sViewsWithIds.put(R.id.medications, 4);
        sViewsWithIds.put(R.id.line_one, 5);
        sViewsWithIds.put(R.id.line_two, 6);
        sViewsWithIds.put(R.id.line_three, 7);
        sViewsWithIds.put(R.id.line_four, 8);
        sViewsWithIds.put(R.id.medication_first, 9);
        sViewsWithIds.put(R.id.medication_second, 10);
        sViewsWithIds.put(R.id.medication_third, 11);
        sViewsWithIds.put(R.id.medication_fourth, 12);
        sViewsWithIds.put(R.id.medication_fifth, 13);
        sViewsWithIds.put(R.id.medication_sixth, 14);
        sViewsWithIds.put(R.id.medication_seventh, 15);
        sViewsWithIds.put(R.id.medication_eigth, 16);
        sViewsWithIds.put(R.id.medication_last, 17);
        sViewsWithIds.put(R.id.more_info, 18);
        sViewsWithIds.put(R.id.learn_more_show_less, 19);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiabetesMedicineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 root, 1 infoTitle, 2 infoDesc, 3 to 19 the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DiabetesMedicineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, consistent with onFieldChange always returning false; the
        // slots are cast in the parameter order of the parent constructor, so slot 19 becomes
        // learnMoreShowLess and slot 4 becomes medications.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.zallatra.android.design.widget.StrikeThroughTextView) bindings[16]
            , (com.zallatra.android.design.widget.StrikeThroughTextView) bindings[13]
            , (com.zallatra.android.design.widget.StrikeThroughTextView) bindings[9]
            , (com.zallatra.android.design.widget.StrikeThroughTextView) bindings[12]
            , (com.zallatra.android.design.widget.StrikeThroughTextView) bindings[17]
            , (com.zallatra.android.design.widget.StrikeThroughTextView) bindings[10]
            , (com.zallatra.android.design.widget.StrikeThroughTextView) bindings[15]
            , (com.zallatra.android.design.widget.StrikeThroughTextView) bindings[14]
            , (com.zallatra.android.design.widget.StrikeThroughTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the bound views after they were found, then marks everything dirty so
        // the first pass fills the info texts even with a null score.
        this.infoDesc.setTag(null);
        this.infoTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-rebind flag; any nonzero mask makes executeBindings
                // run both adapters.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is the only pending state because this layout includes no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the score variable is accepted; any other id returns false, and a value that is not
        // a DiabetesScore throws on the cast.
        boolean variableSet = true;
        // 6 is the generated id of the "score" variable
        if (6 == variableId) {
            setScore((com.brabenex.view.fragment.progress.health.model.DiabetesScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScore(@Nullable com.brabenex.view.fragment.progress.health.model.DiabetesScore Score) {
        this.mScore = Score;
        synchronized(this) {
            // Bit 0 marks the score as changed; notifying id 6, the score variable id, comes
            // before requestRebind, which schedules the views to be updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // The copy and reset happen atomically so that a concurrent setScore is not cleared
            // before its bit is seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.view.fragment.progress.health.model.DiabetesScore score = mScore;

        // Runs for either bit: the mask is 0x1 after setScore and 0x2 after invalidateAll, and
        // both give a nonzero result when ANDed with 0x3; the adapters receive the score as is,
        // including null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdaptersKt.bindScoreDescriptionText(this.infoDesc, score);
            TextViewBindingAdaptersKt.bindScoreTitleText(this.infoTitle, score);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): null
    flag mapping end*/
}
