/*
 * Binds a layout holding a loading shimmer, a RecyclerView and a LinearLayout to a
 * CompletedViewModel, so that the shimmer follows the view model's showShimmer LiveData. Setting
 * the view model sets a bit in mDirtyFlags and requests a rebind, and so does a change reported by
 * that LiveData. executeBindings later takes and clears the mask, registers the current LiveData
 * in observer slot 0 and hands it to the shimmer visibility adapter. Every read or write of the
 * mask is synchronized on this instance, so a setter on one thread and a bind pass on another
 * never lose a bit.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.adapter.databinding.ShimmerFrameLayoutBindingAdaptersKt;
import com.brabenex.view.fragment.home.all.completed.CompletedViewModel;

public class CompletedFragmentBindingImpl extends CompletedFragmentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // task_list has no binding expression, so it is found by id and placed at index 3 of the
        // bindings array. Indexes 0 to 2 are the tagged views that the constructor reads.
        sViewsWithIds.put(R.id.task_list, 3);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public CompletedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the array that mapBindings fills: one slot for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompletedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots. Slot 0 holds the showShimmer LiveData, and its
        // changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (ShimmerFrameLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.loadingShimmer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind even before any view model is set. In that case the shimmer
        // adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Any nonzero mask passes the 0x7 test in
                // executeBindings.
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
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((CompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, so the next pass re-reads
            // showShimmer from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowShimmer((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowShimmer(MutableLiveData<Boolean> ViewModelShowShimmer, int fieldId) {
        // Only field id 0, the LiveData reporting a new value, sets flag 0x1. Any other id returns
        // false and leaves the mask unchanged.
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
            // The mask is copied and zeroed inside the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> ViewModelShowShimmer = null;
        CompletedViewModel ViewModel = mViewModel;
        Boolean ShowShimmerBoolVariable = null;

        // 0x7 covers all three flags, so any change re-reads the LiveData. With a null view model
        // the LiveData stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.showShimmer
                    ViewModelShowShimmer = ViewModel.getShowShimmer();
                }
                // Registering on each pass keeps slot 0 pointed at the current view model's
                // LiveData, whose updates arrive as onFieldChange(0, ..., 0).
                updateLiveDataRegistration(0, ViewModelShowShimmer);


                if (ViewModelShowShimmer != null) {
                    // read ViewModel.showShimmer.getValue()
                    ShowShimmerBoolVariable = ViewModelShowShimmer.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ShimmerFrameLayoutBindingAdaptersKt.setIsVisible(this.loadingShimmer, ViewModelShowShimmer);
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
