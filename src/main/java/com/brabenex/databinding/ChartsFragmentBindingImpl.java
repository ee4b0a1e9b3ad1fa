/*
 * Keeps the chart screen's views in step with a ChartViewModel through one dirty-bit word and a
 * bind pass. Bits 0x1 to 0x80 mark the eight LiveData fields (local slots 0 to 7), 0x100 marks a
 * new model and 0x200 marks a full refresh. LiveData changes reach onFieldChange, which sets that
 * field's bit; setViewModel and invalidateAll set the high bits; the base class then calls
 * executeBindings, which reads and clears the word under the lock, re-reads only the flagged
 * values and applies them to the views. Clicks on the three period labels come back through
 * _internalCallbackOnClick, which calls onSwitchClicked on the current model.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.brabenex.v2.R;

/**
 * Implementing the listener interface lets the three click listeners built in the constructor call
 * back into _internalCallbackOnClick with their source id.
 */
public class ChartsFragmentBindingImpl extends ChartsFragmentBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 18 of the bindings array; slots 0 to 8 belong to the root
        // and to views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(com.brabenex.R.id.view, 10);
        sViewsWithIds.put(com.brabenex.R.id.llValue, 11);
        sViewsWithIds.put(com.brabenex.R.id.tvAvgTitle, 12);
        sViewsWithIds.put(com.brabenex.R.id.llPeriod, 13);
        sViewsWithIds.put(R.id.candleChart, 14);
        sViewsWithIds.put(R.id.mpGraph, 15);
        sViewsWithIds.put(com.brabenex.R.id.llLegend, 16);
        sViewsWithIds.put(R.id.tvNormal, 17);
        sViewsWithIds.put(R.id.tvRisk, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three click listeners are built once in the constructor and attached only during a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated tree once into a 19-slot array (slots 0 to 18) and hands it to the
     * private constructor.
     */
    public ChartsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChartsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches the eight LiveData slots registered in
        // executeBindings; the array indices must agree with the layout, e.g. slot 1 is
        // graphConatainer, 2 is tvChartName, 3 is tvAvg and 8 is loadingShimmer.
        super(bindingComponent, root, 8
            , (com.brabenex.mpcharts.charts.CandleStickChart) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.brabenex.mpcharts.charts.BarChart) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Views found through binding tags have those tags cleared so the tags are not left on the
        // views; views found by id keep theirs.
        this.graphConatainer.setTag(null);
        this.loadingShimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvg.setTag(null);
        this.tvChartName.setTag(null);
        this.tvDaily.setTag(null);
        this.tvMonthly.setTag(null);
        this.tvUnit.setTag(null);
        this.tvWeekly.setTag(null);
        // Tags the root so a later bind call on the same view can find this binding instead of
        // building a new one.
        setRootTag(root);
        // listeners
        mCallback30 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass; the all-ones initial value of mDirtyFlags is overwritten here
        // before any bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x200 still refreshes everything, because each mask in
                // executeBindings contains 0x200 (0x301 through 0x380, and 0x200 alone for the
                // listeners).
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a LiveData change, a new model or a full refresh, means views are
            // behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel passes to notifyPropertyChanged is accepted; for any other
        // id nothing is stored and false is returned.
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.ChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x100, which lies in every field mask (0x301, 0x302 and so on), so the next pass
     * re-reads all eight LiveData from the new model and re-registers their observers; the click
     * listeners are not rebound and read mViewModel at click time instead.
     */
    public void setViewModel(@Nullable com.brabenex.viewmodel.ChartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 4 always means
        // isWeekly; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGraphTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayUnits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDaily((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWeekly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCanShowContainer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMonthly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDisplayData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGraphTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGraphTitle, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; the bit is set under the lock and
        // returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsLoading, int fieldId) {
        // Same pattern for the loading state, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayUnits(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayUnits, int fieldId) {
        // Units text uses bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDaily(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDaily, int fieldId) {
        // The daily, weekly and monthly flags use bits 0x8, 0x10 and 0x40, each driving the
        // background and text colour of its label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWeekly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWeekly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanShowContainer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCanShowContainer, int fieldId) {
        // Container visibility uses bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMonthly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMonthly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayData, int fieldId) {
        // The average text uses bit 0x80, the last of the eight field bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGraphTitle = null;
        java.lang.Integer viewModelIsLoadingGetValueInt0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyViewColorIntColorWhiteViewColorIntColorTabBlack = 0;
        java.lang.Boolean viewModelIsDailyGetValue = null;
        java.lang.Boolean viewModelIsMonthlyGetValue = null;
        java.lang.String viewModelDisplayData = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyViewTvDailyGetContextDrawablePeriodBgViewNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyViewColorIntColorWhiteViewColorIntColorTabBlack = 0;
        java.lang.String viewModelDisplayUnits = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyViewColorIntColorWhiteViewColorIntColorTabBlack = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyViewTvWeeklyGetContextDrawablePeriodBgViewNull = null;
        java.lang.Integer viewModelCanShowContainerGetValueInt5 = null;
        java.lang.Boolean viewModelIsWeeklyGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyViewTvMonthlyGetContextDrawablePeriodBgViewNull = null;
        int viewIntColorTabBlackViewColorIntColorWhite = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGraphTitle1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDaily = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayUnits1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayData1 = null;
        // The model is read once into a local, so a setViewModel during the pass cannot mix values
        // from two models.
        com.brabenex.viewmodel.ChartViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWeekly = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCanShowContainer = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMonthly = null;

        // 0x3ff covers all ten meaningful bits; with none set the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: after only isWeekly changes the flags are 0x10, and 0x10 & 0x301 is 0, so
            // the title is neither re-read nor re-set.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.graphTitle
                        viewModelGraphTitle1 = viewModel.getGraphTitle();
                    }
                    // Runs even when the model is null, so passing null drops the observer that
                    // the previous model's LiveData had in slot 0.
                    updateLiveDataRegistration(0, viewModelGraphTitle1);


                    // A null model or LiveData leaves the title null, which setText later shows as
                    // empty text.
                    if (viewModelGraphTitle1 != null) {
                        // read ViewModel.graphTitle.getValue()
                        viewModelGraphTitle = viewModelGraphTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or loading changes would mark the
                    // wrong bit.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read ViewModel.isLoading.getValue()
                        viewModelIsLoadingGetValueInt0 = viewModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.displayUnits
                        viewModelDisplayUnits1 = viewModel.getDisplayUnits();
                    }
                    // Units are registered in slot 2 and read the same way as the title.
                    updateLiveDataRegistration(2, viewModelDisplayUnits1);


                    if (viewModelDisplayUnits1 != null) {
                        // read ViewModel.displayUnits.getValue()
                        viewModelDisplayUnits = viewModelDisplayUnits1.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isDaily
                        viewModelIsDaily = viewModel.isDaily();
                    }
                    // Slot 3; the daily flag's value feeds both the colour and the background
                    // chosen below.
                    updateLiveDataRegistration(3, viewModelIsDaily);


                    if (viewModelIsDaily != null) {
                        // read ViewModel.isDaily.getValue()
                        viewModelIsDailyGetValue = viewModelIsDaily.getValue();
                    }


                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // renders the daily label as not selected.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDailyGetValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyGetValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidxDatabinding.ViewDataBinding.safeUnbox(ViewModel.isDaily.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyViewColorIntColorWhiteViewColorIntColorTabBlack = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDailyGetValue) ? getColorFromResource(tvDaily, com.brabenex.R.color.colorwhite) : getColorFromResource(tvDaily, com.brabenex.R.color.colorTabBlack);
                    // Selected labels get the period_bg drawable and the colorwhite text colour;
                    // unselected ones get a null background and colorTabBlack.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyGetValue) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyViewTvDailyGetContextDrawablePeriodBgViewNull = AppCompatResources.getDrawable(tvDaily.getContext(), com.brabenex.R.drawable.period_bg);
                    } else {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyViewTvDailyGetContextDrawablePeriodBgViewNull = null;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isWeekly
                        viewModelIsWeekly = viewModel.isWeekly();
                    }
                    // Slot 4; the weekly flag goes through the same selection as daily, resolved
                    // against tvWeekly.
                    updateLiveDataRegistration(4, viewModelIsWeekly);


                    if (viewModelIsWeekly != null) {
                        // read ViewModel.isWeekly.getValue()
                        viewModelIsWeeklyGetValue = viewModelIsWeekly.getValue();
                    }


                androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWeeklyGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidxDatabinding.ViewDataBinding.safeUnbox(ViewModel.isWeekly.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyViewColorIntColorWhiteViewColorIntColorTabBlack = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWeeklyGetValue) ? getColorFromResource(tvWeekly, com.brabenex.R.color.colorwhite) : getColorFromResource(tvWeekly, com.brabenex.R.color.colorTabBlack);
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyGetValue) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyViewTvWeeklyGetContextDrawablePeriodBgViewNull = AppCompatResources.getDrawable(tvWeekly.getContext(), com.brabenex.R.drawable.period_bg);
                    } else {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyViewTvWeeklyGetContextDrawablePeriodBgViewNull = null;
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.canShowContainer
                        viewModelCanShowContainer = viewModel.getCanShowContainer();
                    }
                    // Only the LiveData object is kept for container visibility; its unboxed value
                    // is read but not used by the apply step.
                    updateLiveDataRegistration(5, viewModelCanShowContainer);


                    if (viewModelCanShowContainer != null) {
                        // read ViewModel.canShowContainer.getValue()
                        viewModelCanShowContainerGetValueInt5 = viewModelCanShowContainer.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isMonthly
                        viewModelIsMonthly = viewModel.isMonthly();
                    }
                    // Slot 6 for the monthly flag.
                    updateLiveDataRegistration(6, viewModelIsMonthly);


                    if (viewModelIsMonthly != null) {
                        // read ViewModel.isMonthly.getValue()
                        viewModelIsMonthlyGetValue = viewModelIsMonthly.getValue();
                    }


                // Monthly picks the colour resource id first and resolves it against tvMonthly
                // below, giving the same colour result as daily and weekly.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMonthlyGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read androidxDatabinding.ViewDataBinding.safeUnbox(ViewModel.isMonthly.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyViewColorIntColorWhiteViewColorIntColorTabBlack = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMonthlyGetValue) ? com.brabenex.R.color.colorwhite : com.brabenex.R.color.colorTabBlack;
                    viewIntColorTabBlackViewColorIntColorWhite = getColorFromResource(tvMonthly, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyViewColorIntColorWhiteViewColorIntColorTabBlack);
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyGetValue) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyViewTvMonthlyGetContextDrawablePeriodBgViewNull = AppCompatResources.getDrawable(tvMonthly.getContext(), com.brabenex.R.drawable.period_bg);
                    } else {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyViewTvMonthlyGetContextDrawablePeriodBgViewNull = null;
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.displayData
                        viewModelDisplayData1 = viewModel.getDisplayData();
                    }
                    // Slot 7, the last slot within the local field count of 8 set in the
                    // constructor.
                    updateLiveDataRegistration(7, viewModelDisplayData1);


                    if (viewModelDisplayData1 != null) {
                        // read ViewModel.displayData.getValue()
                        viewModelDisplayData = viewModelDisplayData1.getValue();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is touched only when
        // one of its inputs or the model changed.
        if ((dirtyFlags & 0x320L) != 0) {

            // The visibility adapter receives the LiveData object itself, not its current value.
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setMutableVisibility(this.graphConatainer, viewModelCanShowContainer);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The shimmer's visibility comes from the isLoading LiveData in the same way.
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setMutableVisibility(this.loadingShimmer, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null display value reaches setText as null and clears tvAvg.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvg, viewModelDisplayData);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartName, viewModelGraphTitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Background and text colour are applied together so the daily label never shows the
            // selected drawable with the unselected colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDaily, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyViewTvDailyGetContextDrawablePeriodBgViewNull);
            this.tvDaily.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDailyViewColorIntColorWhiteViewColorIntColorTabBlack);
        }
        // Listeners are attached only on a full refresh (bit 0x200), which the constructor
        // triggers once; a new model does not reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.tvDaily.setOnClickListener(mCallback28);
            this.tvMonthly.setOnClickListener(mCallback30);
            this.tvWeekly.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The monthly label gets its drawable and the colour resolved earlier from the
            // resource id.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMonthly, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMonthlyViewTvMonthlyGetContextDrawablePeriodBgViewNull);
            this.tvMonthly.setTextColor(viewIntColorTabBlackViewColorIntColorWhite);
        }
        // Units follow the same null-to-empty rule as the other text fields.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, viewModelDisplayUnits);
        }
        // Weekly mirrors the daily and monthly labels.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWeekly, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyViewTvWeeklyGetContextDrawablePeriodBgViewNull);
            this.tvWeekly.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsWeeklyViewColorIntColorWhiteViewColorIntColorTabBlack);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.brabenex.viewmodel.ChartViewModel ViewModel = mViewModel;



        // Source ids 1, 2 and 3 (daily, weekly, monthly labels) become period indexes 0, 1 and 2
        // for onSwitchClicked; a click while no model is set does nothing.
        switch(sourceId) {
            case 3: {
                // monthly period
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onSwitchClicked(2);
                }
                break;
            }
            case 1: {
                // daily period
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onSwitchClicked(0);
                }
                break;
            }
            case 2: {
                // weekly period
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onSwitchClicked(1);
                }
                break;
            }
        }
    }
}
