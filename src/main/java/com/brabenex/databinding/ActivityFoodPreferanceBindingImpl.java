/*
 * Connects a PreferenceQuestionnaireViewModel to the food preference layout: four getters fill
 * TextViews, and two MutableLiveData<Boolean> values, showShimmer and showBottomLayout, drive
 * visibility adapters on the shimmer container and two layout groups. Each change is recorded as a
 * bit in mDirtyFlags (0x1 showShimmer changed, 0x2 showBottomLayout changed, 0x4 view model
 * replaced, 0x8 full invalidation), and then a rebind is requested. executeBindings later takes
 * and clears those bits and reruns only the groups whose mask they hit. The two LiveData objects
 * are observed through local field slots 0 and 1, and their changes come back through
 * onFieldChange.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.v2.R;

public class ActivityFoodPreferanceBindingImpl extends ActivityFoodPreferanceBinding {

    /**
     * Null means the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 24 of the bindings array for views that carry an id but no
        // binding expression; slots 0 to 7 are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action, 8);
        sViewsWithIds.put(R.id.backImgMenu, 9);
        sViewsWithIds.put(R.id.rlQuestions, 10);
        sViewsWithIds.put(R.id.containerLL, 11);
        sViewsWithIds.put(R.id.questionLL, 12);
        sViewsWithIds.put(R.id.rlChip, 13);
        sViewsWithIds.put(R.id.tvAddMore, 14);
        sViewsWithIds.put(R.id.questionRv, 15);
        sViewsWithIds.put(R.id.thanksLL, 16);
        sViewsWithIds.put(R.id.bottomLayout, 17);
        sViewsWithIds.put(R.id.tvPrevious, 18);
        sViewsWithIds.put(R.id.spaceView, 19);
        sViewsWithIds.put(R.id.answerSubmit, 20);
        sViewsWithIds.put(R.id.rlBanner, 21);
        sViewsWithIds.put(com.brabenex.R.id.rlHeader, 22);
        sViewsWithIds.put(com.brabenex.R.id.ivHand, 23);
        sViewsWithIds.put(R.id.tvDoIt, 24);
    }

    /**
     * Bound views with no public field in the base class, kept here so executeBindings can reach
     * them: mboundView1 and mboundView4 take visibility, and mboundView3 takes the completion
     * message.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Starts at -1L, all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityFoodPreferanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index from 0 to 24, matching the
        // highest index listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityFoodPreferanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field slots: 0 for showShimmer and 1 for
        // showBottomLayout, as used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2,
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.TextView) bindings[20],
                (android.widget.ImageView) bindings[9],
                (android.widget.LinearLayout) bindings[17],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (androidx.core.widget.NestedScrollView) bindings[11],
                (android.widget.ImageView) bindings[23],
                (android.widget.LinearLayout) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[15],
                (android.widget.RelativeLayout) bindings[21],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (android.widget.LinearLayout) bindings[22],
                (android.widget.RelativeLayout) bindings[10],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[7],
                (android.view.View) bindings[19],
                (android.widget.LinearLayout) bindings[16],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[6]);
        // Views found through their binding tags have those tags cleared once mapped, and
        // setRootTag records this binding on the root view.
        this.conatiner.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvName.setTag(null);
        this.tvPageTitle.setTag(null);
        this.tvQuestionText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with every group dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing into them, because 0x8 alone hits all three
            // group masks (0xd, 0xc, 0xe), so every value is reread on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit, or the initial -1L, is still waiting for executeBindings
            // to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted; any other id leaves this binding unchanged and returns
        // false, so the caller knows the variable was not set.
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.PreferenceQuestionnaireViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.viewmodel.PreferenceQuestionnaireViewModel ViewModel) {
        // The field is written before the rebind is requested, so the pass reads the new view
        // model. Bit 0x4 alone hits every mask (for example 0x4 & 0xd = 0x4), so shimmer, text and
        // bottom layout are all refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to its handler; an unknown slot returns false,
        // which tells the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBottomLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
        // A LiveData change is reported with fieldId 0, and only then is bit 0x1 set and true
        // returned to ask for a rebind. 0x1 meets only mask 0xd (0x1 & 0xc = 0, 0x1 & 0xe = 0), so
        // just the shimmer group reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBottomLayout, int fieldId) {
        // Works like the shimmer handler but uses bit 0x2, which meets only mask 0xe, so only
        // mboundView4's visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrefCompleteMessage = null;
        java.lang.Boolean viewModelShowShimmerGetValue = null;
        com.brabenex.viewmodel.PreferenceQuestionnaireViewModel viewModel = mViewModel;
        java.lang.String viewModelPageTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        java.lang.String viewModelPreferenceMessage = null;
        java.lang.String tvNameJavaLangStringFormatTvNameGetResourcesGetStringRStringUsernamePrefViewModelUserName = null;
        java.lang.String viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowBottomLayout = null;
        java.lang.Boolean viewModelShowBottomLayoutGetValue = null;

        // 0xf is the union of all four bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, covering full invalidation, a new view model or a showShimmer
            // change.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getShowShimmer()
                        viewModelShowShimmer = viewModel.getShowShimmer();
                    }
                    // Observes the current showShimmer object in slot 0 and replaces whatever a
                    // previous view model supplied; with a null view model, null is passed.
                    updateLiveDataRegistration(0, viewModelShowShimmer);


                    if (viewModelShowShimmer != null) {
                        // read viewModel.showShimmer.getValue()
                        viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                    }
            }
            // 0xc = 0x8 | 0x4: the four strings come from plain getters that are not observed, so
            // they are reread only on full invalidation or when a new view model is set.
            if ((dirtyFlags & 0xcL) != 0) {



                    // With a null view model, all four strings stay null, and the user name handed
                    // to String.format is null.
                    if (viewModel != null) {
                        // read viewModel.getPageTitle()
                        viewModelPageTitle = viewModel.getPageTitle();
                        // read viewModel.getPrefCompleteMessage()
                        viewModelPrefCompleteMessage = viewModel.getPrefCompleteMessage();
                        // read viewModel.getPreferenceMessage()
                        viewModelPreferenceMessage = viewModel.getPreferenceMessage();
                        // read viewModel.getUserName()
                        viewModelUserName = viewModel.getUserName();
                    }


                    // read String.format(tvName.getResources().getString(R.string.username_pref), viewModel.userName)
                    tvNameJavaLangStringFormatTvNameGetResourcesGetStringRStringUsernamePrefViewModelUserName = java.lang.String.format(tvName.getResources().getString(com.brabenex.R.string.username_pref), viewModelUserName);
            }
            // 0xe = 0x8 | 0x4 | 0x2, covering full invalidation, a new view model or a
            // showBottomLayout change.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getShowBottomLayout()
                        viewModelShowBottomLayout = viewModel.getShowBottomLayout();
                    }
                    // Slot 1 observes showBottomLayout in the same way that slot 0 observes
                    // showShimmer.
                    updateLiveDataRegistration(1, viewModelShowBottomLayout);


                    if (viewModelShowBottomLayout != null) {
                        // read viewModel.showBottomLayout.getValue()
                        viewModelShowBottomLayoutGetValue = viewModelShowBottomLayout.getValue();
                    }
            }
        }
        // mboundView1 goes through setInVisible and the shimmer container through setIsVisible;
        // both adapters receive the LiveData object itself, not its current value.
        if ((dirtyFlags & 0xdL) != 0) {

            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setInVisible(this.mboundView1, viewModelShowShimmer);
            com.brabenex.adapter.databinding.ShimmerFrameLayoutBindingAdaptersKt.setIsVisible(this.shimmerViewContainer, viewModelShowShimmer);
        }
        // Runs only for bits 0x8 or 0x4; tvName gets the formatted string built above from the
        // username_pref resource.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPrefCompleteMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameJavaLangStringFormatTvNameGetResourcesGetStringRStringUsernamePrefViewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageTitle, viewModelPageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionText, viewModelPreferenceMessage);
        }
        // Only bit 0x2, 0x4 or 0x8 reaches this block, and mboundView4 is the one view tied to
        // showBottomLayout.
        if ((dirtyFlags & 0xeL) != 0) {

            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setInVisible(this.mboundView4, viewModelShowBottomLayout);
        }
    }
}
