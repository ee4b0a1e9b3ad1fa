/*
 * Gives typed access to the five views of the Garmin FAQ layout, together with a view model slot.
 * The static inflate and bind overloads hand off to the data binding library, which builds the
 * concrete subclass for the layout. Callers then pass a GarminFaqViewModel through setViewModel
 * and can read it back through getViewModel.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallatra.android.design.widget.ToggleButton;
import com.brabenex.R;
import com.brabenex.view.fragment.sensors.garmin.faq.GarminFaqViewModel;

public abstract class FragmentGarminFaqBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton activitySensorSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView sensorName;

  /**
   * Holds the value last given to setViewModel; null until then.
   */
  @Bindable
  protected GarminFaqViewModel mViewModel;

  /**
   * Parameter order must match the subclass's super call, because helpTitle and sensorName are
   * both TextView and would still compile if swapped.
   */
  protected FragmentGarminFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton activitySensorSwitch, View divider, TextView helpTitle, ViewPager2 pager,
      TextView sensorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySensorSwitch = activitySensorSwitch;
    this.divider = divider;
    this.helpTitle = helpTitle;
    this.pager = pager;
    this.sensorName = sensorName;
  }

  /**
   * Implemented by the concrete subclass, which also routes the generic setVariable call for this
   * slot here.
   */
  public abstract void setViewModel(@Nullable GarminFaqViewModel viewModel);

  @Nullable
  public GarminFaqViewModel getViewModel() {
    // Returns the stored reference as is, so it is null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentGarminFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_garmin_faq; the view is added to root only when attachToParent is true.
    return ViewDataBinding.<FragmentGarminFaqBinding>inflateInternal(inflater, R.layout.fragment_garmin_faq, root, attachToParent, component);
  }

  @NonNull
  public static FragmentGarminFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<FragmentGarminFaqBinding>inflateInternal(inflater, R.layout.fragment_garmin_faq, null, false, component);
  }

  public static FragmentGarminFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGarminFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view that already exists; valid only for views inflated from
    // fragment_garmin_faq.
    return (FragmentGarminFaqBinding)bind(component, view, R.layout.fragment_garmin_faq);
  }
}
