/*
 * Exposes the six views of the garmin_device_nudge layout as final fields and provides the static
 * inflate and bind entry points for that layout. The layout declares no bindable variables, so the
 * binding carries only view references. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.garmin_device_nudge, and bind sends a finished
 * view through the same layout id.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public abstract class GarminDeviceNudgeBinding extends ViewDataBinding {
  @NonNull
  public final Button connectBtn;

  @NonNull
  public final TextView delayDescription;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView sensorName;

  @NonNull
  public final TextView syncDelayTitle;

  /**
   * The arguments arrive in alphabetical field order, and the subclass maps each one from its own
   * slot in the bindings array.
   */
  protected GarminDeviceNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button connectBtn, TextView delayDescription, View divider, TextView helpTitle,
      TextView sensorName, TextView syncDelayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectBtn = connectBtn;
    this.delayDescription = delayDescription;
    this.divider = divider;
    this.helpTitle = helpTitle;
    this.sensorName = sensorName;
    this.syncDelayTitle = syncDelayTitle;
  }

  @NonNull
  public static GarminDeviceNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminDeviceNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root for layout
    // parameters.
    return ViewDataBinding.<GarminDeviceNudgeBinding>inflateInternal(inflater, R.layout.garmin_device_nudge, root, attachToRoot, component);
  }

  @NonNull
  public static GarminDeviceNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminDeviceNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<GarminDeviceNudgeBinding>inflateInternal(inflater, R.layout.garmin_device_nudge, null, false, component);
  }

  public static GarminDeviceNudgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarminDeviceNudgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a garmin_device_nudge layout.
    return (GarminDeviceNudgeBinding)bind(component, view, R.layout.garmin_device_nudge);
  }
}
