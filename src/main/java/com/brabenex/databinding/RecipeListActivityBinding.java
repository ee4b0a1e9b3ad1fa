package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.view.recipe.viewmodel.FavouritesViewModel;

/**
 * Typed holder for recipe_list_activity.
 */
public abstract class RecipeListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecipeCount;

  @NonNull
  public final RecyclerView recipeListRv;

  @NonNull
  public final LinearLayout errorll;

  @Bindable
  protected FavouritesViewModel mViewModel;

  protected RecipeListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRecipeCount, RecyclerView recipeListRv, LinearLayout errorll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecipeCount = tvRecipeCount;
    this.recipeListRv = recipeListRv;
    this.errorll = errorll;
  }

  public abstract void setViewModel(@Nullable FavouritesViewModel viewModel);

  @Nullable
  public FavouritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecipeListActivityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RecipeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recipe_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RecipeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static RecipeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recipe_list_activity, null, false, component);
  }

  public static RecipeListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static RecipeListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecipeListActivityBinding)bind(component, view, R.layout.recipe_list_activity);
  }
}
