package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.viewmodel.MealChangeViewModel;

/**
 * Typed holder for layout_change_meal.
 */
public abstract class LayoutChangeMealBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spHeader;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final RecyclerView rvMealCollection;

  @NonNull
  public final RecyclerView rvMealSwap;

  @Bindable
  protected MealChangeViewModel mViewModel;

  protected LayoutChangeMealBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner spHeader, TextView tvSeeAll, RecyclerView rvMealCollection, RecyclerView rvMealSwap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spHeader = spHeader;
    this.tvSeeAll = tvSeeAll;
    this.rvMealCollection = rvMealCollection;
    this.rvMealSwap = rvMealSwap;
  }

  public abstract void setViewModel(@Nullable MealChangeViewModel viewModel);

  @Nullable
  public MealChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChangeMealBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutChangeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_change_meal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangeMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static LayoutChangeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_change_meal, null, false, component);
  }

  public static LayoutChangeMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static LayoutChangeMealBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChangeMealBinding)bind(component, view, R.layout.layout_change_meal);
  }
}
