/*
 * Concrete binding for fragment_question_success that captures the root ConstraintLayout and four
 * text views by id and accepts a QuestionnaireSuccessViewModel, but writes nothing from it.
 * setModel only stores the reference and executeBindings only clears the dirty flags. Text for
 * these views must therefore be set through the public fields.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.v2.R;

public class FragmentQuestionSuccessBindingImpl extends FragmentQuestionSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids come from com.brabenex.v2.R. Together with root slot 0, slots 1 to 4 give a
        // total of 5, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.tvDone, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentQuestionSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] map) {
        // Zero observable slots. The slots are passed as 4, 3, 2, 1 because the base constructor
        // takes tvDone, tvMessage, tvSubtitle and tvTitle in that order, which matches the ids
        // mapped to those slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) map[4]
            , (android.widget.TextView) map[3]
            , (android.widget.TextView) map[2]
            , (android.widget.TextView) map[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) map[0];
        // Only the root's tag is cleared, since the four text views were located by id through the
        // map, not by a binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here. No setter adds bits, so after the first pass
                // hasPendingBindings stays false.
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
        // Variable id 4 is the only one handled; any other id returns false.
        if (4 == variableId) {
            setModel((com.brabenex.view.vitals.questionarresuccess.QuestionnaireSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.view.vitals.questionarresuccess.QuestionnaireSuccessViewModel Model) {
        // No dirty bit, notification or rebind follows, so setting a new model leaves the views
        // unchanged; getModel returns it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass reads and writes nothing; it only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
