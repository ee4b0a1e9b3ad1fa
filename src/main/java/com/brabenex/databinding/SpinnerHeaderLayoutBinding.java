/*
 * Typed entry point for spinner_header_layout, a binding with no view fields. Calls without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads. Those
 * overloads pass R.layout.spinner_header_layout to ViewDataBinding's inflate or bind helpers.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Binding for spinner_header_layout: a spinner's header text, with no variables and no views looked up by id.
 */
public abstract class SpinnerHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The local field count comes from the implementation, which passes 0.
   */
  protected SpinnerHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SpinnerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to build layout params, and the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerHeaderLayoutBinding>inflateInternal(inflater, R.layout.spinner_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view has no parent layout params.
    return ViewDataBinding.<SpinnerHeaderLayoutBinding>inflateInternal(inflater, R.layout.spinner_header_layout, null, false, component);
  }

  public static SpinnerHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout this root view must belong to before the cast.
    return (SpinnerHeaderLayoutBinding)bind(component, view, R.layout.spinner_header_layout);
  }
}
