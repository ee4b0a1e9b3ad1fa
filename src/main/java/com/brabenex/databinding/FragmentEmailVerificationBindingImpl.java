/*
 * Binds the email verification form to its EmailVerificationViewModel by observing three Boolean
 * LiveData: enableContinue enables the sign-in button, isEmailValid sets the email field's end
 * icon, and isLoading swaps the button for a progress bar. Each source has its own dirty bit (0x1,
 * 0x2, 0x4); a new model sets 0x8 and a full refresh sets 0x10. executeBindings tests each group
 * against a mask that joins its own bit with 0x8 and 0x10, so one LiveData change touches only its
 * own views. Two click listeners reach the model through _internalCallbackOnClick, chosen by id.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.v2.R;

public class FragmentEmailVerificationBindingImpl extends FragmentEmailVerificationBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 5 to 10; mapBindings fills slots 0 to 4, the views this
        // class updates, without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(com.brabenex.R.id.icon, 6);
        sViewsWithIds.put(com.brabenex.R.id.welcome, 7);
        sViewsWithIds.put(com.brabenex.R.id.email, 8);
        sViewsWithIds.put(com.brabenex.R.id.signin_error_message, 9);
        sViewsWithIds.put(com.brabenex.R.id.llSupport, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.brabenex.customview.GradientTextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentEmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, all of which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for enableContinue, 1 for isEmailValid and 2 for isLoading,
        // matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.brabenex.customview.GradientTextView) bindings[7]
            );
        this.loginProgress.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is a GradientTextView the base class does not expose; it receives the support
        // click listener.
        this.mboundView4 = (com.brabenex.customview.GradientTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.signInButton.setTag(null);
        this.textInputEmail.setTag(null);
        setRootTag(root);
        // mCallback8 carries id 2 and goes on mboundView4, while mCallback7 carries id 1 and goes
        // on signInButton; the id selects the branch in _internalCallbackOnClick.
        mCallback8 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this single bit rebuilds
                // every bound view and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Id 4 matches the notifyPropertyChanged id in setModel; other ids are left unset and
        // reported as false.
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.login.emailverification.EmailVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.fragment.login.emailverification.EmailVerificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new model re-reads all three
            // LiveData and registers observers on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case sets
        // that source's own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnableContinue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsEmailValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnableContinue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableContinue, int fieldId) {
        // Only fieldId 0 counts as a change, here and in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEmailValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock lets updates that arrive during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelEnableContinueGetValue = false;
        android.graphics.drawable.Drawable modelIsEmailValidTextInputEmailAndroidXAppCompatAppCompatResourcesGetDrawableTextInputEmailGetContextDrawableIcMatchingPasswordIcon = null;
        boolean modelIsLoadingGetValue = false;
        int modelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        com.brabenex.view.fragment.login.emailverification.EmailVerificationViewModel model = mModel;
        boolean androidDatabindingViewDataBindingSafeUnboxModelIsEmailValidGetValue = false;
        int modelIsLoadingViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is enableContinue's bit 0x1 plus 0x8 and 0x10; dirty flags of only 0x2, for
            // example, skip this block and leave the button's enabled state as it was.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read model.enableContinue
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnableContinue = null;
                    if (model != null) {
                        modelEnableContinue = model.getEnableContinue();
                    }
                    updateLiveDataRegistration(0, modelEnableContinue);


                    // A null model, LiveData or value unboxes to false, which disables the button
                    // below.
                    if (modelEnableContinue != null) {
                        // read model.enableContinue.getValue()
                        modelEnableContinueGetValue = ViewDataBinding.safeUnbox(modelEnableContinue.getValue());
                    }
            }
            // 0x1a pairs isEmailValid's bit 0x2 with the model and refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read model.isEmailValid
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsEmailValid = null;
                    if (model != null) {
                        modelIsEmailValid = model.isEmailValid();
                    }
                    updateLiveDataRegistration(1, modelIsEmailValid);


                    // When the email is valid, the drawable is loaded with the email layout's own
                    // context; otherwise the chosen drawable is null.
                    if (modelIsEmailValid != null) {
                        // read model.isEmailValid.getValue()
                        androidDatabindingViewDataBindingSafeUnboxModelIsEmailValidGetValue = ViewDataBinding.safeUnbox(modelIsEmailValid.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxModelIsEmailValidGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEmailValid.getValue())
                    modelIsEmailValidTextInputEmailAndroidXAppCompatAppCompatResourcesGetDrawableTextInputEmailGetContextDrawableIcMatchingPasswordIcon = ((androidDatabindingViewDataBindingSafeUnboxModelIsEmailValidGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textInputEmail.getContext(), com.brabenex.R.drawable.ic_matching_password_icon)) : (null));
            }
            // 0x1c pairs isLoading's bit 0x4 with the model and refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read model.isLoading
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
                    if (model != null) {
                        modelIsLoading = model.isLoading();
                    }
                    updateLiveDataRegistration(2, modelIsLoading);


                    // The two visibilities are opposites. Loading true gives the progress bar
                    // VISIBLE and the button INVISIBLE, and false reverses them, so one of the two
                    // is shown while both keep their layout space.
                    if (modelIsLoading != null) {
                        // read model.isLoading.getValue()
                        modelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoading.getValue());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelIsLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    modelIsLoadingViewINVISIBLEViewVISIBLE = ((modelIsLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    modelIsLoadingViewVISIBLEViewINVISIBLE = ((modelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Uses the same mask as the computation above, so both visibility values have been
        // computed whenever they are applied.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.loginProgress.setVisibility(modelIsLoadingViewVISIBLEViewINVISIBLE);
            this.signInButton.setVisibility(modelIsLoadingViewINVISIBLEViewVISIBLE);
        }
        // Listeners are set only on a full refresh; because the handler reads mModel at click
        // time, a later setModel needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback8);
            this.signInButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.signInButton.setEnabled(modelEnableContinueGetValue);
        }
        // Applies the icon chosen above only when validity or the model has changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.textInputEmail.setEndIconDrawable(modelIsEmailValidTextInputEmailAndroidXAppCompatAppCompatResourcesGetDrawableTextInputEmailGetContextDrawableIcMatchingPasswordIcon);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.fragment.login.emailverification.EmailVerificationViewModel model = mModel;



        // Id 1 (sign-in button) calls onGetCodeClicked and id 2 (support text) calls
        // onContactSupportClicked; with no model set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    model.onGetCodeClicked();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    model.onContactSupportClicked();
                }
                break;
            }
        }
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 0x10 once this
     * initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
