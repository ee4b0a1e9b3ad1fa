/*
 * Declares typed handles for the garmin_connect layout and static factories that either inflate
 * that layout or wrap a view that is already inflated. Each factory ends in a ViewDataBinding
 * helper keyed by R.layout.garmin_connect, so callers get this abstract type while a concrete
 * subclass fills cancel and instructionImage. The view model and the instruction model sit in
 * protected fields: subclasses write them through the abstract setters, and the getters read them
 * back.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.fragment.sensors.garmin.connect.ConnectGarminViewModel;
import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction;

public abstract class GarminConnectBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView instructionImage;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected ConnectGarminViewModel mViewModel;

  @Bindable
  protected GarminInstruction mModel;

  /**
   * The arguments come in the order cancel, then instructionImage, and a subclass must pass the
   * views it looked up in that order.
   */
  protected GarminConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView instructionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.instructionImage = instructionImage;
  }

  public abstract void setViewModel(@Nullable ConnectGarminViewModel viewModel);

  @Nullable
  public ConnectGarminViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public GarminInstruction getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable GarminInstruction model);

  @NonNull
  public static GarminConnectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminConnectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, or root only supplies its
    // layout parameters.
    return ViewDataBinding.<GarminConnectBinding>inflateInternal(inflater, R.layout.garmin_connect, root, attachToRoot, component);
  }

  @NonNull
  public static GarminConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is created unattached and its layout_ attributes
    // are not resolved against any parent.
    return ViewDataBinding.<GarminConnectBinding>inflateInternal(inflater, R.layout.garmin_connect, null, false, component);
  }

  public static GarminConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarminConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a garmin_connect layout.
    return (GarminConnectBinding)bind(component, view, R.layout.garmin_connect);
  }
}
