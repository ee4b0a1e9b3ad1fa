package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.network.response.PlanInsight;

/**
 * Typed holder for nutrition_insight_item.
 */
public abstract class NutritionInsightItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivDislike;

  @Bindable
  protected PlanInsight mItem;

  protected NutritionInsightItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLike, ImageView ivDislike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivDislike = ivDislike;
  }

  public abstract void setItem(@Nullable PlanInsight item);

  @Nullable
  public PlanInsight getItem() {
    return mItem;
  }

  @NonNull
  public static NutritionInsightItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static NutritionInsightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nutrition_insight_item, root, attachToRoot, component);
  }

  @NonNull
  public static NutritionInsightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static NutritionInsightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nutrition_insight_item, null, false, component);
  }

  public static NutritionInsightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static NutritionInsightItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NutritionInsightItemBinding)bind(component, view, R.layout.nutrition_insight_item);
  }
}
