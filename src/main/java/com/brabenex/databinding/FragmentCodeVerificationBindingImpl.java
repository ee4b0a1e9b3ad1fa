/*
 * Binds the security-code verification layout to a CodeVerificationViewModel and watches four of
 * its LiveData values: isResendingCode, enableContinue, email and isLoading. Each LiveData owns
 * one dirty bit (0x1, 0x2, 0x4 and 0x8); a model swap sets 0x10 and full invalidation sets 0x20.
 * executeBindings reads a source only when its own bit, 0x10 or 0x20 is set, then pushes
 * visibility, enabled state or text to the matching views. Three click listeners route through
 * _internalCallbackOnClick to the model's get-code, check-code and contact-support handlers.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.customview.GradientTextView;
import com.brabenex.v2.R;

public class FragmentCodeVerificationBindingImpl extends FragmentCodeVerificationBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no expression, mapped to bindings slots 7 to 13 and passed
    // straight to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(com.brabenex.R.id.icon, 8);
    sViewsWithIds.put(com.brabenex.R.id.welcome, 9);
    sViewsWithIds.put(com.brabenex.R.id.textInputSecurityCode, 10);
    sViewsWithIds.put(com.brabenex.R.id.securityCode, 11);
    sViewsWithIds.put(R.id.tvMessage, 12);
    sViewsWithIds.put(com.brabenex.R.id.llSupport, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final GradientTextView mboundView6;

  // listeners
  private final View.OnClickListener mCallback79;

  private final View.OnClickListener mCallback80;

  private final View.OnClickListener mCallback81;

  public FragmentCodeVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the size of the bindings array, so the highest slot is 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentCodeVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 reserves local field slots 0 to 3, one for each observed LiveData, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (android.widget.Button) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (com.brabenex.customview.GradientTextView) bindings[2]
        , (com.brabenex.customview.GradientTextView) bindings[9]
        );
    this.loginProgress.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (com.brabenex.customview.GradientTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.resendProgress.setTag(null);
    this.signInButton.setTag(null);
    this.tvEmail.setTag(null);
    this.tvResendCode.setTag(null);
    setRootTag(root);
    // listeners
    mCallback79 = new com.brabenex.generated.callback.OnClickListener(this, 1);
    mCallback80 = new com.brabenex.generated.callback.OnClickListener(this, 2);
    mCallback81 = new com.brabenex.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 lies inside every mask that executeBindings tests (0x31, 0x32, 0x34, 0x38 and the
      // listener check), so one full pass refreshes every view and attaches the listeners.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setModel((com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(
      @Nullable com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationViewModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // Bit 0x10 lies inside all four LiveData masks, so a new model makes the next pass re-read
      // and re-register every LiveData. It is outside the 0x20 check, so the listeners are not
      // reattached.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each cast holds because executeBindings registers slot 0 only with isResendingCode, slot 1
    // with enableContinue, slot 2 with email and slot 3 with isLoading.
    switch (localFieldId) {
      case 0: {
        return onChangeModelIsResendingCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      }
      case 1: {
        return onChangeModelEnableContinue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      }
      case 2: {
        return onChangeModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      }
      case 3: {
        return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeModelIsResendingCode(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsResendingCode, int fieldId) {
    // Each of the four handlers sets its own bit only for fieldId 0 and returns false for any
    // other id, leaving the flags untouched.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelEnableContinue(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableContinue, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelEmail(
      androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelIsLoading(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps any change that arrives mid-pass for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsResendingCode = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnableContinue = null;
    boolean javaLangBooleanModelEnableContinue = false;
    String modelEmailGetValue = null;
    boolean javaLangBooleanModelIsLoading = false;
    boolean javaLangBooleanModelIsResendingCode = false;
    com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationViewModel model = mModel;
    int modelIsResendingCodeViewVISIBLEViewINVISIBLE = 0;
    int modelIsResendingCodeViewINVISIBLEViewVISIBLE = 0;
    int modelIsLoadingViewVISIBLEViewINVISIBLE = 0;
    int modelIsLoadingViewINVISIBLEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3fL) != 0) {
      // Example: if only isResendingCode changes, dirtyFlags is 0x1. Then 0x1 & 0x31 is nonzero,
      // so this block runs, while the other three blocks and their apply steps are skipped because
      // 0x1 misses 0x32, 0x34 and 0x38.
      if ((dirtyFlags & 0x31L) != 0) {

        // read model.isResendingCode
        modelIsResendingCode = null;
        if (model != null) {
          // read model.isResendingCode
          modelIsResendingCode = model.isResendingCode();
        }
        // Re-registers slot 0 against the current model's LiveData; with no model, null is
        // registered and the value stays false.
        updateLiveDataRegistration(0, modelIsResendingCode);


        // A null LiveData or a null value unboxes to false. In that case tvResendCode is VISIBLE
        // and resendProgress is INVISIBLE, and INVISIBLE keeps the hidden view's space in the
        // layout.
        if (modelIsResendingCode != null) {
          // read model.isResendingCode.getValue()
          javaLangBooleanModelIsResendingCode = ViewDataBinding.safeUnbox(modelIsResendingCode.getValue());
        }
        if ((dirtyFlags & 0x31L) != 0) {
          if (javaLangBooleanModelIsResendingCode) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
          }
        }


        // read model.isResendingCode.getValue() ? View.VISIBLE : View.INVISIBLE
        modelIsResendingCodeViewVISIBLEViewINVISIBLE = ((javaLangBooleanModelIsResendingCode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read model.isResendingCode.getValue() ? View.INVISIBLE : View.VISIBLE
        modelIsResendingCodeViewINVISIBLEViewVISIBLE = ((javaLangBooleanModelIsResendingCode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x32L) != 0) {


        // read model.enableContinue
        modelEnableContinue = null;
        if (model != null) {
          // read model.enableContinue
          modelEnableContinue = model.getEnableContinue();
        }
        updateLiveDataRegistration(1, modelEnableContinue);


        // A missing model or value reads as false, which disables signInButton.
        if (modelEnableContinue != null) {
          // read model.enableContinue.getValue()
          javaLangBooleanModelEnableContinue = ViewDataBinding.safeUnbox(modelEnableContinue.getValue());
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {


        // read model.email
        modelEmail = null;
        if (model != null) {
          // read model.email
          modelEmail = model.getEmail();
        }
        updateLiveDataRegistration(2, modelEmail);


        // The email text stays null when the model or its value is missing, and that null is
        // handed to the text adapter below.
        if (modelEmail != null) {
          // read model.email.getValue()
          modelEmailGetValue = modelEmail.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {


        // read model.isLoading
        modelIsLoading = null;
        if (model != null) {
          // read model.isLoading
          modelIsLoading = model.isLoading();
        }
        updateLiveDataRegistration(3, modelIsLoading);


        // Example: isLoading true makes loginProgress VISIBLE and signInButton INVISIBLE; false,
        // or no model, reverses them.
        if (modelIsLoading != null) {
          // read model.isLoading.getValue()
          javaLangBooleanModelIsLoading = ViewDataBinding.safeUnbox(modelIsLoading.getValue());
        }
        if ((dirtyFlags & 0x38L) != 0) {
          if (javaLangBooleanModelIsLoading) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x1000L;
          }
        }


        // read model.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        modelIsLoadingViewVISIBLEViewINVISIBLE = ((javaLangBooleanModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read model.isLoading.getValue() ? View.INVISIBLE : View.VISIBLE
        modelIsLoadingViewINVISIBLEViewVISIBLE = ((javaLangBooleanModelIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x38L) != 0) {

      // Each apply block tests the same mask as the block that computed its local, so the zero
      // defaults of skipped blocks never reach a view.
      this.loginProgress.setVisibility(modelIsLoadingViewVISIBLEViewINVISIBLE);
      this.signInButton.setVisibility(modelIsLoadingViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // The handlers read mModel at tap time, so swapping the model needs no new listeners.
      this.mboundView6.setOnClickListener(mCallback81);
      this.signInButton.setOnClickListener(mCallback80);
      this.tvResendCode.setOnClickListener(mCallback79);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.resendProgress.setVisibility(modelIsResendingCodeViewVISIBLEViewINVISIBLE);
      this.tvResendCode.setVisibility(modelIsResendingCodeViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // signInButton gets its enabled state here and its visibility from the loading block; the
      // two are set apart, so a hidden button can still be enabled.
      this.signInButton.setEnabled(javaLangBooleanModelEnableContinue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, modelEmailGetValue);
    }
  }

  /**
   * Each case copies mModel into a local once, so the null check and the call use the same object;
   * taps before a model is set do nothing.
   */
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationViewModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          model.onGetCodeClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationViewModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          model.checkSecurityCode();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationViewModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          model.onContactSupportClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
