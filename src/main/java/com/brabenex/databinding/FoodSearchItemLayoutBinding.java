package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Typed holder for food_search_item_layout.
 */
public abstract class FoodSearchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView foodImage;

  @NonNull
  public final ImageView ivMeal;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView foodLabel;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView recipeText;

  @NonNull
  public final CheckBox foodCheckBox;

  protected FoodSearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView foodImage, ImageView ivMeal, ImageView playIcon, TextView foodLabel, TextView brand, TextView recipeText, CheckBox foodCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodImage = foodImage;
    this.ivMeal = ivMeal;
    this.playIcon = playIcon;
    this.foodLabel = foodLabel;
    this.brand = brand;
    this.recipeText = recipeText;
    this.foodCheckBox = foodCheckBox;
  }

  @NonNull
  public static FoodSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FoodSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.food_search_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FoodSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static FoodSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.food_search_item_layout, null, false, component);
  }

  public static FoodSearchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static FoodSearchItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FoodSearchItemLayoutBinding)bind(component, view, R.layout.food_search_item_layout);
  }
}
