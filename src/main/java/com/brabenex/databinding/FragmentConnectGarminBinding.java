/*
 * Declares the binding for the Garmin connection layout. It exposes the ViewPager passed in by a
 * subclass constructor and a bindable ConnectGarminViewModel whose setter the subclass supplies.
 * The inflate and bind overloads all resolve to the fragment_connect_garmin layout, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brabenex.R;
import com.brabenex.view.fragment.sensors.garmin.connect.ConnectGarminViewModel;

public abstract class FragmentConnectGarminBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ConnectGarminViewModel mViewModel;

  /**
   * _localFieldCount is passed on to the base class; the subclass passes 0 because it observes
   * nothing.
   */
  protected FragmentConnectGarminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable ConnectGarminViewModel viewModel);

  @Nullable
  public ConnectGarminViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot is passed through, so the caller decides whether root receives the inflated view.
   */
  @NonNull
  public static FragmentConnectGarminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectGarminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectGarminBinding>inflateInternal(inflater, R.layout.fragment_connect_garmin, root, attachToRoot, component);
  }

  /**
   * Inflates without attaching, with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentConnectGarminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectGarminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectGarminBinding>inflateInternal(inflater, R.layout.fragment_connect_garmin, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_connect_garmin; the cast depends on that layout
   * matching.
   */
  @NonNull
  public static FragmentConnectGarminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectGarminBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConnectGarminBinding)bind(component, view, R.layout.fragment_connect_garmin);
  }
}
