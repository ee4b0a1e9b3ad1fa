/*
 * Binds the progress screen layout to a Stage and a ProgressViewModel, turning three observables
 * on the view model into visibility changes and the stage into title and description text. Setters
 * and observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits, reads just the sources whose bits are set, moves listeners to the
 * current observables, and writes only the views those sources feed. Every method uses the same
 * bits: 0x1 isLoading, 0x2 canShowContainer, 0x4 phaseName, 0x8 stage, 0x10 view model, 0x20
 * invalidate-all.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentProgressBindingImpl extends FragmentProgressBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slots 1 to 5 are views found by their binding tags instead, which is why the
        // numbering here starts at 6. The highest slot, 48, is why the constructor requests 49
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_data_progress, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.journey_container, 8);
        sViewsWithIds.put(R.id.section_header, 9);
        sViewsWithIds.put(R.id.diabetes_journey_info, 10);
        sViewsWithIds.put(R.id.card, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.phase_gauge, 13);
        sViewsWithIds.put(R.id.metabolic_journey_container, 14);
        sViewsWithIds.put(R.id.btnMetabolicHealth, 15);
        sViewsWithIds.put(R.id.tvStateName, 16);
        sViewsWithIds.put(R.id.tvJoinedDate, 17);
        sViewsWithIds.put(R.id.tvProgressDate, 18);
        sViewsWithIds.put(R.id.scoreShimmer, 19);
        sViewsWithIds.put(R.id.scoreIndicator, 20);
        sViewsWithIds.put(R.id.llScore, 21);
        sViewsWithIds.put(com.brabenex.v2.R.id.tvScore, 22);
        sViewsWithIds.put(R.id.progressCircleShimmer, 23);
        sViewsWithIds.put(R.id.clPetals, 24);
        sViewsWithIds.put(R.id.llProperty, 25);
        sViewsWithIds.put(R.id.llPropsTitle, 26);
        sViewsWithIds.put(R.id.ivProperty, 27);
        sViewsWithIds.put(R.id.tvPropertyName, 28);
        sViewsWithIds.put(R.id.ivRight, 29);
        sViewsWithIds.put(R.id.rlContainers, 30);
        sViewsWithIds.put(R.id.conatinerOne, 31);
        sViewsWithIds.put(R.id.llPropertyOne, 32);
        sViewsWithIds.put(R.id.tvPropNameOne, 33);
        sViewsWithIds.put(R.id.tvPropValueOne, 34);
        sViewsWithIds.put(R.id.ivPropOne, 35);
        sViewsWithIds.put(R.id.conatinerTwo, 36);
        sViewsWithIds.put(R.id.llPropertyTwo, 37);
        sViewsWithIds.put(R.id.tvPropNameTwo, 38);
        sViewsWithIds.put(R.id.tvPropValueTwo, 39);
        sViewsWithIds.put(R.id.ivPropTwo, 40);
        sViewsWithIds.put(R.id.conatinerThree, 41);
        sViewsWithIds.put(R.id.llPropertyThree, 42);
        sViewsWithIds.put(R.id.tvPropNameThree, 43);
        sViewsWithIds.put(R.id.tvPropValueThree, 44);
        sViewsWithIds.put(R.id.ivPropThree, 45);
        sViewsWithIds.put(R.id.petalPropertyShimmer, 46);
        sViewsWithIds.put(R.id.recyclerView_header, 47);
        sViewsWithIds.put(R.id.rvProgress, 48);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 49-slot array that the private
        // constructor casts from.
        this(bindingComponent,root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private FragmentProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] map) {
        // The 3 is the number of observable slots (0 isLoading, 1 canShowContainer, 2 phaseName)
        // that the registrations and onFieldChange share. The casts must follow the base
        // constructor's parameter order, so reordering either side puts views into the wrong
        // fields or throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) map[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) map[11]
            , (com.zallatra.android.design.widget.CircularLayout) map[24]
            , (android.widget.RelativeLayout) map[31]
            , (android.widget.RelativeLayout) map[41]
            , (android.widget.RelativeLayout) map[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) map[1]
            , (android.widget.TextView) map[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) map[2]
            , (android.widget.Button) map[10]
            , (android.view.View) map[6]
            , (android.widget.ImageView) map[12]
            , (android.widget.ImageView) map[35]
            , (android.widget.ImageView) map[45]
            , (android.widget.ImageView) map[40]
            , (android.widget.ImageView) map[27]
            , (android.widget.ImageView) map[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) map[8]
            , (android.widget.RelativeLayout) map[25]
            , (android.widget.LinearLayout) map[32]
            , (android.widget.LinearLayout) map[42]
            , (android.widget.LinearLayout) map[37]
            , (android.widget.LinearLayout) map[26]
            , (android.widget.LinearLayout) map[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) map[5]
            , (android.widget.LinearLayout) map[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) map[46]
            , (com.zallatra.android.design.widget.PhaseGauge) map[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) map[23]
            , (android.widget.TextView) map[47]
            , (android.widget.RelativeLayout) map[30]
            , (androidx.recyclerview.widget.RecyclerView) map[48]
            , (com.zallatra.android.design.widget.CircleSeekBar) map[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) map[19]
            , (android.widget.TextView) map[9]
            , (android.widget.TextView) map[3]
            , (androidx.appcompat.widget.Toolbar) map[7]
            , (android.widget.TextView) map[17]
            , (android.widget.TextView) map[18]
            , (android.widget.TextView) map[33]
            , (android.widget.TextView) map[43]
            , (android.widget.TextView) map[38]
            , (android.widget.TextView) map[34]
            , (android.widget.TextView) map[44]
            , (android.widget.TextView) map[39]
            , (android.widget.TextView) map[28]
            , (android.widget.TextView) map[22]
            , (android.widget.TextView) map[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) map[0];
        // Clears the tags on the root and the five tagged views, removing the binding markers that
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.description.setTag(null);
        this.diabetesJourney.setTag(null);
        this.loadingShimmer.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // The first pass runs with the invalidate-all bit, so every mask in executeBindings
        // matches and every bound view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: bit 0x20 alone falls in every
                // mask executeBindings tests, so it forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a setter whose rebind has not run
        // yet.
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
        // Routes by generated variable id. An id other than the two handled here returns false,
        // telling the caller this layout has no such variable.
        if (7 == variableId) {
            setStage((com.zallatra.android.design.widget.Stage) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.brabenex.view.fragment.progress.list.ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStage(@Nullable com.zallatra.android.design.widget.Stage Stage) {
        // Only description and title depend on the stage. Bit 0x8 matches mask 0x28 but not 0x37,
        // so a stage change reads nothing from the view model.
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brabenex.view.fragment.progress.list.ProgressViewModel ViewModel) {
        // A new view model sets 0x10, which falls in masks 0x31, 0x32 and 0x34. All three
        // observables are then read again and their listeners move to the new object's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true marks the binding dirty so a rebind follows; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanShowContainer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhaseName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other field id is ignored and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanShowContainer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCanShowContainer, int fieldId) {
        // Follows the same rule as isLoading but sets the canShowContainer bit, 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhaseName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhaseName, int fieldId) {
        // Sets the phaseName bit 0x4, which only diabetesJourney's visibility reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelPhaseNameViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        com.zallatra.android.design.widget.Stage stage = mStage;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCanShowContainer = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhaseName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        com.brabenex.view.fragment.progress.list.ProgressViewModel viewModel = mViewModel;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelCanShowContainerGetValue1 = null;
        boolean viewModelPhaseNameGetValue = false;
        java.lang.Boolean viewModelPhaseNameGetValue1 = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet1 = null;

        // 0x37 is the union of the three view-model masks, so a pass caused only by a stage change
        // skips every view-model read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the listener for slot 0 to whichever observable is current and drops the
                // old one. With a null view model this registers null, so nothing is observed.
                updateRegistration(0, viewModelIsLoading);


                // safeUnbox turns a null view model, a null field or a null value into false. For
                // example, a null view model leaves viewModelIsLoading null and the boolean false,
                // so loadingShimmer is set to GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet1 = viewModelIsLoading.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet1);
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The LiveData object read here, not its value, is what the container's visibility
            // adapter receives below.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.canShowContainer
                        viewModelCanShowContainer = viewModel.getCanShowContainer();
                    }
                    // Uses the LiveData form of registration because this source is a
                    // MutableLiveData; slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelCanShowContainer);


                    if (viewModelCanShowContainer != null) {
                        // read viewModel.canShowContainer.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanShowContainerGetValue1 = viewModelCanShowContainer.getValue();
                    }

            }
            // Example: phaseName takes the value true, so onChangeViewModelPhaseName sets 0x4 and
            // the snapshot is 0x4. Masks 0x37 and 0x34 both match, the value unboxes to true, and
            // diabetesJourney becomes VISIBLE. Masks 0x31, 0x32 and 0x28 miss, so no other view is
            // touched.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.phaseName
                        viewModelPhaseName = viewModel.getPhaseName();
                    }
                    // Slot 2 matches case 2 in onFieldChange, which casts to the same
                    // MutableLiveData<Boolean> type.
                    updateLiveDataRegistration(2, viewModelPhaseName);


                    // A null LiveData or a null value unboxes to false, so diabetesJourney stays
                    // GONE until phaseName holds true.
                    if (viewModelPhaseName != null) {
                        // read viewModel.phaseName.getValue()
                        viewModelPhaseNameGetValue1 = viewModelPhaseName.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phaseName.getValue())
                    viewModelPhaseNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhaseNameGetValue1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPhaseNameGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phaseName.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPhaseNameViewGONEViewVISIBLE = ((viewModelPhaseNameGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs on a view-model change, an invalidate-all or a canShowContainer change; the adapter
        // gets the LiveData, which is null when there is no view model.
        if ((dirtyFlags & 0x32L) != 0) {

            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setMutableVisibility(this.container, viewModelCanShowContainer);
        }
        // 0x28 covers the stage bit and the invalidate-all bit; both adapters receive the stage
        // even when it is null.
        if ((dirtyFlags & 0x28L) != 0) {

            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.bindStageDescText(this.description, stage);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.bindStageTitleText(this.title, stage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.diabetesJourney.setVisibility(viewModelPhaseNameViewGONEViewVISIBLE);
        }
        // Uses the visibility worked out in the isLoading block, which is VISIBLE only when
        // isLoading holds true.
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingShimmer.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
    }

}
