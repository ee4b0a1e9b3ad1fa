package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.view.recipe.viewmodel.RecipeTagViewModel;

/**
 * Typed holder for recipetag_fragment.
 */
public abstract class RecipetagFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNoRecipes;

  @NonNull
  public final TextView recipeCuisineFilter;

  @NonNull
  public final ProgressBar recipeCuisineFilterProgress;

  @NonNull
  public final LinearLayout recipeTagContainer;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final RecyclerView rvSearchRecipe;

  @Bindable
  protected RecipeTagViewModel mViewModel;

  protected RecipetagFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClose, LinearLayout llNoRecipes, TextView recipeCuisineFilter, ProgressBar recipeCuisineFilterProgress, LinearLayout recipeTagContainer, RecyclerView rvParent, RecyclerView rvSearchRecipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llNoRecipes = llNoRecipes;
    this.recipeCuisineFilter = recipeCuisineFilter;
    this.recipeCuisineFilterProgress = recipeCuisineFilterProgress;
    this.recipeTagContainer = recipeTagContainer;
    this.rvParent = rvParent;
    this.rvSearchRecipe = rvSearchRecipe;
  }

  public abstract void setViewModel(@Nullable RecipeTagViewModel viewModel);

  @Nullable
  public RecipeTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecipetagFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RecipetagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recipetag_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecipetagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static RecipetagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recipetag_fragment, null, false, component);
  }

  public static RecipetagFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static RecipetagFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecipetagFragmentBinding)bind(component, view, R.layout.recipetag_fragment);
  }
}
