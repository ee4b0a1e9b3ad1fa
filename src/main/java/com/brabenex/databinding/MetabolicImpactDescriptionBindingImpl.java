/*
 * Keeps one text view, mboundView1, in step with the Integer held in MealInsightsViewModel's
 * insightMessage LiveData, writing it through setStringResource. Setting the view model, or a
 * change in that LiveData, sets a bit in mDirtyFlags under the object lock and schedules a rebind.
 * executeBindings then takes and clears the bits, re-registers the observer on the current
 * LiveData and writes the unboxed value.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class MetabolicImpactDescriptionBindingImpl extends MetabolicImpactDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 hold the views found by id. Slots 0 and 1 are the container and
        // mboundView1, so mapBindings below sizes the array at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(com.brabenex.v2.R.id.tvTitle, 3);
        sViewsWithIds.put(com.brabenex.v2.R.id.insightSeekbar, 4);
        sViewsWithIds.put(com.brabenex.v2.R.id.parentSeek, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MetabolicImpactDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MetabolicImpactDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData slot 0 used for insightMessage.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brabenex.customview.CustomSeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags on the two expression-bound views once they are held in fields.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces the initial all-ones value, and the 0x7
                // mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10, the view model, is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.MealInsightsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.viewmodel.MealInsightsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new or null view model, which forces insightMessage to be re-read and
            // its observer moved to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInsightMessage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInsightMessage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInsightMessage, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during the write
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intViewModelInsightMessageZero = 0;
        com.brabenex.viewmodel.MealInsightsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelInsightMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInsightMessage = null;

        // With a single bound value, any of the three bits (LiveData, view model or full refresh)
        // leads to one full re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.insightMessage
                    viewModelInsightMessage = viewModel.getInsightMessage();
                }
                // Attaches slot 0 to the current LiveData, or passes null when there is no view
                // model, so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelInsightMessage);

                if (viewModelInsightMessage != null) {
                    // read viewModel.insightMessage.getValue()
                    viewModelInsightMessageGetValue = viewModelInsightMessage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.insightMessage.getValue())
                intViewModelInsightMessageZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInsightMessageGetValue);
        }
        // safeUnbox turns a missing view model, LiveData or value into 0 before setStringResource
        // receives it. For example, a stored 7 reaches the adapter as 7, while null arrives as 0.
        if ((dirtyFlags & 0x7L) != 0) {
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setStringResource(this.mboundView1, intViewModelInsightMessageZero);
        }
    }
}
