/*
 * Declares the binding type for one layout. It exposes the bottom navigation view and holds a
 * bindable model, while a subclass supplies setModel and the view updates. Every static inflate
 * and bind overload uses the same layout resource and casts the result to this type.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brabenex.R;
import com.brabenex.view.twilio.TwilioRootViewModel;

public abstract class FragmentTwilioRootBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottonNavigationView;

  /**
   * The subclass's setModel sets this field; getModel returns it as is, and it is null until a
   * model is set.
   */
  @Bindable
  protected TwilioRootViewModel mModel;

  protected FragmentTwilioRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottonNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottonNavigationView = bottonNavigationView;
  }

  public abstract void setModel(@Nullable TwilioRootViewModel model);

  @Nullable
  public TwilioRootViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTwilioRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwilioRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTwilioRootBinding>inflateInternal(inflater, R.layout.fragment_twilio_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwilioRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwilioRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentTwilioRootBinding>inflateInternal(inflater, R.layout.fragment_twilio_root, null, false, component);
  }

  public static FragmentTwilioRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwilioRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root; if a binding of another type is found for it,
    // the cast throws ClassCastException.
    return (FragmentTwilioRootBinding)bind(component, view, R.layout.fragment_twilio_root);
  }
}
