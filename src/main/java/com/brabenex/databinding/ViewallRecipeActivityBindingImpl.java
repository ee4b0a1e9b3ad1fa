/*
 * Connects the all-recipes screen layout to its view model, exposing its views and keeping the
 * progress bar's visibility in step with the view model's showShimmer LiveData. Setting the view
 * model, or a change in that LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads the LiveData, re-registers it as
 * observed field 0 and applies visibility. All flag access is guarded by synchronized(this), so
 * bits set from other threads are not lost.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.v2.R;

public class ViewallRecipeActivityBindingImpl extends ViewallRecipeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action, 2);
        sViewsWithIds.put(R.id.backImgMenu, 3);
        sViewsWithIds.put(com.brabenex.R.id.titletv, 4);
        sViewsWithIds.put(R.id.tv_recipeCount, 5);
        sViewsWithIds.put(com.brabenex.R.id.recipeFilterContainer, 6);
        sViewsWithIds.put(com.brabenex.R.id.recipeCuisineFilter, 7);
        sViewsWithIds.put(com.brabenex.R.id.recipeCuisineFilterProgress, 8);
        sViewsWithIds.put(R.id.recipeListRv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewallRecipeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewallRecipeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches the single LiveData watched at index 0. Array slots are
        // reordered to the superclass parameter order: for example, the progress bar sits in slot
        // 1 but is the third argument.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views located by tag rather than by id have their tags cleared after mapping.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone falls inside the 0x7 mask checked by
                // executeBindings, so everything is recomputed.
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
        // Only variable id 10, the view model, is accepted; any other id returns false to show it
        // was not handled.
        if (10 == variableId) {
            setViewModel((com.brabenex.view.recipe.viewmodel.ViewAllRecipieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.view.recipe.viewmodel.ViewAllRecipieViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Flag 0x2 makes the next pass re-read showShimmer from the new view model, even when that
        // view model is null.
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
    private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
        // Only fieldId 0 marks the showShimmer bit; any other id reports no change.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets fresh
            // bits and causes another rebind.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        com.brabenex.view.recipe.viewmodel.ViewAllRecipieViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowShimmerGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showShimmer
                    viewModelShowShimmer = viewModel.getShowShimmer();
                }
                // Registering null when the view model or its LiveData is absent drops the
                // previous observer, so an old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelShowShimmer);


                if (viewModelShowShimmer != null) {
                    // read viewModel.showShimmer.getValue()
                    viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the LiveData itself, possibly null, to the adapter that decides the progress
            // bar's visibility.
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setVisibleIf(this.progressBar, viewModelShowShimmer);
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
