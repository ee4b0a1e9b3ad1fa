/*
 * Concrete binding for the recipe detail layout: it maps thirteen views, watches the view model's
 * showShimmer LiveData to drive the progress bar, and sends clicks on ivShare to the view model.
 * Three dirty bits, described in the flag mapping, record what changed. setViewModel,
 * invalidateAll and the LiveData callback set bits and request a rebind, and executeBindings
 * clears them and applies the updates. The share listener is attached only when a full refresh has
 * been requested.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecipieDeatilBindingImpl extends ActivityRecipieDeatilBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 1 and 2 are the views with bound values, and 3 to 12 are
        // found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenex.v2.R.id.action, 3);
        sViewsWithIds.put(com.brabenex.v2.R.id.backImgMenu, 4);
        sViewsWithIds.put(com.brabenex.R.id.titletv, 5);
        sViewsWithIds.put(com.brabenex.v2.R.id.favouriteLL, 6);
        sViewsWithIds.put(com.brabenex.v2.R.id.favouriteImageview, 7);
        sViewsWithIds.put(com.brabenex.R.id.recipeLayout, 8);
        sViewsWithIds.put(com.brabenex.v2.R.id.recipeTitletv, 9);
        sViewsWithIds.put(com.brabenex.v2.R.id.receipeImgv, 10);
        sViewsWithIds.put(com.brabenex.v2.R.id.tabLayout, 11);
        sViewsWithIds.put(com.brabenex.v2.R.id.viewPager, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Bits 0x1 for showShimmer, 0x2 for the view model and 0x4 for a full refresh, guarded by this
     * object's monitor. It starts with every bit set until the constructor's invalidateAll stores
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityRecipieDeatilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, ivShare and progressBar at 1 and 2, and the id-only views at 3
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecipieDeatilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the showShimmer LiveData at id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks of executeBindings, so the next pass re-reads
                // showShimmer and attaches the share listener.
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
        // Only variable id 10 is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (10 == variableId) {
            setViewModel((com.brabenex.view.recipe.viewmodel.RecipieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.view.recipe.viewmodel.RecipieViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in mask 0x7 but not 0x4, so a new view model re-reads and re-registers
            // showShimmer without attaching the listener again. The click handler reads mViewModel
            // at click time, so it still reaches the new model.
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
    private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
        // Only field id 0 marks showShimmer dirty; any other id returns false and requests no
        // rebind.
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
            // The mask is copied and cleared under the lock, so a change arriving mid-pass sets a
            // fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        com.brabenex.view.recipe.viewmodel.RecipieViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowShimmerInt0 = false;

        // 0x7 covers all three bits, so any pending change re-reads showShimmer.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showShimmer
                        viewModelShowShimmer = viewModel.getShowShimmer();
                    }
                    // LiveData changes reach onFieldChange through this registration, which
                    // depends on a lifecycle owner having been set on the binding; a null view
                    // model gives a null LiveData here.
                    updateLiveDataRegistration(0, viewModelShowShimmer);


                    if (viewModelShowShimmer != null) {
                        // read viewModel.showShimmer.getValue()
                        viewModelShowShimmerInt0 = viewModelShowShimmer.getValue();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, because the listener object never changes.
            this.ivShare.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData object itself, possibly null, is handed to setVisibleIf, which decides
            // the progress bar's visibility.
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setVisibleIf(this.progressBar, viewModelShowShimmer);
        }
    }
    /**
     * sourceId is not read because only one callback exists. If no view model is set, the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brabenex.view.recipe.viewmodel.RecipieViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onShareClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showShimmer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
