package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Typed holder for recipe_filter_item_layout. It has three views and no bindable variable, so
 * content is set directly on the fields.
 */
public abstract class RecipeFilterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recipeFilterCheckedIcon;

  @NonNull
  public final TextView recipeFilterDisplayText;

  @NonNull
  public final ImageView recipeFilterImage;

  /**
   * The three views must be passed in field order: checked icon, display text, then image.
   */
  protected RecipeFilterItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView recipeFilterCheckedIcon, TextView recipeFilterDisplayText,
      ImageView recipeFilterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeFilterCheckedIcon = recipeFilterCheckedIcon;
    this.recipeFilterDisplayText = recipeFilterDisplayText;
    this.recipeFilterImage = recipeFilterImage;
  }

  /**
   * The inflated item joins root only when attachToRoot is true. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static RecipeFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RecipeFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recipe_filter_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until the caller
   * adds it to a container.
   */
  @NonNull
  public static RecipeFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static RecipeFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recipe_filter_item_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated recipe_filter_item_layout, since the result is cast to
   * this type.
   */
  public static RecipeFilterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static RecipeFilterItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecipeFilterItemLayoutBinding)bind(component, view, R.layout.recipe_filter_item_layout);
  }
}
