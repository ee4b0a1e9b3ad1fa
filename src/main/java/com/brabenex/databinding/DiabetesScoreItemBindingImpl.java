/*
 * Implements the score item binding: it finds nine views and, on each rebind, sends the current
 * DiabetesScore through a chain of adapters to the meter, info texts, monthly status, name and
 * status. setScore and invalidateAll set bits in a mask under the object lock and request a
 * rebind. executeBindings copies and clears the mask, reads score.type.predictorName null-safely
 * for the name, and then runs every adapter with the score, even when it is null. The more-info
 * block and learnMoreShowLess are not bound and are only exposed as fields.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class DiabetesScoreItemBindingImpl extends DiabetesScoreItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views without binding expressions are found by id, at slots 7 and 8; slots
        // 0 to 6 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_info, 7);
        sViewsWithIds.put(R.id.learn_more_show_less, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiabetesScoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 name, 2 status, 3 monthlyStatus, 4 healthMeter, 5 infoTitle, 6
        // infoDesc, 7 moreInfo, 8 learnMoreShowLess.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiabetesScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zallatra.android.design.widget.HealthMeter) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on all seven tagged views now that they are found, then marks
        // everything dirty so the first pass runs every adapter.
        this.healthMeter.setTag(null);
        this.infoDesc.setTag(null);
        this.infoTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthlyStatus.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 requests a full rebind; because executeBindings only tests whether either
                // bit is set, dropping bit 0 here loses nothing.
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
        // Accepts only the score variable id; other ids return false so the caller knows the
        // layout has no such variable.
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
            // Bit 0 marks the score as dirty; notifying id 6 tells listeners that the score
            // property changed, and requestRebind schedules executeBindings.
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
            // The mask is copied and zeroed in one locked step, so a setScore that arrives
            // mid-pass leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.view.fragment.progress.health.model.DiabetesScore score = mScore;
        // Both start as null, so a missing score or a missing type leaves name bound to null.
        com.zallatra.domain.scores.healthscore.model.DiabetesPredictor type = null;
        java.lang.String typePredictorName = null;

        // Entered for a mask of 0x1 (setScore) or 0x2 (invalidateAll), since either ANDed with 0x3
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                    // score != null
                    boolean scoreJavaLangObjectNull = false;
                    // score
                    com.brabenex.view.fragment.progress.health.model.DiabetesScore score1 = null;

                    // Despite its name, the flag is true when score is not null; only then is the
                    // type read.
                    scoreJavaLangObjectNull = (score) != (null);
                    if (scoreJavaLangObjectNull) {

                        score1 = score;

                        type = score1.getType();
                    }

                    // score1.type != null
                    boolean typeJavaLangObjectNull = false;

                    // Guards the second step: with a score but a null type, typePredictorName
                    // stays null and no getter is called on null.
                    typeJavaLangObjectNull = (type) != (null);
                    if (typeJavaLangObjectNull) {

                        // score1.type.predictorName
                        typePredictorName = type.getPredictorName();
                    }
            // Three adapters act on the same meter, in this order, each receiving the whole score
            // (possibly null) rather than any derived value.
            com.brabenex.adapter.databinding.HealthMeterBindingAdaptersKt.bindSectionColor(this.healthMeter, score);
            com.brabenex.adapter.databinding.HealthMeterBindingAdaptersKt.bindSectionWeight(this.healthMeter, score);
            com.brabenex.adapter.databinding.HealthMeterBindingAdaptersKt.bindIndicatorValue(this.healthMeter, score);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.bindScoreDescriptionText(this.infoDesc, score);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.bindScoreTitleText(this.infoTitle, score);
            // monthlyStatus gets two adapters, one for its text and one for its icon; both run on
            // every pass.
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.bindDiabetesScoreMontlyText(this.monthlyStatus, score);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.bindDiabetesScoreMonthlyIcon(this.monthlyStatus, score);
            // The name text comes from the null-safe lookup above; when score or its type is null,
            // setText receives null and the TextView shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, typePredictorName);
            // As with monthlyStatus, status gets two adapters in a row on the same view, each
            // given the same score.
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.bindDiabetesScoreStatus(this.status, score);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.bindDiabetesScoreStatusText(this.status, score);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): null
    flag mapping end*/
}
