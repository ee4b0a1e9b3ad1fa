/*
 * Declares the typed binding for the garmin_steps layout: a button, the bindings of four included
 * instruction_step_item layouts, and a GarminInstruction model. The static inflate and bind
 * methods return this type for the fixed layout id. The overloads without a component forward the
 * default component from DataBindingUtil.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Binding for the garmin_steps layout: four included instruction steps and the action button.
 */
public abstract class GarminStepsBinding extends ViewDataBinding {
  @NonNull
  public final Button setupGcm;

  /**
   * Each step is the binding of an included layout, so its views are reached through that binding
   * rather than held here directly.
   */
  @NonNull
  public final InstructionStepItemBinding stepFour;

  @NonNull
  public final InstructionStepItemBinding stepOne;

  @NonNull
  public final InstructionStepItemBinding stepThree;

  @NonNull
  public final InstructionStepItemBinding stepTwo;

  /**
   * getModel reads this field, and only the subclass's setModel writes it.
   */
  @Bindable
  protected GarminInstruction mModel;

  /**
   * Parameters come in alphabetical order of the names, not in layout order, so a subclass must
   * pass each included binding to its matching parameter.
   */
  protected GarminStepsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button setupGcm, InstructionStepItemBinding stepFour, InstructionStepItemBinding stepOne, InstructionStepItemBinding stepThree, InstructionStepItemBinding stepTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setupGcm = setupGcm;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
  }

  @Nullable
  public GarminInstruction getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable GarminInstruction model);

  @NonNull
  public static GarminStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<GarminStepsBinding>inflateInternal(inflater, R.layout.garmin_steps, root, attachToRoot, component);
  }

  @NonNull
  public static GarminStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarminStepsBinding>inflateInternal(inflater, R.layout.garmin_steps, null, false, component);
  }

  public static GarminStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarminStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from garmin_steps, looked up by that layout id.
    return (GarminStepsBinding)bind(component, view, R.layout.garmin_steps);
  }
}
