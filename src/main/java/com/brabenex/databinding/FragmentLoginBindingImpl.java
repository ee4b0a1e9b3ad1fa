/*
 * Binds the login layout to a LoginViewModel. The constructor maps 20 view slots, keeps the root,
 * clears the tags on the bound views and schedules a first rebind. Two LiveData fields of the
 * model, loginError and isLoading, are observed through slots 0 and 1. Their updates, setModel and
 * invalidateAll set bits in mDirtyFlags, and executeBindings turns those bits into visibility
 * changes and the error text. Two click listeners, with ids 1 and 2, call
 * _internalCallbackOnClick, which forwards each click to a bio-auth handler of the model when one
 * is set.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.v2.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This R is com.brabenex.v2.R. The remaining ids name com.brabenex.R explicitly.
        // Slots 1 to 6 are bound views, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(com.brabenex.R.id.icon, 8);
        sViewsWithIds.put(com.brabenex.R.id.welcome_back, 9);
        sViewsWithIds.put(com.brabenex.R.id.textInputEmail, 10);
        sViewsWithIds.put(com.brabenex.R.id.email, 11);
        sViewsWithIds.put(com.brabenex.R.id.password_layout, 12);
        sViewsWithIds.put(com.brabenex.R.id.textInputPassword, 13);
        sViewsWithIds.put(com.brabenex.R.id.password, 14);
        sViewsWithIds.put(com.brabenex.R.id.bio_auth_underline, 15);
        sViewsWithIds.put(com.brabenex.R.id.use_bio, 16);
        sViewsWithIds.put(com.brabenex.R.id.touch_auth_text, 17);
        sViewsWithIds.put(com.brabenex.R.id.bio_auth_info, 18);
        sViewsWithIds.put(com.brabenex.R.id.forgot_password_btn, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mCallback9 carries id 1 and mCallback10 carries id 2, and both lead to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 19 (20 entries) from the inflated tree before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: updateLiveDataRegistration uses slot 0 for
        // loginError and slot 1 for isLoading.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.CheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.brabenex.customview.GradientTextView) bindings[9]
            );
        // Slots 1 to 6 and the root are the bound views, as the casts above show. Their tags are
        // cleared, and setRootTag then ties the root to this binding.
        this.bioAuthButton.setTag(null);
        this.checkBioAuth.setTag(null);
        this.emailSignInButton.setTag(null);
        this.loginErrorLayout.setTag(null);
        this.loginErrorMessage.setTag(null);
        this.loginProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x8 and schedules the first executeBindings,
        // which attaches the listeners and reads both LiveData fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in every mask executeBindings tests (0xf, 0xd, 0xe and 0x8), so this
                // one bit forces a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and zeroes the flags.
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
            setModel((com.brabenex.view.fragment.login.login.LoginViewModel) variable);
        }
        else {
            // An unknown variable id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.view.fragment.login.login.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads loginError and isLoading and
            // moves both observers. A null model hides the error layout, shows the sign-in button
            // and hides the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        // Signals property 4 (model) to observers, and then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so the casts hold only
        // while slots 0 and 1 keep these fields. Any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoginError((androidx.lifecycle.MutableLiveData<com.zallatra.domain.base.model.Outcome.Error>) object, fieldId);
            case 1 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoginError(androidx.lifecycle.MutableLiveData<com.zallatra.domain.base.model.Outcome.Error> ModelLoginError, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A LiveData update arrives with fieldId 0, so it marks bit 0x1, which only
                    // mask 0xd reads.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // isLoading updates mark bit 0x2, which only mask 0xe reads.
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
            // The flags are copied and cleared under the lock, so bits set by a LiveData update
            // during this pass stay in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.zallatra.domain.base.model.Outcome.Error> modelLoginError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        java.lang.Boolean modelIsLoadingGetValue = null;
        int modelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int modelLoginErrorViewGONEViewVISIBLE = 0;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        boolean modelLoginErrorNull = false;
        com.zallatra.domain.exception.Failure modelLoginErrorValueGetCause = null;
        boolean modelIsLoadingGetValueBox = false;
        com.zallatra.domain.base.model.Outcome.Error modelLoginErrorValue = null;
        com.brabenex.view.fragment.login.login.LoginViewModel Model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so the error state is refreshed when loginError emits, when
            // the model changes, or on a full pass. For example, an isLoading update sets only
            // 0x2, and 0x2 & 0xd = 0, so the error views keep their state.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read Model.loginError
                        modelLoginError = Model.getLoginError();
                    }
                    // Points the slot-0 observer at the current model's loginError, or removes it
                    // when there is none.
                    updateLiveDataRegistration(0, modelLoginError);


                    if (modelLoginError != null) {
                        // read Model.loginError.getValue()
                        modelLoginErrorValue = modelLoginError.getValue();
                    }


                    // The error layout is visible exactly when loginError holds a non-null value.
                    // With no model or no value it is GONE, and the cause passed on stays null.
                    modelLoginErrorNull = (modelLoginErrorValue) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelLoginErrorNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    if ((modelLoginErrorValue) != (null)) {
                        // read Model.loginError.getValue().getCause()
                        modelLoginErrorValueGetCause = modelLoginErrorValue.getCause();
                    }


                    // read Model.loginError.getValue() != null ? View.VISIBLE : View.GONE
                    modelLoginErrorViewGONEViewVISIBLE = ((modelLoginErrorNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = 0x2 | 0x4 | 0x8, so loading state is refreshed on an isLoading update, a model
            // change, or a full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Model != null) {
                        // read Model.isLoading
                        modelIsLoading = Model.isLoading();
                    }
                    // The slot-1 observer follows isLoading. A missing model, a missing LiveData
                    // or a null value each count as not loading, because safeUnbox turns null into
                    // false.
                    updateLiveDataRegistration(1, modelIsLoading);


                    if (modelIsLoading != null) {
                        // read Model.isLoading.getValue()
                        modelIsLoadingGetValue = modelIsLoading.getValue();
                    }


                    // read safeUnbox(Model.isLoading.getValue())
                    modelIsLoadingGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelIsLoadingGetValueBox) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(Model.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    modelIsLoadingViewINVISIBLEViewVISIBLE = ((modelIsLoadingGetValueBox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read safeUnbox(Model.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    modelIsLoadingViewVISIBLEViewGONE = ((modelIsLoadingGetValueBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Attached only on a full pass, which the constructor's invalidateAll guarantees comes
        // first. bioAuthButton gets id 1 and checkBioAuth gets id 2.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bioAuthButton.setOnClickListener(mCallback9);
            this.checkBioAuth.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // While loading, the button goes INVISIBLE (keeping its layout space) and the progress
            // bar becomes VISIBLE. Otherwise the button is VISIBLE and the progress bar is GONE.
            this.emailSignInButton.setVisibility(modelIsLoadingViewINVISIBLEViewVISIBLE);
            this.loginProgress.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loginErrorLayout.setVisibility(modelLoginErrorViewGONEViewVISIBLE);
            // The cause of the current error goes to bindLoginFailureText for the message view. It
            // is null when there is no error or no model.
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.bindLoginFailureText(this.loginErrorMessage, modelLoginErrorValueGetCause);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.brabenex.view.fragment.login.login.LoginViewModel Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // sourceId comes from the listener: 1 (bioAuthButton) calls onBioAuthClick, and 2
        // (checkBioAuth) calls onUseTouchAuthClick. mModel is read once, and a click while no
        // model is set is ignored.
        switch(sourceId) {
            case 1: {
                // Model != null
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {
                    Model.onBioAuthClick();
                }
                break;
            }
            case 2: {
                // Model != null
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {
                    Model.onUseTouchAuthClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loginError
        flag 1 (0x2L): model.isLoading
        flag 2 (0x4L): model
        flag 3 (0x8L): all, set by invalidateAll
        flags 4-7 (0x10L-0x80L): model.isLoading.getValue() branches
        flags 8-9 (0x100L, 0x200L): model.loginError.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
