/*
 * Connects the self-report layout's views to a SelfReportViewModel and keeps one binding live: the
 * progress bar's visibility follows the view model's isLoading LiveData. The constructor resolves
 * eleven view slots, clears tags and calls invalidateAll, which sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits, re-registers the LiveData at local
 * field 0 and hands it to setMutableVisibility. setViewModel and LiveData change callbacks each
 * set their own bit in mDirtyFlags, which is read and written only under synchronized(this).
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.adapter.databinding.ViewBindingAdaptersKt;

public class ActivitySelfReportBindingImpl extends ActivitySelfReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each listed view id to its slot in the bindings array; slot 0 (the root) and slot 1
        // (the progress bar) are not listed and are found by mapBindings through their view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.brabenex.v2.R.id.ivBack, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.symptomsRL, 6);
        sViewsWithIds.put(R.id.descriptionTitle, 7);
        sViewsWithIds.put(com.brabenex.v2.R.id.covidTopic, 8);
        sViewsWithIds.put(com.brabenex.v2.R.id.rvSelfReport, 9);
        sViewsWithIds.put(com.brabenex.v2.R.id.btnSubmit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelfReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, matching slots 0 to 10 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelfReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only the isLoading LiveData at id 0; each
        // index cast below must match its slot in sViewsWithIds, e.g. btnSubmit at 10.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (NestedScrollView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only let mapBindings find these views, so they are cleared once the references
        // are held.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the progress bar gets its initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 2 (0x4), which the 0x7 mask in
                // executeBindings treats like any other change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, the same id announced by notifyPropertyChanged in setViewModel;
        // any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.SelfReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.viewmodel.SelfReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass re-reads isLoading from
            // the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData registered in executeBindings; every
                // other id returns false.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the library request a rebind;
        // other ids are ignored.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsLoading = null;
        com.brabenex.viewmodel.SelfReportViewModel viewModel = mViewModel;

        // 0x7 covers all three bits; e.g. after setViewModel the flags are 0x2, and 0x2 & 0x7 =
        // 0x2 is non-zero, so isLoading is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs even when viewModel is null, so registering null at id 0 drops the observer
                // on any previously bound LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The LiveData object, not its current value, is passed; with no view model the
            // adapter receives null.
            ViewBindingAdaptersKt.setMutableVisibility(this.progressBar, viewModelIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
