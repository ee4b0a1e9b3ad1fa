package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class TodoFragmentBindingImpl extends TodoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // taskList and llTaskCompleted are found by id, in slots 3 and 4. The other slots are
        // found from tags in the tree: 0 is the root, 1 is loadingShimmer and 2 is the inner
        // LinearLayout. That makes five slots, matching the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.taskList, 3);
        sViewsWithIds.put(R.id.llTaskCompleted, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner LinearLayout from slot 2. Its tag is cleared, but no expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public TodoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array in one walk of the tree. The private constructor
        // then unpacks it into the parent's fields and the local fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TodoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot. Slot 0 holds the showShimmer LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Each tagged view has its tag cleared after mapping. setRootTag then stores this binding
        // on the root.
        this.loadingShimmer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: only the full-invalidation bit 0x4 remains. Because the mask
                // 0x7 in executeBindings covers it, every expression is re-evaluated.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock their writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 10 and reports false for any other id, leaving the binding unchanged.
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.brabenex.view.fragment.home.all.todo.TodoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.view.fragment.home.all.todo.TodoViewModel ViewModel) {
        // Sets bit 0x2 and tells listeners that property 10 changed. It then schedules a rebind,
        // which re-reads showShimmer from the new model, or yields null if the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the ViewDataBinding base that a rebind is needed. Changes to individual
     * fields, where fieldId is not 0, are ignored and return false.
     */
    private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
        // 0 is the id for a change of the whole object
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
        // The flags are copied and cleared inside the lock, so a change arriving during the rebind
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.view.fragment.home.all.todo.TodoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        java.lang.Boolean viewModelShowShimmerGetValue = null;

        // 0x7 covers all three bits. For example, setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2,
        // which is non-zero, so showShimmer is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null ? viewModel.showShimmer : null
                viewModelShowShimmer = ((viewModel != null) ? viewModel.getShowShimmer() : null);
                // Puts the current LiveData in slot 0 and replaces any earlier registration. With
                // a null value, slot 0 is left unregistered. LiveData changes reach onFieldChange
                // only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelShowShimmer);

                if (viewModelShowShimmer != null) {
                    // read viewModel.showShimmer.getValue()
                    viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the LiveData object itself, which may be null when there is no
            // view model. The visibility that follows from it is decided by setIsVisible.
            com.brabenex.adapter.databinding.ShimmerFrameLayoutBindingAdaptersKt.setIsVisible(this.loadingShimmer, viewModelShowShimmer);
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
