/*
 * Bits in mDirtyFlags record what changed: 0x1 for a new showShimmer value, 0x2 for a new view
 * model, 0x4 for a full invalidation. Each change sets its bit under the object's lock and asks
 * for a rebind; executeBindings later takes and clears the bits, re-reads showShimmer,
 * re-registers the observer on it and sets the loading view's visibility.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Keeps the loading view in step with the showShimmer LiveData of MyInvoiceViewModel: visible
 * while the invoices are fetched, gone once they or an error arrive.
 */
public class ActivityMyInvoicesBindingImpl extends ActivityMyInvoicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id but kept in no field; slots 0 and 1, the root and loading,
        // are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rvInvoices, 3);
        sViewsWithIds.put(R.id.rlNodata, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyInvoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMyInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 watches viewModel.showShimmer.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            );
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even before a view model is set, hiding loading because a null value
        // counts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value and any pending bits; 0x4
                // lies inside the 0x7 mask of executeBindings, so the whole binding reruns.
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
        // 10 is the id of the viewModel variable.
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.MyInvoiceViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false reports that nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.viewmodel.MyInvoiceViewModel ViewModel) {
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
                // Slot 0 is the showShimmer LiveData registered in executeBindings, and fieldId 0
                // means its value changed; returning true lets the base class schedule the rebind.
                if (fieldId == 0) {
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
        // Reading and clearing in one locked step means a change arriving mid-pass sets fresh bits
        // for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.viewmodel.MyInvoiceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        java.lang.Boolean viewModelShowShimmerGetValue = null;
        int viewModelShowShimmerViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showShimmer
                    viewModelShowShimmer = viewModel.getShowShimmer();
                }
                // Called even with null so a replaced or removed view model's LiveData stops being
                // observed.
                updateLiveDataRegistration(0, viewModelShowShimmer);
                if (viewModelShowShimmer != null) {
                    viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                }
                // safeUnbox turns null into false, so a missing view model, LiveData or value
                // gives GONE; true gives VISIBLE.
                viewModelShowShimmerViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowShimmerGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.loading.setVisibility(viewModelShowShimmerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showShimmer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
