/*
 * Keeps the review-foods progress bar's visibility tied to the view model's showShimmer LiveData.
 * setViewModel, or setVariable with id 10, stores the model, sets dirty bit 0x2 and asks for a
 * rebind. onFieldChange sets 0x1 when the observed LiveData changes, and invalidateAll sets 0x4.
 * executeBindings takes the bits under the lock, and its single mask 0x7 covers all three, so any
 * pending bit re-reads the LiveData, re-registers it as observed slot 0 and passes it to
 * setVisibleIf.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;
import com.brabenex.adapter.databinding.ViewBindingAdaptersKt;

public class ActivityReviewFoodsBindingImpl extends ActivityReviewFoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nutritionLogToolbar, 2);
        sViewsWithIds.put(com.brabenex.v2.R.id.ivBack, 3);
        sViewsWithIds.put(com.brabenex.v2.R.id.foodReviewListRv, 4);
        sViewsWithIds.put(R.id.llBtn, 5);
        sViewsWithIds.put(com.brabenex.v2.R.id.tvAddMore, 6);
        sViewsWithIds.put(com.brabenex.v2.R.id.new_review_confirm, 7);
    }

    public ActivityReviewFoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReviewFoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.brabenex.customview.GradientTextView) bindings[6]
            );
        this.containerNutrition.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings pass runs the
        // only binding there is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x7 mask, so any bits it overwrites
                // would have triggered the same binding anyway.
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
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.ReviewFoodsViewodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.viewmodel.ReviewFoodsViewodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the LiveData registered in slot 0 reports a change, which arrives as field id 0.
     * Returning true sets bit 0x1 and lets the base class schedule a rebind; any other field id
     * returns false and nothing is rebound.
     */
    private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change that lands while this pass runs
        // therefore sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.viewmodel.ReviewFoodsViewodel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        java.lang.Boolean viewModelShowShimmerGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showShimmer
                    viewModelShowShimmer = viewModel.getShowShimmer();
                }
                // Registering a null or different LiveData drops the observer on the previous one,
                // so a replaced view model no longer drives the progress bar.
                updateLiveDataRegistration(0, viewModelShowShimmer);


                if (viewModelShowShimmer != null) {
                    // read viewModel.showShimmer.getValue()
                    viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x7 is nonzero, so
            // the LiveData itself (possibly null), not its value, is handed to setVisibleIf.
            ViewBindingAdaptersKt.setVisibleIf(this.progressbar, viewModelShowShimmer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
