/*
 * Connects the nutrition screen's views to a NutritionViewModel by watching six of its LiveData
 * values and pushing them into three gauges, two visibility toggles and a shimmer container. Value
 * changes and view-model replacement set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the LiveData whose
 * masks match, and calls the binding adapters. The included food-plan binding is kept in step:
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * layoutMeals.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentNutritionBindingImpl extends FragmentNutritionBinding  {

    /**
     * Slot table for the included layout: in the 17-slot bindings array, the view at slot 4 hosts
     * layout_food_plan, whose binding object lands in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed indices in the bindings array; the constructor relies on these
     * indices when casting each slot to its field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4, 
            new String[] {"layout_food_plan"},
            new int[] {8},
            new int[] {R.layout.layout_food_plan});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_supplements, 7);
        sViewsWithIds.put(R.id.llTopBar, 9);
        // These ids come from com.brabenex.v2.R, while the others come from
        // com.brabenex.R.
        sViewsWithIds.put(com.brabenex.v2.R.id.llRecipe, 10);
        sViewsWithIds.put(com.brabenex.v2.R.id.llInsights, 11);
        sViewsWithIds.put(com.brabenex.v2.R.id.llPreference, 12);
        sViewsWithIds.put(com.brabenex.v2.R.id.calendarView, 13);
        sViewsWithIds.put(com.brabenex.v2.R.id.precisionNutritin, 14);
        sViewsWithIds.put(com.brabenex.v2.R.id.mealTab, 15);
        sViewsWithIds.put(R.id.tabSupplements, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Private views with no public field: slot 4 is the host of the included layout and slot 5 is
     * the shimmer container whose visibility follows showShimmer.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    // state
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree into 17 slots; the private constructor then casts each slot to its
     * field.
     */
    public FragmentNutritionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentNutritionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Seven observable slots: 0 for layoutMeals and 1 to 6 for the view model's LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (devs.mulham.horizontalcalendar.HorizontalCalendarView) bindings[13]
            , (com.brabenex.customview.CustomGauge) bindings[1]
            , (com.brabenex.customview.CustomGauge) bindings[3]
            , (com.brabenex.customview.CustomGauge) bindings[2]
            , (com.brabenex.databinding.LayoutFoodPlanBinding) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            );
        // Clears the lookup tag on each view once it has been captured in a field.
        this.gaugeOne.setTag(null);
        this.gaugeThree.setTag(null);
        this.gaugeTwo.setTag(null);
        // Registers this binding as the container of the included layoutMeals binding.
        setContainedBinding(this.layoutMeals);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Sets flag 8, which is part of every update mask in executeBindings, so the first pass
        // reads and applies all six values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any individual bits; flag 8 alone still
                // matches every update mask, so nothing is skipped.
                mDirtyFlags = 0x100L;
        }
        // The included layout is invalidated too, so its next pass also rebinds everything.
        layoutMeals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending, including flag 0, which marks a layoutMeals change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMeals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        // 10 is the variable id of viewModel
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.NutritionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 7 is part of every update mask, so a new or null view model makes the next pass re-read
     * all six LiveData and re-register each observer slot against the new objects.
     */
    public void setViewModel(@Nullable com.brabenex.viewmodel.NutritionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that its viewModel property changed, then schedules the
        // pass that applies it.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData is observed on the same
        // lifecycle.
        layoutMeals.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot (0 for layoutMeals, 1 to 6 as registered in
        // executeBindings), and each case sets that slot's dirty bit; unknown slots return false
        // and set nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMeals((com.brabenex.databinding.LayoutFoodPlanBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMicroValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMeals((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMacroValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBiotaValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowSupplements((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMeals(com.brabenex.databinding.LayoutFoodPlanBinding LayoutMeals, int fieldId) {
        // Only a report with field id 0 sets the bit; this method and each one below return true
        // only in that case, telling the caller whether anything became dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMicroValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMicroValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMeals(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMeals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMacroValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMacroValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBiotaValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBiotaValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSupplements(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSupplements, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock; changes that arrive during this pass set
        // fresh bits and are handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null, so a missing view model, a missing LiveData or an unset value
        // reaches the adapters as null.
        java.lang.Integer viewModelMicroValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        java.lang.Boolean viewModelShowMealsGet = null;
        java.lang.Integer viewModelMacroValueGet = null;
        com.brabenex.viewmodel.NutritionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMicroValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMeals = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMacroValue = null;
        java.lang.Integer viewModelBiotaValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBiotaValue = null;
        java.lang.Boolean viewModelShowShimmerGet = null;
        java.lang.Boolean viewModelShowSupplementsGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSupplements = null;

        // 0x1fe covers flags 1 to 8; a pass with only flag 0 (a layoutMeals change) skips every
        // read and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Each mask is one value's own bit plus flags 7 and 8, so 0x182 is 0x100 | 0x80 | 0x2.
            // Example: if only microValue changed, dirtyFlags is 0x2, and 0x2 & 0x182 is non-zero
            // while 0x2 & 0x184 and every other mask give zero. Only microValue is read and only
            // gaugeTwo is updated.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.microValue
                        viewModelMicroValue = viewModel.getMicroValue();
                    }
                // Runs even when viewModel is null, so slot 1 always follows the current LiveData
                // object rather than an old one.
                updateLiveDataRegistration(1, viewModelMicroValue);


                    if (viewModelMicroValue != null) {
                        // read viewModel.microValue.getValue()
                        viewModelMicroValueGet = viewModelMicroValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showShimmer
                        viewModelShowShimmer = viewModel.getShowShimmer();
                    }
                updateLiveDataRegistration(2, viewModelShowShimmer);


                    if (viewModelShowShimmer != null) {
                        // read viewModel.showShimmer.getValue()
                        viewModelShowShimmerGet = viewModelShowShimmer.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMeals
                        viewModelShowMeals = viewModel.getShowMeals();
                    }
                updateLiveDataRegistration(3, viewModelShowMeals);


                    if (viewModelShowMeals != null) {
                        // read viewModel.showMeals.getValue()
                        viewModelShowMealsGet = viewModelShowMeals.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.macroValue
                        viewModelMacroValue = viewModel.getMacroValue();
                    }
                updateLiveDataRegistration(4, viewModelMacroValue);


                    if (viewModelMacroValue != null) {
                        // read viewModel.macroValue.getValue()
                        viewModelMacroValueGet = viewModelMacroValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.biotaValue
                        viewModelBiotaValue = viewModel.getBiotaValue();
                    }
                updateLiveDataRegistration(5, viewModelBiotaValue);


                    if (viewModelBiotaValue != null) {
                        // read viewModel.biotaValue.getValue()
                        viewModelBiotaValueGet = viewModelBiotaValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSupplements
                        viewModelShowSupplements = viewModel.getShowSupplements();
                    }
                updateLiveDataRegistration(6, viewModelShowSupplements);


                    if (viewModelShowSupplements != null) {
                        // read viewModel.showSupplements.getValue()
                        viewModelShowSupplementsGet = viewModelShowSupplements.getValue();
                    }
            }
        }
        // The adapters use the same masks as the reads, so each view is set only when its value
        // was just re-read: macroValue drives gaugeOne, biotaValue drives gaugeThree and
        // microValue drives gaugeTwo.
        if ((dirtyFlags & 0x190L) != 0) {

            com.brabenex.adapter.databinding.CircleProgressBindingAdaptersKt.setGaugeValue(this.gaugeOne, viewModelMacroValueGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.brabenex.adapter.databinding.CircleProgressBindingAdaptersKt.setGaugeValue(this.gaugeThree, viewModelBiotaValueGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.brabenex.adapter.databinding.CircleProgressBindingAdaptersKt.setGaugeValue(this.gaugeTwo, viewModelMicroValueGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Visibility of the included food-plan layout is applied to that binding's root view.
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setVisibleIf(this.layoutMeals.getRoot(), viewModelShowMealsGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setVisibleIf(this.layoutSupplements, viewModelShowSupplementsGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView5 is the shimmer container; its visibility follows showShimmer.
            com.brabenex.adapter.databinding.ShimmerFrameLayoutBindingAdaptersKt.setIsVisible(this.mboundView5, viewModelShowShimmerGet);
        }
        // Runs on every pass, including one caused only by flag 0, so the included binding applies
        // its own pending changes.
        executeBindingsOn(layoutMeals);
    }
    /* flag mapping
        flag 0 (0x1L): layoutMeals
        flag 1 (0x2L): viewModel.microValue
        flag 2 (0x4L): viewModel.showShimmer
        flag 3 (0x8L): viewModel.showMeals
        flag 4 (0x10L): viewModel.macroValue
        flag 5 (0x20L): viewModel.biotaValue
        flag 6 (0x40L): viewModel.showSupplements
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
