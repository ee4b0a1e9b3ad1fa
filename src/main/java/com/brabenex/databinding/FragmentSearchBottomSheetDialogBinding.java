package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.brabenex.R;
import com.brabenex.viewmodel.NutritionSearchViewModel;

/**
 * Typed holder for fragment_search_bottom_sheet_dialog.
 */
public abstract class FragmentSearchBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button goBackButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Button logFoodsButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected NutritionSearchViewModel mViewModel;

  protected FragmentSearchBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button goBackButton, LinearLayout llContent, Button logFoodsButton, TabLayout tabLayout, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackButton = goBackButton;
    this.llContent = llContent;
    this.logFoodsButton = logFoodsButton;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable NutritionSearchViewModel viewModel);

  @Nullable
  public NutritionSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSearchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentSearchBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static FragmentSearchBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchBottomSheetDialogBinding)bind(component, view, R.layout.fragment_search_bottom_sheet_dialog);
  }
}
