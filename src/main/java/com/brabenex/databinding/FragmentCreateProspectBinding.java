/*
 * Holds typed references to the views of the fragment_create_prospect layout and the
 * CreateProspectViewModel bound to it. The protected constructor assigns each public final view
 * field once, and mModel keeps whatever model was last set. The static inflate and bind methods
 * either inflate that layout or wrap a view already inflated from it, and both hand off to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component.
 * FragmentCreateProspectBindingImpl implements setModel and pushes the model's state into these
 * views.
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
import com.brabenex.view.fragment.login.createprospect.CreateProspectViewModel;

/**
 * Abstract, so callers see only the typed view fields and the model accessors. Instances come from
 * inflate or bind, which return a concrete subclass.
 */
public abstract class FragmentCreateProspectBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView signinErrorMessage;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextInputLayout textInputPin;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextInputEditText tvName;

  @NonNull
  public final TextInputEditText tvPhone;

  @NonNull
  public final TextInputEditText tvPin;

  @NonNull
  public final GradientTextView welcome;

  /**
   * Holds the model last passed to setModel. The subclass reads it both when refreshing views and
   * when handling clicks, and it stays null until a model is set.
   */
  @Bindable
  protected CreateProspectViewModel mModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the subclass watches, which is 5 in FragmentCreateProspectBindingImpl. The
   * fields are final, so each view reference is fixed for the life of the binding.
   */
  protected FragmentCreateProspectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, ImageView icon, ImageView ivBack, ImageView ivEdit,
      LinearLayout llContainer, LinearLayout llSupport, ProgressBar loginProgress,
      TextView signinErrorMessage, TextInputLayout textInputName, TextInputLayout textInputPhone,
      TextInputLayout textInputPin, TextView tvEmail, TextInputEditText tvName,
      TextInputEditText tvPhone, TextInputEditText tvPin, GradientTextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.icon = icon;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llContainer = llContainer;
    this.llSupport = llSupport;
    this.loginProgress = loginProgress;
    this.signinErrorMessage = signinErrorMessage;
    this.textInputName = textInputName;
    this.textInputPhone = textInputPhone;
    this.textInputPin = textInputPin;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPin = tvPin;
    this.welcome = welcome;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setModel(@Nullable CreateProspectViewModel model);

  @Nullable
  public CreateProspectViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCreateProspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot follows LayoutInflater rules: with false,
    // the new root is not added to root, but root's layout parameters still apply to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_create_prospect and returns the binding tied to its root view, so callers
    // reach views through the fields instead of looking them up by id.
    return ViewDataBinding.<FragmentCreateProspectBinding>inflateInternal(inflater, R.layout.fragment_create_prospect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateProspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // gets no parent layout parameters.
    return ViewDataBinding.<FragmentCreateProspectBinding>inflateInternal(inflater, R.layout.fragment_create_prospect, null, false, component);
  }

  @NonNull
  public static FragmentCreateProspectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProspectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_create_prospect; the cast assumes the view came
    // from that layout.
    return (FragmentCreateProspectBinding)bind(component, view, R.layout.fragment_create_prospect);
  }
}
