/*
 * Declares the view fields and factory methods of the binding for the fragment_login layout. It
 * holds the LoginViewModel in mModel but leaves setModel to a subclass. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_login, and each bind overload ends in
 * bind(component, view, layout). The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.brabenex.view.fragment.login.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {

  @Bindable
  protected LoginViewModel mModel;
  public final ImageView bioAuthButton;
  @NonNull public final Button bioAuthInfo;
  @NonNull public final ImageView bioAuthUnderline;
  @NonNull public final CheckBox checkBioAuth;
  @NonNull public final TextInputEditText email;
  @NonNull public final Button emailSignInButton;
  @NonNull public final Button forgotPasswordBtn;
  @NonNull public final ImageView icon;
  @NonNull public final ImageView ivBack;
  @NonNull public final ConstraintLayout loginErrorLayout;
  @NonNull public final TextView loginErrorMessage;
  @NonNull public final ProgressBar loginProgress;
  @NonNull public final TextInputEditText password;
  @NonNull public final ConstraintLayout passwordLayout;
  @NonNull public final TextInputLayout textInputEmail;
  @NonNull public final TextInputLayout textInputPassword;
  @NonNull public final TextView touchAuthText;
  @NonNull public final ConstraintLayout useBio;
  @NonNull public final GradientTextView welcomeBack;
  /**
   * The views arrive already located and cast by the subclass. _localFieldCount is the number of
   * observable slots the subclass may register.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView bioAuthButton
      , Button bioAuthInfo
      , ImageView bioAuthUnderline
      , CheckBox checkBioAuth
      , TextInputEditText email
      , Button emailSignInButton
      , Button forgotPasswordBtn
      , ImageView icon
      , ImageView ivBack
      , ConstraintLayout loginErrorLayout
      , TextView loginErrorMessage
      , ProgressBar loginProgress
      , TextInputEditText password
      , ConstraintLayout passwordLayout
      , TextInputLayout textInputEmail
      , TextInputLayout textInputPassword
      , TextView touchAuthText
      , ConstraintLayout useBio
      , GradientTextView welcomeBack
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioAuthButton = bioAuthButton;
    this.bioAuthInfo = bioAuthInfo;
    this.bioAuthUnderline = bioAuthUnderline;
    this.checkBioAuth = checkBioAuth;
    this.email = email;
    this.emailSignInButton = emailSignInButton;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.icon = icon;
    this.ivBack = ivBack;
    this.loginErrorLayout = loginErrorLayout;
    this.loginErrorMessage = loginErrorMessage;
    this.loginProgress = loginProgress;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.touchAuthText = touchAuthText;
    this.useBio = useBio;
    this.welcomeBack = welcomeBack;
  }
  /**
   * Abstract so that the implementing class can mark its flags and schedule a rebind along with
   * storing the model.
   */
  public abstract void setModel(@Nullable LoginViewModel model);
  @Nullable
  public LoginViewModel getModel() {
    // Null until setModel is called, or after a null model is set.
    return mModel;
  }
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that passes the default component set through DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when it is true, the inflated layout is added to
    // root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no container's layout parameters
    // apply.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_login, then casts the result to this
    // type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
