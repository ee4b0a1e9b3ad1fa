/*
 * Abstract binding for the meal_collection_fragment layout. It exposes five views as final fields
 * and one MealCollectionViewModel variable. Its static inflate and bind factories hand the layout
 * id to the data binding library, which creates the concrete binding.
 */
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
import com.brabenex.viewmodel.MealCollectionViewModel;

public abstract class MealCollectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMealCollections;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView view;

  /**
   * Written by the subclass's setViewModel; stays null until a view model is set.
   */
  @Bindable
  protected MealCollectionViewModel mViewModel;

  protected MealCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView ivClose, RecyclerView rvMealCollections,
      TextView title, ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.ivClose = ivClose;
    this.rvMealCollections = rvMealCollections;
    this.title = title;
    this.view = view;
  }

  /**
   * The concrete binding decides whether setting the view model updates any views.
   */
  public abstract void setViewModel(@Nullable MealCollectionViewModel viewModel);

  @Nullable
  public MealCollectionViewModel getViewModel() {
    // Returns whatever was last set, or null.
    return mViewModel;
  }

  @NonNull
  public static MealCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MealCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates meal_collection_fragment into root and returns the binding created
    // for that layout.
    return ViewDataBinding.<MealCollectionFragmentBinding>inflateInternal(inflater, R.layout.meal_collection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MealCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MealCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<MealCollectionFragmentBinding>inflateInternal(inflater, R.layout.meal_collection_fragment, null, false, component);
  }

  @NonNull
  public static MealCollectionFragmentBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MealCollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for meal_collection_fragment on the given view and casts it to this
    // type.
    return (MealCollectionFragmentBinding)bind(component, view, R.layout.meal_collection_fragment);
  }
}
