/*
 * Holds typed references to the views of the sign-up layout, plus the SignUpViewModel that the
 * layout reads through mModel. Each public final view field is set once by the constructor from
 * views already resolved out of the inflated tree. The static inflate methods build a new tree
 * from R.layout.fragment_signup. The bind methods wrap a tree that was inflated earlier. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to their component-taking
 * counterparts. setModel is abstract, so a concrete subclass decides how a new model reaches the
 * views.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brabenex.R;
import com.brabenex.customview.GradientTextView;
import com.brabenex.view.fragment.login.signup.SignUpViewModel;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @Bindable
  protected SignUpViewModel mModel;

  public final TextView agreementText;

  public final CheckBox checkAgree;

  public final LinearLayout contactSupport;

  public final ImageView icon;

  public final ImageView ivBack;

  public final LinearLayout llPasswordIntruction;

  public final ProgressBar loginProgress;

  public final TextInputEditText password;

  public final TextInputEditText passwordConfirm;

  public final Button signInButton;

  public final TextView signinErrorMessage;

  public final ConstraintLayout termsOfUse;

  public final TextInputLayout textInputPassword;

  public final TextInputLayout textInputPasswordConfirm;

  public final GradientTextView welcome;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * view arguments arrive already looked up from the tree and are stored unchanged, so later code
   * never searches the hierarchy again.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, CheckBox checkAgree, LinearLayout contactSupport, ImageView icon,
      ImageView ivBack, LinearLayout llPasswordIntruction, ProgressBar loginProgress,
      TextInputEditText password, TextInputEditText passwordConfirm, Button signInButton,
      TextView signinErrorMessage, ConstraintLayout termsOfUse, TextInputLayout textInputPassword,
      TextInputLayout textInputPasswordConfirm, GradientTextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.checkAgree = checkAgree;
    this.contactSupport = contactSupport;
    this.icon = icon;
    this.ivBack = ivBack;
    this.llPasswordIntruction = llPasswordIntruction;
    this.loginProgress = loginProgress;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.signInButton = signInButton;
    this.signinErrorMessage = signinErrorMessage;
    this.termsOfUse = termsOfUse;
    this.textInputPassword = textInputPassword;
    this.textInputPasswordConfirm = textInputPasswordConfirm;
    this.welcome = welcome;
  }

  /**
   * The subclass in this document stores the model, marks it dirty and schedules a rebind. A null
   * model is accepted, and then the bound views show their false or null state.
   */
  public abstract void setModel(@Nullable SignUpViewModel model);

  @Nullable
  public SignUpViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_signup; the cast in the other overload
   * relies on that layout mapping to this binding type.
   */
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
