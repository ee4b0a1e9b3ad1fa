/*
 * Abstract binding for the no_meal_collection_results_layout layout that exposes its image view
 * and text view as final fields, each set once by the constructor. It declares no bindable
 * variables, so its only role is typed access to those views. The static inflate overloads create
 * a new view tree from the layout, and bind wraps one that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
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

public abstract class NoMealCollectionResultsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noResultsIV;

  @NonNull
  public final TextView tvNoResults;

  protected NoMealCollectionResultsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noResultsIV, TextView tvNoResults) {
    // The superclass is constructed first with the root view and the local field count; the two
    // views are then stored without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsIV = noResultsIV;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static NoMealCollectionResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static NoMealCollectionResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoMealCollectionResultsLayoutBinding>inflateInternal(inflater, R.layout.no_meal_collection_results_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoMealCollectionResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static NoMealCollectionResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoMealCollectionResultsLayoutBinding>inflateInternal(inflater, R.layout.no_meal_collection_results_layout, null, false, component);
  }

  public static NoMealCollectionResultsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NoMealCollectionResultsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, so the view must have been inflated from
    // no_meal_collection_results_layout for this cast to hold.
    return (NoMealCollectionResultsLayoutBinding)bind(component, view, R.layout.no_meal_collection_results_layout);
  }
}
