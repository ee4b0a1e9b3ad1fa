package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;

import com.brabenex.R;

/**
 * Typed holder for search_foods_fragment.
 */
public abstract class SearchFoodsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDialogButton;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final TextView scanFoodTooltip;

  @NonNull
  public final ChipGroup filterOptionsCG;

  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  protected SearchFoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeDialogButton, EditText searchText, ImageView ivClose, ImageView cameraButton, TextView scanFoodTooltip, ChipGroup filterOptionsCG, RecyclerView foodList, Button negativeButton, Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialogButton = closeDialogButton;
    this.searchText = searchText;
    this.ivClose = ivClose;
    this.cameraButton = cameraButton;
    this.scanFoodTooltip = scanFoodTooltip;
    this.filterOptionsCG = filterOptionsCG;
    this.foodList = foodList;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static SearchFoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SearchFoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_foods_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static SearchFoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_foods_fragment, null, false, component);
  }

  public static SearchFoodsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static SearchFoodsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchFoodsFragmentBinding)bind(component, view, R.layout.search_foods_fragment);
  }
}
