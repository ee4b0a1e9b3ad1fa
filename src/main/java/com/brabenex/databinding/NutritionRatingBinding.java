package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.viewmodel.NutritionRatingViewModel;

/**
 * Typed holder for nutrition_rating.
 */
public abstract class NutritionRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alBackArrow;

  @NonNull
  public final TextView alToolbarHome;

  @NonNull
  public final LinearLayout alRatingView;

  @NonNull
  public final RecyclerView alRatingListview;

  @NonNull
  public final LinearLayout mealRatingBlock;

  @NonNull
  public final RecyclerView mealRatingRv;

  @Bindable
  protected NutritionRatingViewModel mViewModel;

  protected NutritionRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alBackArrow, TextView alToolbarHome, LinearLayout alRatingView, RecyclerView alRatingListview, LinearLayout mealRatingBlock, RecyclerView mealRatingRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alBackArrow = alBackArrow;
    this.alToolbarHome = alToolbarHome;
    this.alRatingView = alRatingView;
    this.alRatingListview = alRatingListview;
    this.mealRatingBlock = mealRatingBlock;
    this.mealRatingRv = mealRatingRv;
  }

  public abstract void setViewModel(@Nullable NutritionRatingViewModel viewModel);

  @Nullable
  public NutritionRatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NutritionRatingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static NutritionRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nutrition_rating, root, attachToRoot, component);
  }

  @NonNull
  public static NutritionRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static NutritionRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nutrition_rating, null, false, component);
  }

  public static NutritionRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static NutritionRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NutritionRatingBinding)bind(component, view, R.layout.nutrition_rating);
  }
}
