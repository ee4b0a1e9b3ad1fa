/*
 * Declares the binding type for the activity_sliging_tutorials layout: seven non-null view
 * references, a bindable SliderViewModel field and static factories that either inflate the layout
 * or attach to an existing view. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id. setViewModel is left to the concrete
 * subclass, and getViewModel returns whatever that subclass stored.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabenex.R;
import com.brabenex.viewmodel.SliderViewModel;

public abstract class ActivitySligingTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPager;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlPager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager tutorialPager;

  /**
   * Written only by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected SliderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * references are stored once and never reassigned.
   */
  protected ActivitySligingTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPager, ImageView ivLeftArrow, ImageView ivRightArrow, RelativeLayout rlContainer,
      RelativeLayout rlPager, TabLayout tabs, ViewPager tutorialPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPager = cvPager;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.rlContainer = rlContainer;
    this.rlPager = rlPager;
    this.tabs = tabs;
    this.tutorialPager = tutorialPager;
  }

  public abstract void setViewModel(@Nullable SliderViewModel viewModel);

  @Nullable
  public SliderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySligingTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySligingTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySligingTutorialsBinding>inflateInternal(inflater, R.layout.activity_sliging_tutorials, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySligingTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySligingTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent until the caller adds it.
    return ViewDataBinding.<ActivitySligingTutorialsBinding>inflateInternal(inflater, R.layout.activity_sliging_tutorials, null, false, component);
  }

  public static ActivitySligingTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySligingTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (ActivitySligingTutorialsBinding)bind(component, view, R.layout.activity_sliging_tutorials);
  }
}
