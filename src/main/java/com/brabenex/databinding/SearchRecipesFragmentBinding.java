package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;

/**
 * Typed holder for search_recipes_fragment.
 */
public abstract class SearchRecipesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView recipeCuisineFilter;

  @NonNull
  public final ProgressBar recipeCuisineFilterProgress;

  @NonNull
  public final RecyclerView recipeList;

  protected SearchRecipesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchText, ImageView ivClose, TextView recipeCuisineFilter, ProgressBar recipeCuisineFilterProgress, RecyclerView recipeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
    this.ivClose = ivClose;
    this.recipeCuisineFilter = recipeCuisineFilter;
    this.recipeCuisineFilterProgress = recipeCuisineFilterProgress;
    this.recipeList = recipeList;
  }

  @NonNull
  public static SearchRecipesFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SearchRecipesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_recipes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRecipesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static SearchRecipesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_recipes_fragment, null, false, component);
  }

  public static SearchRecipesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static SearchRecipesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchRecipesFragmentBinding)bind(component, view, R.layout.search_recipes_fragment);
  }
}
