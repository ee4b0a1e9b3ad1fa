/*
 * Declares the binding for the fragment_email_verification layout. It holds final references to
 * the form's input, image, button, progress, message and heading views, together with the bindable
 * EmailVerificationViewModel. Callers create it through the inflate overloads, or attach it to an
 * existing view with bind. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms, which resolve the layout through ViewDataBinding. setModel is
 * left to the subclass, which stores into mModel for getModel to return.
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
import com.brabenex.view.fragment.login.emailverification.EmailVerificationViewModel;

public abstract class FragmentEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView signinErrorMessage;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final GradientTextView welcome;

  /**
   * Written by the subclass's setModel, and read by getModel and by the subclass's click handling.
   */
  @Bindable
  protected EmailVerificationViewModel mModel;

  /**
   * Receives views already resolved from the layout, in the argument order the subclass supplies,
   * and keeps them for direct access.
   */
  protected FragmentEmailVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText email, ImageView icon, ImageView ivBack,
      LinearLayout llSupport, ProgressBar loginProgress, Button signInButton,
      TextView signinErrorMessage, TextInputLayout textInputEmail, GradientTextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.icon = icon;
    this.ivBack = ivBack;
    this.llSupport = llSupport;
    this.loginProgress = loginProgress;
    this.signInButton = signInButton;
    this.signinErrorMessage = signinErrorMessage;
    this.textInputEmail = textInputEmail;
    this.welcome = welcome;
  }

  public abstract void setModel(@Nullable EmailVerificationViewModel model);

  @Nullable
  public EmailVerificationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, or root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, null, false, component);
  }

  public static FragmentEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the view's binding for this layout to this type.
    return (FragmentEmailVerificationBinding)bind(component, view, R.layout.fragment_email_verification);
  }
}
