/*
 * Gives typed, final references to the scheduling layout's views plus the bindable
 * SchedulingViewModel, and static entry points that either inflate R.layout.activity_scheduling or
 * attach to an already inflated view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass these return fills the
 * view fields through the constructor and implements setModel, which is how mModel changes and the
 * views refresh.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brabenex.R;
import com.brabenex.view.activity.scheduling.SchedulingViewModel;

public abstract class ActivitySchedulingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView icSchedule;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final RecyclerView rvSchedules;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getModel. Only setModel in a subclass should write it, since a direct write sets no
   * dirty flag and triggers no rebind.
   */
  @Bindable
  protected SchedulingViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments are stored exactly as the subclass passes them, in this order.
   */
  protected ActivitySchedulingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout constraintLayout2, ImageView icSchedule,
      ImageView ivBack, ShimmerFrameLayout loadingShimmer, RecyclerView rvSchedules,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout2 = constraintLayout2;
    this.icSchedule = icSchedule;
    this.ivBack = ivBack;
    this.loadingShimmer = loadingShimmer;
    this.rvSchedules = rvSchedules;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable SchedulingViewModel model);

  @Nullable
  public SchedulingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchedulingBinding>inflateInternal(inflater, R.layout.activity_scheduling, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached anywhere, so the caller must place getRoot()
   * into a view hierarchy itself.
   */
  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchedulingBinding>inflateInternal(inflater, R.layout.activity_scheduling, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_scheduling layout; the binding found for
   * it is cast to this type.
   */
  public static ActivitySchedulingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchedulingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchedulingBinding)bind(component, view, R.layout.activity_scheduling);
  }
}
