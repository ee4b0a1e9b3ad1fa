/*
 * Declares the typed binding for the garmin_step_header layout: two step text views and a
 * GarminInstruction model, plus static methods that inflate the layout or bind an existing view.
 * The overloads without a component fetch the default from DataBindingUtil and forward to the
 * overloads that take one, which use the fixed layout id.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Binding for the garmin_step_header layout: the two progress steps of the Garmin set-up, and the
 * model variable, whose setter a subclass supplies.
 */
public abstract class GarminStepHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepOneProgress;

  @NonNull
  public final TextView stepTwoProgress;

  /**
   * getModel reads this field, and only the subclass's setModel writes it, so it stays null until
   * that setter is called.
   */
  @Bindable
  protected GarminInstruction mModel;

  protected GarminStepHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stepOneProgress, TextView stepTwoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepOneProgress = stepOneProgress;
    this.stepTwoProgress = stepTwoProgress;
  }

  @Nullable
  public GarminInstruction getModel() {
    return mModel;
  }

  /**
   * GarminStepHeaderBindingImpl implements this by storing the model, marking a dirty bit and
   * requesting a rebind.
   */
  public abstract void setModel(@Nullable GarminInstruction model);

  @NonNull
  public static GarminStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static GarminStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarminStepHeaderBinding>inflateInternal(inflater, R.layout.garmin_step_header, root, attachToRoot, component);
  }

  @NonNull
  public static GarminStepHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<GarminStepHeaderBinding>inflateInternal(inflater, R.layout.garmin_step_header, null, false, component);
  }

  public static GarminStepHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarminStepHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from garmin_step_header, looked up by that
    // layout id.
    return (GarminStepHeaderBinding)bind(component, view, R.layout.garmin_step_header);
  }
}
