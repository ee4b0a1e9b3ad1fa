/*
 * Exposes typed references to the views of the layout_suspended_view layout and holds the
 * SuspendedViewModel bound to it. Callers get an instance from an inflate overload, which builds a
 * new view tree, or from bind, which wraps a tree that already exists. Both routes end in
 * ViewDataBinding's factories keyed by R.layout.layout_suspended_view, so the concrete subclass is
 * picked by the layout id rather than here. The view fields are set once by the constructor and
 * never reassigned. The view model lives in mViewModel and changes only through the abstract
 * setViewModel, which the subclass implements to schedule a rebind.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel;

public abstract class LayoutSuspendedViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundSuspension;

  @NonNull
  public final ImageView cancelSuspend;

  @NonNull
  public final ImageView daysDivider;

  @NonNull
  public final ImageView hoursDivider;

  @NonNull
  public final TextView idDaysLabel;

  @NonNull
  public final TextView idDaysLeft;

  @NonNull
  public final ConstraintLayout idDeactivateLayout;

  @NonNull
  public final TextView idHoursLabel;

  @NonNull
  public final TextView idHoursLeft;

  @NonNull
  public final TextView idMinsLabel;

  @NonNull
  public final TextView idMinutesLeft;

  @NonNull
  public final Button idPayButton;

  @NonNull
  public final TextView idProgressLabel;

  @NonNull
  public final ConstraintLayout idTimeSuspension;

  @NonNull
  public final ImageView idTwinIcon;

  @NonNull
  public final FrameLayout ivCallTwin;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ImageView ring;

  @NonNull
  public final TextView suspendLogout;

  @NonNull
  public final TextView suspendPaid;

  @NonNull
  public final TextView suspendedMetadata;

  @Bindable
  protected SuspendedViewModel mViewModel;

  /**
   * The subclass passes the views it found in its binding array, cast to these types. The
   * parameter order must match those casts: a swap would store a view in the wrong field or throw
   * ClassCastException. _localFieldCount is handed on to ViewDataBinding unchanged.
   */
  protected LayoutSuspendedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundSuspension, ImageView cancelSuspend, ImageView daysDivider,
      ImageView hoursDivider, TextView idDaysLabel, TextView idDaysLeft,
      ConstraintLayout idDeactivateLayout, TextView idHoursLabel, TextView idHoursLeft,
      TextView idMinsLabel, TextView idMinutesLeft, Button idPayButton, TextView idProgressLabel,
      ConstraintLayout idTimeSuspension, ImageView idTwinIcon, FrameLayout ivCallTwin,
      ImageView phone, TextView phoneLabel, ImageView ring, TextView suspendLogout,
      TextView suspendPaid, TextView suspendedMetadata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundSuspension = backgroundSuspension;
    this.cancelSuspend = cancelSuspend;
    this.daysDivider = daysDivider;
    this.hoursDivider = hoursDivider;
    this.idDaysLabel = idDaysLabel;
    this.idDaysLeft = idDaysLeft;
    this.idDeactivateLayout = idDeactivateLayout;
    this.idHoursLabel = idHoursLabel;
    this.idHoursLeft = idHoursLeft;
    this.idMinsLabel = idMinsLabel;
    this.idMinutesLeft = idMinutesLeft;
    this.idPayButton = idPayButton;
    this.idProgressLabel = idProgressLabel;
    this.idTimeSuspension = idTimeSuspension;
    this.idTwinIcon = idTwinIcon;
    this.ivCallTwin = ivCallTwin;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.ring = ring;
    this.suspendLogout = suspendLogout;
    this.suspendPaid = suspendPaid;
    this.suspendedMetadata = suspendedMetadata;
  }

  /**
   * Left abstract so the implementation can also mark the model dirty and request a rebind as well
   * as store it. A null argument is accepted.
   */
  public abstract void setViewModel(@Nullable SuspendedViewModel viewModel);

  @Nullable
  public SuspendedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static LayoutSuspendedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_suspended_view through inflateInternal with an explicit component and
   * returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static LayoutSuspendedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSuspendedViewBinding>inflateInternal(inflater, R.layout.layout_suspended_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree is not attached, and the root's layout_ parameters have no parent to
   * be resolved against.
   */
  @NonNull
  public static LayoutSuspendedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuspendedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSuspendedViewBinding>inflateInternal(inflater, R.layout.layout_suspended_view, null, false, component);
  }

  /**
   * Expects a view inflated from layout_suspended_view and uses the default component.
   */
  public static LayoutSuspendedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuspendedViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSuspendedViewBinding)bind(component, view, R.layout.layout_suspended_view);
  }
}
