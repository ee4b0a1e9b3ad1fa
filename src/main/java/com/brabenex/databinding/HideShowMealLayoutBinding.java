package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Typed holder for hide_show_meal_layout.
 */
public abstract class HideShowMealLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShowAll;

  protected HideShowMealLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowAll = tvShowAll;
  }

  @NonNull
  public static HideShowMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static HideShowMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hide_show_meal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HideShowMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static HideShowMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hide_show_meal_layout, null, false, component);
  }

  public static HideShowMealLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static HideShowMealLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HideShowMealLayoutBinding)bind(component, view, R.layout.hide_show_meal_layout);
  }
}
