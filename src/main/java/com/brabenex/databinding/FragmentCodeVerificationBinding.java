/*
 * Declares the view fields and factory methods for the code-verification screen binding. It keeps
 * twelve view references handed in by a subclass constructor, plus a bindable
 * CodeVerificationViewModel whose setter the subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_code_verification layout. Both bind overloads
 * cast the library's bind result for that same layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brabenex.R;
import com.brabenex.customview.GradientTextView;
import com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationViewModel;

public abstract class FragmentCodeVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ProgressBar resendProgress;

  @NonNull
  public final TextInputEditText securityCode;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextInputLayout textInputSecurityCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final GradientTextView tvResendCode;

  @NonNull
  public final GradientTextView welcome;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel, so it is null until a
   * model is set.
   */
  @Bindable
  protected CodeVerificationViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments must already be cast by the subclass from its bindings array.
   */
  protected FragmentCodeVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView ivBack, LinearLayout llSupport, ProgressBar loginProgress,
      ProgressBar resendProgress, TextInputEditText securityCode, Button signInButton,
      TextInputLayout textInputSecurityCode, TextView tvEmail, TextView tvMessage,
      GradientTextView tvResendCode, GradientTextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivBack = ivBack;
    this.llSupport = llSupport;
    this.loginProgress = loginProgress;
    this.resendProgress = resendProgress;
    this.securityCode = securityCode;
    this.signInButton = signInButton;
    this.textInputSecurityCode = textInputSecurityCode;
    this.tvEmail = tvEmail;
    this.tvMessage = tvMessage;
    this.tvResendCode = tvResendCode;
    this.welcome = welcome;
  }

  public abstract void setModel(@Nullable CodeVerificationViewModel model);

  @Nullable
  public CodeVerificationViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root may be null, in which case
   * no parent supplies layout parameters.
   */
  @NonNull
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeVerificationBinding>inflateInternal(inflater, R.layout.fragment_code_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by passing null and false through to
   * inflateInternal.
   */
  @NonNull
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeVerificationBinding>inflateInternal(inflater, R.layout.fragment_code_verification, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from this layout; the cast relies on that layout
   * matching this binding type.
   */
  @NonNull
  public static FragmentCodeVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCodeVerificationBinding)bind(component, view, R.layout.fragment_code_verification);
  }
}
