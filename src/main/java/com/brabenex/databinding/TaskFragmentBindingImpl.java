/*
 * Implements the task screen binding: it finds the views once, creates five click listeners that
 * forward to TaskViewModel methods, and observes two LiveData fields of the model, showShimmer and
 * promptShown. setViewModel, invalidateAll and LiveData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings consumes those bits under the lock and refreshes only the
 * views tied to them. showShimmer feeds the visibility adapters of the content container and the
 * shimmer, promptShown selects the strings in two text views, and click listeners are attached on
 * a full invalidation. An inflated taskStub layout has its bindings executed at the end of each
 * pass.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class TaskFragmentBindingImpl extends TaskFragmentBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views occupy slots 11 to 18 of the 19-entry bindings array. Slots 0 to 10 hold
        // the views reached by expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 11);
        sViewsWithIds.put(R.id.date_navigation, 12);
        sViewsWithIds.put(R.id.nestedScroll, 13);
        sViewsWithIds.put(R.id.suspension_reminder, 14);
        sViewsWithIds.put(R.id.taskStub, 15);
        sViewsWithIds.put(com.brabenex.v2.R.id.textView, 16);
        sViewsWithIds.put(R.id.rvActions, 17);
        sViewsWithIds.put(R.id.ivCongrats, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * These listeners are created in the constructor. Each carries a source id that
     * _internalCallbackOnClick switches on, for example mCallback48 carries 1 and ends in
     * onBackwardClicked.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;

    public TaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array in one walk of the tree before the private
        // constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes viewModel.showShimmer and slot 1 observes
        // viewModel.promptShown, matching the cases in onFieldChange. taskStub is wrapped in a
        // ViewStubProxy here rather than cast to a view.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.container.setTag(null);
        this.idPaymentOverdueTitle.setTag(null);
        this.ivBackward.setTag(null);
        this.ivForward.setTag(null);
        this.loadingShimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.paymentMetadata.setTag(null);
        // Links the proxy to this binding so that, once the stub inflates, its binding is
        // reachable through taskStub.getBinding, which executeBindings checks at its end.
        this.taskStub.setContainingBinding(this);
        this.tvCurrentDate.setTag(null);
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id switched on in _internalCallbackOnClick. Ids 1 to 5
        // go to onBackwardClicked, onDateClicked, onForwardClicked, clickPayNow and
        // onSeeAllClicked.
        mCallback52 = new com.brabenex.generated.callback.OnClickListener(this, 5);
        mCallback50 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.brabenex.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners are created, so the first pass, driven by the 0x8 bit, can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches click listeners. It also passes both the 0xd
                // and 0xe checks, so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x8L;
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
        // Only this variable id is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (10 == variableId) {
            setViewModel((com.brabenex.view.fragment.home.task.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.view.fragment.home.task.TaskViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read both LiveData fields from the new model, moving the
        // observers to that model's LiveData. With null, the observers are dropped and both text
        // views fall back to their promptShown-false strings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for showShimmer and 1
        // for promptShown. Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPromptShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
        // Only fieldId 0 sets the showShimmer bit. Returning true asks the base class to schedule
        // a rebind, while any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromptShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPromptShown, int fieldId) {
        // Same rule for promptShown. It sets bit 0x2, which refreshes only the two
        // promptShown-driven text views.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Reads the model once, so both LiveData reads in this pass come from the same instance.
        com.brabenex.view.fragment.home.task.TaskViewModel viewModel = mViewModel;
        java.lang.String viewModelPromptShownPaymentMetadataAndroidStringSuspensionMetadataBannerPaymentMetadataAndroidStringKeepMomentum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPromptShown = null;
        java.lang.String viewModelPromptShownIdPaymentOverdueTitleAndroidStringPaymentOverdueIdPaymentOverdueTitleAndroidStringPayToAvoidLateFee = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        java.lang.Boolean viewModelShowShimmerGetValue = null;
        boolean viewModelPromptShownGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines showShimmer (0x1), viewModel (0x4) and full invalidation (0x8), so a
            // promptShown change alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showShimmer
                        viewModelShowShimmer = viewModel.getShowShimmer();
                    }
                    // Re-registering on each relevant pass keeps the slot 0 observer on whichever
                    // LiveData the current model returns. Passing null removes any earlier
                    // observer in that slot.
                    updateLiveDataRegistration(0, viewModelShowShimmer);


                    if (viewModelShowShimmer != null) {
                        // read viewModel.showShimmer.getValue()
                        viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promptShown
                        viewModelPromptShown = viewModel.getPromptShown();
                    }
                    // Same for slot 1. The value is then unboxed with safeUnbox, so a missing
                    // LiveData or a null value counts as false.
                    updateLiveDataRegistration(1, viewModelPromptShown);


                    // read viewModel.promptShown.getValue()
                    viewModelPromptShownGetValue = ViewDataBinding.safeUnbox(viewModelPromptShown != null ? viewModelPromptShown.getValue() : null);
                // Example: promptShown true sets the title to payment_overdue and the metadata to
                // suspension_metadata_banner. False, null or no model gives pay_to_avoid_late_fee
                // and keep_momentum, each read from the resources of the view it goes into.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPromptShownGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.promptShown.getValue() ? @string/payment_overdue : @string/pay_to_avoid_late_fee
                    viewModelPromptShownIdPaymentOverdueTitleAndroidStringPaymentOverdueIdPaymentOverdueTitleAndroidStringPayToAvoidLateFee = ((viewModelPromptShownGetValue) ? (this.idPaymentOverdueTitle.getResources().getString(R.string.payment_overdue)) : (this.idPaymentOverdueTitle.getResources().getString(R.string.pay_to_avoid_late_fee)));
                    // read viewModel.promptShown.getValue() ? @string/suspension_metadata_banner : @string/keep_momentum
                    viewModelPromptShownPaymentMetadataAndroidStringSuspensionMetadataBannerPaymentMetadataAndroidStringKeepMomentum = ((viewModelPromptShownGetValue) ? (this.paymentMetadata.getResources().getString(R.string.suspension_metadata_banner)) : (this.paymentMetadata.getResources().getString(R.string.keep_momentum)));
            }
        }
        // These two texts change only for bits 0x2, 0x4 or 0x8, so a showShimmer update leaves
        // them as they were.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idPaymentOverdueTitle, viewModelPromptShownIdPaymentOverdueTitleAndroidStringPaymentOverdueIdPaymentOverdueTitleAndroidStringPayToAvoidLateFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMetadata, viewModelPromptShownPaymentMetadataAndroidStringSuspensionMetadataBannerPaymentMetadataAndroidStringKeepMomentum);
        }
        // Listeners are attached only on a full invalidation. Because they read mViewModel when
        // clicked, replacing the model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBackward.setOnClickListener(mCallback48);
            this.ivForward.setOnClickListener(mCallback50);
            this.mboundView9.setOnClickListener(mCallback51);
            this.tvCurrentDate.setOnClickListener(mCallback49);
            this.tvSeeAll.setOnClickListener(mCallback52);
        }
        // Both adapters receive the LiveData object itself rather than its current value, and both
        // run for bits 0x1, 0x4 or 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setInVisible(this.container, viewModelShowShimmer);
            com.brabenex.adapter.databinding.ShimmerFrameLayoutBindingAdaptersKt.setIsVisible(this.loadingShimmer, viewModelShowShimmer);
        }
        // Once the stub has inflated, its own binding is executed here so it keeps pace with this
        // pass. Before inflation getBinding returns null and the step is skipped.
        if (taskStub.getBinding() != null) {
            executeBindingsOn(taskStub.getBinding());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener created in the constructor. Each case reads
        // mViewModel at click time, so a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brabenex.view.fragment.home.task.TaskViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackwardClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brabenex.view.fragment.home.task.TaskViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDateClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brabenex.view.fragment.home.task.TaskViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onForwardClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brabenex.view.fragment.home.task.TaskViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 4 belongs to the listener on mboundView9, the one clickable view
                    // kept only in a private field.
                    viewModel.clickPayNow();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brabenex.view.fragment.home.task.TaskViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSeeAllClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showShimmer
        flag 1 (0x2L): viewModel.promptShown
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.promptShown.getValue() ? @string/payment_overdue : @string/pay_to_avoid_late_fee
        flag 5 (0x20L): viewModel.promptShown.getValue() ? @string/payment_overdue : @string/pay_to_avoid_late_fee
        flag 6 (0x40L): viewModel.promptShown.getValue() ? @string/suspension_metadata_banner : @string/keep_momentum
        flag 7 (0x80L): viewModel.promptShown.getValue() ? @string/suspension_metadata_banner : @string/keep_momentum
    flag mapping end*/
}
