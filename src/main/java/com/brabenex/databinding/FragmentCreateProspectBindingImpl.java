/*
 * Connects the create-prospect screen's views to a CreateProspectViewModel through a scheme of
 * dirty bits. setModel, invalidateAll and the change handlers for the model's five observed
 * LiveData slots only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the model values whose bits are set, and
 * pushes them into the email text, the error text and its visibility, and the continue button's
 * enabled state and visibility against the progress bar. Clicks on the continue button and on
 * mboundView5 come back through _internalCallbackOnClick with source ids 1 and 2, which forward
 * them to the current model.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.v2.R;

/**
 * Implements the callback Listener so the two click listeners created in the constructor can route
 * clicks back here by a numeric source id.
 */
public class FragmentCreateProspectBindingImpl extends FragmentCreateProspectBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 6 to 17 of the bindings array. Slots 0 to 5 hold the bound
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(com.brabenex.R.id.icon, 7);
        sViewsWithIds.put(com.brabenex.R.id.welcome, 8);
        sViewsWithIds.put(com.brabenex.R.id.llContainer, 9);
        sViewsWithIds.put(R.id.ivEdit, 10);
        sViewsWithIds.put(com.brabenex.R.id.textInputName, 11);
        sViewsWithIds.put(com.brabenex.R.id.tvName, 12);
        sViewsWithIds.put(com.brabenex.R.id.textInputPhone, 13);
        sViewsWithIds.put(com.brabenex.R.id.tvPhone, 14);
        sViewsWithIds.put(com.brabenex.R.id.textInputPin, 15);
        sViewsWithIds.put(com.brabenex.R.id.tvPin, 16);
        sViewsWithIds.put(com.brabenex.R.id.llSupport, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The view whose clicks call the model's onContactSupportClicked. It has no public field, so
     * it is held here privately for attaching mCallback75.
     */
    @NonNull
    private final com.brabenex.customview.GradientTextView mboundView5;
    /**
     * Click dispatchers that carry source id 1 (continue) and source id 2 (contact support). They
     * are created once and attached during the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public FragmentCreateProspectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17. mapBindings
        // walks root and fills each slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProspectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots and matches cases 0 to 4 of onFieldChange. Each
        // array element is cast to a fixed view type, so the indices must line up with
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.brabenex.customview.GradientTextView) bindings[8]
            );
        // Clears the tags that located the bound views. setRootTag then stores this binding on
        // root so it can be found from the view again.
        this.continueButton.setTag(null);
        this.loginProgress.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.brabenex.customview.GradientTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.signinErrorMessage.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view even when no model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. 0x40 alone is enough, because
                // every mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The bits are read under the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.login.createprospect.CreateProspectViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.fragment.login.createprospect.CreateProspectViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 (model) is part of every value mask in executeBindings, so a new model
            // re-reads all five LiveData and moves their observers to it. The click listeners,
            // which sit under 0x40 alone, are kept.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 4, the model, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets only
        // that slot's bit. For example, slot 3 (isLoading) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeModelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsError1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeModelError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelError, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Only that case marks the slot
        // dirty and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, a second observation of the same isError LiveData as slot 2. Its bit 0x10
     * drives only the continue button's enabled state, while 0x4 drives the error message's
     * visibility.
     */
    private boolean onChangeModelIsError1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsError2, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelError = null;
        java.lang.String modelErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
        java.lang.String modelEmailGetValue = null;
        // Read once into a local, so the whole pass works with one model.
        com.brabenex.view.fragment.login.createprospect.CreateProspectViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsError = null;
        java.lang.Boolean modelIsErrorGetValue = null;
        boolean safeUnboxModelIsErrorGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        java.lang.Boolean modelIsLoadingGetValue = null;
        boolean safeUnboxModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsError1 = null;
        java.lang.Boolean modelIsError1GetValue = null;
        boolean notSafeUnboxModelIsError1GetValue = false;

        // 0x7f covers bits 0 to 6. When none of them is set there is nothing to read, and every
        // local keeps its null or false default.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is invalidate all (0x40), model (0x20) and error (0x1) together. For
                // example, after setModel dirtyFlags is 0x20 and every read block below runs;
                // after only isLoading changes, dirtyFlags is 0x8 and only the 0x68 block runs.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.error
                        modelError = model.getError();
                    }
                    // Points slot 0 at the current LiveData. With a null model it receives null,
                    // which drops the previous observation, so the old model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, modelError);

                    if (modelError != null) {
                        // read model.error.getValue()
                        modelErrorGetValue = modelError.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.email
                        modelEmail = model.getEmail();
                    }
                    updateLiveDataRegistration(1, modelEmail);

                    if (modelEmail != null) {
                        // read model.email.getValue()
                        modelEmailGetValue = modelEmail.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (model != null) {
                            // read model.isError
                            modelIsError = model.isError();
                        }
                        updateLiveDataRegistration(2, modelIsError);

                        if (modelIsError != null) {
                            // read model.isError.getValue()
                            modelIsErrorGetValue = modelIsError.getValue();
                        }


                        // read safeUnbox(model.isError.getValue())
                        safeUnboxModelIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsErrorGetValue);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(safeUnboxModelIsErrorGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
                // counts as not loading.
                if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.isLoading
                        modelIsLoading = model.isLoading();
                    }
                    updateLiveDataRegistration(3, modelIsLoading);

                    if (modelIsLoading != null) {
                        // read model.isLoading.getValue()
                        modelIsLoadingGetValue = modelIsLoading.getValue();
                    }


                    // read safeUnbox(model.isLoading.getValue())
                    safeUnboxModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(safeUnboxModelIsLoadingGetValue) {
                                dirtyFlags |= 0x100L | 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L | 0x200L;
                        }
                    }
                }
                // Re-reads isError for slot 4 and negates it. Continue is enabled unless isError
                // is true, so a null value leaves the button enabled.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (model != null) {
                            // read model.isError
                            modelIsError1 = model.isError();
                        }
                        updateLiveDataRegistration(4, modelIsError1);

                        if (modelIsError1 != null) {
                            // read model.isError.getValue()
                            modelIsError1GetValue = modelIsError1.getValue();
                        }


                        // read !safeUnbox(model.isError.getValue())
                        notSafeUnboxModelIsError1GetValue = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsError1GetValue);
                }
        }
        // Each write below is guarded by the same mask as the read block that produced its value,
        // so a view is only set from a value re-read in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            this.continueButton.setEnabled(notSafeUnboxModelIsError1GetValue);
        }
        // Listeners are attached only on a full invalidate. setModel need not re-attach them,
        // because the callbacks read mModel when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.continueButton.setOnClickListener(mCallback74);
            this.mboundView5.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Loading swaps the two views: true hides the continue button and shows the progress
            // bar, and false does the reverse. INVISIBLE keeps the hidden view's space in the
            // layout.
            this.continueButton.setVisibility(safeUnboxModelIsLoadingGetValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.loginProgress.setVisibility(safeUnboxModelIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signinErrorMessage, modelErrorGetValue);
        }
        // The error message shows only when isError is true; a null value hides it and keeps its
        // space.
        if ((dirtyFlags & 0x64L) != 0) {

            this.signinErrorMessage.setVisibility(safeUnboxModelIsErrorGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, modelEmailGetValue);
        }
    }
    /**
     * Called by the click listeners with the source id they were given at creation. The model is
     * read when the click happens, so a click before setModel, or after setting null, does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.onContinueClicked()
        com.brabenex.view.fragment.login.createprospect.CreateProspectViewModel modelOnContinueClicked = null;
        // model.onContactSupportClicked()
        com.brabenex.view.fragment.login.createprospect.CreateProspectViewModel modelOnContactSupportClicked = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.fragment.login.createprospect.CreateProspectViewModel model = mModel;



        switch(sourceId) {
            // Source 1 is mCallback74, which is attached to continueButton.
            case 1: {
                // model
                modelOnContinueClicked = model;
                // model != null
                modelJavaLangObjectNull = (modelOnContinueClicked) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnContinueClicked.onContinueClicked();
                }
                break;
            }
            // Source 2 is mCallback75, which is attached to mboundView5.
            case 2: {
                // model
                modelOnContactSupportClicked = model;
                // model != null
                modelJavaLangObjectNull = (modelOnContactSupportClicked) != (null);
                if (modelJavaLangObjectNull) {


                    modelOnContactSupportClicked.onContactSupportClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.error
        flag 1 (0x2L): model.email
        flag 2 (0x4L): model.isError
        flag 3 (0x8L): model.isLoading
        flag 4 (0x10L): model.isError
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
