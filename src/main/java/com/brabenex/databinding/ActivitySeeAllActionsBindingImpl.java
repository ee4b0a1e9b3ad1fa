/*
 * Shows or hides the see-all-actions loading shimmer from the showShimmer LiveData of a
 * SeeAllViewModel. setViewModel or setVariable stores the model and sets dirty bit 0x2. A LiveData
 * change reported through onFieldChange sets 0x1, and invalidateAll sets 0x4. executeBindings
 * takes the bits under the lock, and its single mask 0x7 covers all three, so any pending bit
 * re-reads and re-registers the LiveData and passes it to setIsVisible.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.v2.R;

public class ActivitySeeAllActionsBindingImpl extends ActivitySeeAllActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids come from two R classes: ivBack from com.brabenex.v2.R, imported here, and the
        // rest from com.brabenex.R. Slots 0 to 2 are found by tags.
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(com.brabenex.R.id.textView2, 4);
        sViewsWithIds.put(com.brabenex.R.id.actionstab, 5);
        sViewsWithIds.put(com.brabenex.R.id.actionsPager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySeeAllActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySeeAllActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 is the single observed slot, showShimmer. bindings[1], the shimmer, is found by
        // tag, and bindings[3] to [6] come from the ids above.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.loadingShimmer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x4, so the first pass sets the shimmer's
        // visibility.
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
        // Id 10 matches the one setViewModel reports. An unmatched id returns false without
        // touching the model.
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.SeeAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.viewmodel.SeeAllViewModel ViewModel) {
        // The model is stored before the flag is raised, so the pass that requestRebind schedules
        // reads this model. Passing null later makes executeBindings register null, dropping the
        // old LiveData.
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
     * Field id 0 is how a LiveData change is reported. It sets bit 0x1 and returns true so the
     * base class requests a rebind.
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
        // Copying and zeroing inside one lock means bits set by a change during this pass start a
        // new pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.viewmodel.SeeAllViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        java.lang.Boolean viewModelShowShimmerGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showShimmer
                    viewModelShowShimmer = viewModel.getShowShimmer();
                }
                updateLiveDataRegistration(0, viewModelShowShimmer);


                if (viewModelShowShimmer != null) {
                    // read viewModel.showShimmer.getValue()
                    viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x7 is nonzero, so the
            // LiveData object itself, possibly null, goes to setIsVisible.
            com.brabenex.adapter.databinding.ShimmerFrameLayoutBindingAdaptersKt.setIsVisible(this.loadingShimmer, viewModelShowShimmer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
