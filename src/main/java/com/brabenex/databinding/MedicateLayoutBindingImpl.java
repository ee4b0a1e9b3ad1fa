/*
 * Keeps the medicate screen's views in step with a MedicateViewModel's five LiveData values. The
 * reversal flag shows or hides rlNoMeds. The message goes to tvMessage through a text adapter. The
 * no-data flag shows or hides tvNodata, and the shimmer flag drives the progress bar through
 * setVisibleIf. The day count fills mboundView5 and shows llDays only at 2 or more. Setting the
 * view model, or a change in one of its LiveData values, sets bits in mDirtyFlags under the object
 * lock and schedules a rebind. executeBindings then takes and clears those bits, re-reads only the
 * affected values, re-registers their observers and updates only the matching views.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class MedicateLayoutBindingImpl extends MedicateLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get slots 7 to 32 here. Slots 0 to 6 belong to the views that
        // carry binding expressions (container, tvNodata, rlNoMeds, tvMessage, llDays, mboundView5
        // and progressBar), which mapBindings locates without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(com.brabenex.v2.R.id.ivBack, 8);
        sViewsWithIds.put(com.brabenex.v2.R.id.calendarView, 9);
        sViewsWithIds.put(R.id.ivConefti, 10);
        sViewsWithIds.put(R.id.tvCongrats, 11);
        sViewsWithIds.put(R.id.tvAmazing, 12);
        sViewsWithIds.put(R.id.scMedicine, 13);
        sViewsWithIds.put(R.id.topLayout, 14);
        sViewsWithIds.put(R.id.ccMedical, 15);
        sViewsWithIds.put(R.id.rrMedical, 16);
        sViewsWithIds.put(R.id.tvMedicalWarningMessage, 17);
        sViewsWithIds.put(R.id.medicalWarning, 18);
        sViewsWithIds.put(R.id.tvInfo, 19);
        sViewsWithIds.put(R.id.tvMedicalHotline, 20);
        sViewsWithIds.put(R.id.rr_medicineCard, 21);
        sViewsWithIds.put(R.id.rr_medicineHead, 22);
        sViewsWithIds.put(R.id.imgMedicine, 23);
        sViewsWithIds.put(R.id.rr_Vegetarian_mark, 24);
        sViewsWithIds.put(R.id.imgVegetarian_mark, 25);
        sViewsWithIds.put(com.brabenex.v2.R.id.rvMedicine, 26);
        sViewsWithIds.put(com.brabenex.v2.R.id.tvTopic, 27);
        sViewsWithIds.put(R.id.tvViewOther, 28);
        sViewsWithIds.put(R.id.rlShareView, 29);
        sViewsWithIds.put(R.id.ivConeftiShare, 30);
        sViewsWithIds.put(R.id.tvExciting, 31);
        sViewsWithIds.put(R.id.tvShareMessge, 32);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MedicateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 33, one slot for each index 0 to 32 that the private
        // constructor reads after mapBindings fills it from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MedicateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as the local field count matches the five LiveData slots 0 to 4 used by
        // onFieldChange and executeBindings. Each cast must match the view mapped to that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (devs.mulham.horizontalcalendar.HorizontalCalendarView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags on the expression-bound views from slots 0 to 6 once they are held in
        // fields; the id-only views keep their tags.
        this.container.setTag(null);
        this.llDays.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.rlNoMeds.setTag(null);
        this.tvMessage.setTag(null);
        this.tvNodata.setTag(null);
        // Tags the root with this binding, then marks everything dirty, so the first
        // executeBindings pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every section mask in executeBindings includes it
                // (0x61, 0x62, 0x64, 0x68, 0x70), so one pass re-reads all five values. Assigning
                // it replaces the initial all-ones value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the data. Before the constructor's
            // invalidateAll that is the all-ones start value, and afterwards it is 0x40 until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, and it sets the view model. Any other id changes nothing and
        // returns false, so the caller knows the variable was not applied.
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.MedicateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.viewmodel.MedicateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model itself as replaced. Because every section mask
            // contains it, a new or null view model re-reads and re-registers all five LiveData
            // slots. The same id 10 is then announced to property listeners before the rebind is
            // requested.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // isReversal, 1 message, 2 showNodataMessage, 3 showShimmer and 4 daysInReversal. An
        // unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReversal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowNodataMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDaysInReversal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReversal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReversal, int fieldId) {
        // Slot n sets bit 1 << n, here 0x1, and returns true so that a rebind follows. Only
        // fieldId 0 is acted on; any other fieldId returns false and sets no bit. The four
        // handlers below repeat this with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNodataMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNodataMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysInReversal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDaysInReversal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A change that arrives while the
        // views are being written then sets mDirtyFlags again and leads to another pass, so it is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.viewmodel.MedicateViewModel viewModel = mViewModel;
        int viewModelIsReversalViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMessage = null;
        java.lang.Integer viewModelMessageGetValue = null;
        int viewModelShowNodataMessageViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        java.lang.Boolean viewModelShowShimmerGetValue = null;
        java.lang.String stringValueOfViewModelDaysInReversal = null;
        int viewModelDaysInReversalGreaterThanEqual2ViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0x1 to 0x40: the five LiveData bits, the view-model bit and the
        // full-refresh bit. Each inner mask is one LiveData bit plus 0x60; for example, 0x61
        // re-reads isReversal when it changes, when the view model is replaced or on a full
        // refresh.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsReversal = null;
                    if (viewModel != null) {
                        // read viewModel.isReversal
                        viewModelIsReversal = viewModel.isReversal();
                    }
                    // Points slot 0 at the current view model's LiveData so that later changes
                    // reach onFieldChange. With no view model, null is passed for the slot.
                    updateLiveDataRegistration(0, viewModelIsReversal);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReversal.getValue())
                    boolean viewModelIsReversalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelIsReversal != null ? viewModelIsReversal.getValue() : null);

                    // safeUnbox turns a missing view model, LiveData or value into false, so in
                    // each of those cases rlNoMeds is set to View.GONE.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelIsReversalGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read (viewModel.isReversal.getValue())? (View.VISIBLE) : (View.GONE)
                        viewModelIsReversalViewVISIBLEViewGONE =
                            ((viewModelIsReversalGetValue)
                                ? (android.view.View.VISIBLE)
                                : (android.view.View.GONE));
                }
                // Only the message LiveData object reaches the view: it is handed to
                // settextResourceText below, which reads it itself.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);

                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNodataMessage = null;
                    if (viewModel != null) {
                        // read viewModel.showNodataMessage
                        viewModelShowNodataMessage = viewModel.getShowNodataMessage();
                    }
                    updateLiveDataRegistration(2, viewModelShowNodataMessage);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNodataMessage.getValue())
                    boolean viewModelShowNodataMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelShowNodataMessage != null ? viewModelShowNodataMessage.getValue() : null);

                    // As with isReversal, a missing view model, LiveData or value counts as false,
                    // and tvNodata is hidden.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelShowNodataMessageGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read (viewModel.showNodataMessage.getValue())? (View.VISIBLE) : (View.GONE)
                        viewModelShowNodataMessageViewVISIBLEViewGONE =
                            ((viewModelShowNodataMessageGetValue)
                                ? (android.view.View.VISIBLE)
                                : (android.view.View.GONE));
                }
                // showShimmer is also passed on as the LiveData object, to setVisibleIf, which
                // decides the progress bar's visibility from it.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showShimmer
                        viewModelShowShimmer = viewModel.getShowShimmer();
                    }
                    updateLiveDataRegistration(3, viewModelShowShimmer);

                    if (viewModelShowShimmer != null) {
                        // read viewModel.showShimmer.getValue()
                        viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDaysInReversal = null;
                    if (viewModel != null) {
                        // read viewModel.daysInReversal
                        viewModelDaysInReversal = viewModel.getDaysInReversal();
                    }
                    updateLiveDataRegistration(4, viewModelDaysInReversal);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.daysInReversal.getValue())
                    int viewModelDaysInReversalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelDaysInReversal != null ? viewModelDaysInReversal.getValue() : (java.lang.Integer) null);
                    // read Integer.toString(viewModel.daysInReversal.getValue())
                    stringValueOfViewModelDaysInReversal = java.lang.Integer.toString(viewModelDaysInReversalGetValue);
                    // read viewModel.daysInReversal.getValue() >= 2
                    boolean viewModelDaysInReversalGreaterThanEqual2 = viewModelDaysInReversalGetValue >= 2;

                    // Unboxing turns a null day count into 0. Example: a value of 3 gives the text
                    // "3" with llDays VISIBLE, 1 gives "1" with llDays GONE, and null gives "0"
                    // with llDays GONE.
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelDaysInReversalGreaterThanEqual2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read (viewModel.daysInReversal.getValue() >= 2)? (View.VISIBLE) : (View.GONE)
                        viewModelDaysInReversalGreaterThanEqual2ViewVISIBLEViewGONE =
                            ((viewModelDaysInReversalGreaterThanEqual2)
                                ? (android.view.View.VISIBLE)
                                : (android.view.View.GONE));
                }
        }
        // Views are written only after all reads, and only for the sections whose bits were taken.
        // For example, a change to showNodataMessage alone (0x4) updates tvNodata and leaves the
        // other views untouched.
        if ((dirtyFlags & 0x70L) != 0) {
            this.llDays.setVisibility(viewModelDaysInReversalGreaterThanEqual2ViewVISIBLEViewGONE);
            // mboundView5 gets the count in the same section that sets llDays visibility, so the
            // text and the threshold always come from one value, even while llDays is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfViewModelDaysInReversal);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setVisibleIf(this.progressBar, viewModelShowShimmer);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.rlNoMeds.setVisibility(viewModelIsReversalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.settextResourceText(this.tvMessage, viewModelMessage);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvNodata.setVisibility(viewModelShowNodataMessageViewVISIBLEViewGONE);
        }
    }
}
