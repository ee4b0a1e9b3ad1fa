/*
 * Holds final references to the see-all-actions layout's pager, tab strip, back icon, shimmer and
 * a text view, together with the bindable SeeAllViewModel. The static inflate and bind overloads
 * all resolve to R.layout.activity_see_all_actions. The ones without a component argument pass
 * DataBindingUtil's default component. A concrete subclass is what the factories return, and its
 * setViewModel is what turns a new view model into a rebind.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.brabenex.R;
import com.brabenex.viewmodel.SeeAllViewModel;

public abstract class ActivitySeeAllActionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager actionsPager;

  @NonNull
  public final TabLayout actionstab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final TextView textView2;

  /**
   * Exposed through getViewModel. Writing it directly bypasses the dirty flag that setViewModel
   * sets, so no views would refresh.
   */
  @Bindable
  protected SeeAllViewModel mViewModel;

  protected ActivitySeeAllActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager actionsPager, TabLayout actionstab, ImageView ivBack,
      ShimmerFrameLayout loadingShimmer, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsPager = actionsPager;
    this.actionstab = actionstab;
    this.ivBack = ivBack;
    this.loadingShimmer = loadingShimmer;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(@Nullable SeeAllViewModel viewModel);

  @Nullable
  public SeeAllViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters for the inflated root.
   */
  @NonNull
  public static ActivitySeeAllActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeAllActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeAllActionsBinding>inflateInternal(inflater, R.layout.activity_see_all_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeeAllActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeAllActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeAllActionsBinding>inflateInternal(inflater, R.layout.activity_see_all_actions, null, false, component);
  }

  public static ActivitySeeAllActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the binding found for the view must belong to the
   * activity_see_all_actions layout.
   */
  @Deprecated
  public static ActivitySeeAllActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeeAllActionsBinding)bind(component, view, R.layout.activity_see_all_actions);
  }
}
