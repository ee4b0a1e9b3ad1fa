/*
 * Copies values from an ActionCardViewModel into the action_fragment views and routes the done
 * button's clicks back to the model. setViewModel and the LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * refreshes only the views whose inputs changed. The isLoading and showRightPicker LiveData
 * objects are observed through slots 0 and 1, which are re-registered whenever the model is
 * re-read. Clicks travel from mCallback85 to _internalCallbackOnClick and on to onDoneClick.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.v2.R;

public class ActionFragmentBindingImpl extends ActionFragmentBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views found by id to bindings array slots 10 to 15, after the slots 0
     * to 9 that hold the tagged views. mapBindings fills 16 slots in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(com.brabenex.R.id.view, 11);
        sViewsWithIds.put(R.id.tvkg, 12);
        sViewsWithIds.put(com.brabenex.R.id.rlWheel, 13);
        sViewsWithIds.put(R.id.wpLeft, 14);
        sViewsWithIds.put(R.id.wpRight, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are reached only through the bindings array. mboundView3 and mboundView6 show
     * the left and right picker titles, and mboundView5 and mboundView7 follow showRightPicker
     * visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks the inflated tree once and returns the 16 located views, which the private
     * constructor then distributes.
     */
    public ActionFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot each for the isLoading and showRightPicker
        // LiveData. The array indices cast here must match sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.NumberPicker) bindings[14]
            , (android.widget.NumberPicker) bindings[15]
            );
        // Clears the lookup tags on the bound views so that their tag property no longer holds
        // binding markers.
        this.btnDone.setTag(null);
        this.ivBar.setTag(null);
        this.ivSensor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressbar.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root as belonging to this binding, so a later bind call on the same view can
        // find this binding.
        setRootTag(root);
        // listeners
        mCallback85 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback85 is created, because the first executeBindings attaches that
        // listener to btnDone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time flag, and it alone matches each mask in executeBindings
                // (0xc, 0xd, 0xe and 0x8). A full invalidation therefore re-reads every value and
                // reattaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains, which is between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.ActionCardViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so the call reports false and changes
            // nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model (null is accepted), sets bit 0x4, notifies observers of property 10 and
     * schedules a rebind. Bit 0x4 alone matches masks 0xc, 0xd and 0xe, so every view value is
     * re-read. The click listener, governed by 0x8, is not reattached.
     */
    public void setViewModel(@Nullable com.brabenex.viewmodel.ActionCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 for isLoading and
        // 1 for showRightPicker. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRightPicker((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 so the next executeBindings re-reads isLoading and updates only the progress
     * bar. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsLoading, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same pattern for showRightPicker with bit 0x2. That bit matches only mask 0xe, so
     * it refreshes ivBar, mboundView5 and mboundView7.
     */
    private boolean onChangeViewModelShowRightPicker(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowRightPicker, int fieldId) {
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
        // Copies and clears the flags under the lock. Changes that arrive during the view updates
        // then set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSensorImageGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowRightPicker = null;
        int viewModelPickerLeftTitleGetValue = 0;
        int viewModelPickerRightTitleGetValue = 0;
        com.brabenex.viewmodel.ActionCardViewModel viewModel = mViewModel;
        int viewModelActionTitleGetValue = 0;
        java.lang.Integer viewModelIsLoadingGetValue = null;
        java.lang.Integer viewModelPickerLeftTitle = null;
        java.lang.Integer viewModelShowRightPickerGetValue = null;
        java.lang.Integer viewModelActionTitle = null;
        java.lang.Integer viewModelSensorImage = null;
        java.lang.Integer viewModelPickerRightTitle = null;

        // For example, after an isLoading change dirtyFlags is 0x1, so only the 0xd blocks run:
        // they fetch isLoading and update the progress bar, while the 0xc, 0xe and listener blocks
        // are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // The four resource ids come from plain getters, not LiveData, so they refresh only
            // when the model is set or on full invalidation. safeUnbox turns a null Integer, as
            // when no model is set, into 0.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSensorImage()
                        viewModelSensorImage = viewModel.getSensorImage();
                        // read viewModel.getActionTitle()
                        viewModelActionTitle = viewModel.getActionTitle();
                        // read viewModel.getPickerLeftTitle()
                        viewModelPickerLeftTitle = viewModel.getPickerLeftTitle();
                        // read viewModel.getPickerRightTitle()
                        viewModelPickerRightTitle = viewModel.getPickerRightTitle();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSensorImage())
                    viewModelSensorImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSensorImage);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getActionTitle())
                    viewModelActionTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionTitle);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPickerLeftTitle())
                    viewModelPickerLeftTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickerLeftTitle);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPickerRightTitle())
                    viewModelPickerRightTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickerRightTitle);
                }
                if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Moves slot 0's observer onto the current LiveData, dropping any registration
                    // on a previous instance; a null value leaves the slot unregistered. Updates
                    // arrive only while a lifecycle owner set on this binding is active.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = (viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null;
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getShowRightPicker()
                        viewModelShowRightPicker = viewModel.getShowRightPicker();
                    }
                    // Does the same for slot 1 and the showRightPicker LiveData.
                    updateLiveDataRegistration(1, viewModelShowRightPicker);


                    // read viewModel.getShowRightPicker().getValue()
                    viewModelShowRightPickerGetValue = (viewModelShowRightPicker != null) ? viewModelShowRightPicker.getValue() : null;
                }
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDone.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter receives the LiveData object itself, possibly null, rather than its
            // current value.
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setMutableVisibility(this.ivBar, viewModelShowRightPicker);
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setMutableVisibility(this.mboundView5, viewModelShowRightPicker);
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setMutableVisibility(this.mboundView7, viewModelShowRightPicker);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.setImageResource(this.ivSensor, viewModelSensorImageGetValue);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setStringResource(this.mboundView3, viewModelPickerLeftTitleGetValue);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setStringResource(this.mboundView6, viewModelPickerRightTitleGetValue);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setStringResource(this.tvTitle, viewModelActionTitleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress bar follows isLoading in the same way, receiving the LiveData object.
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setMutableVisibility(this.progressbar, viewModelIsLoading);
        }
    }
    /**
     * Called when btnDone is clicked, through mCallback85, which was created with source id 1;
     * sourceId is not checked because this binding has one callback. mViewModel is read once into
     * a local, so the null check and the onDoneClick call see the same object even if setViewModel
     * runs concurrently. With no model set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brabenex.viewmodel.ActionCardViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDoneClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.showRightPicker
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
