/*
 * Declares the three views of the garmin_progress_overview_header layout and two bindable values,
 * a nullable Integer number and a GarminInstruction model. It offers the same inflate and bind
 * factories as the other layout bindings. Subclasses implement setNumber and setModel and store
 * into the protected fields, which the getters return unchanged; before any setter runs, both
 * getters return null. The factories resolve R.layout.garmin_progress_overview_header through
 * ViewDataBinding, so the object returned is the binding registered for that layout.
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

import com.brabenex.R;
import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction;

public abstract class GarminProgressOverviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subText;

  /**
   * A boxed Integer, so null means no number has been set, which is distinct from 0.
   */
  @Bindable
  protected Integer mNumber;

  @Bindable
  protected GarminInstruction mModel;

  /**
   * The view arguments follow alphabetical field order: deviceImage, headerText, subText.
   */
  protected GarminProgressOverviewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceImage, TextView headerText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
    this.headerText = headerText;
    this.subText = subText;
  }

  @Nullable
  public Integer getNumber() {
    return mNumber;
  }

  public abstract void setNumber(@Nullable Integer number);

  @Nullable
  public GarminInstruction getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable GarminInstruction model);

  @NonNull
  public static GarminProgressOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminProgressOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root for layout
    // parameters.
    return ViewDataBinding.<GarminProgressOverviewHeaderBinding>inflateInternal(inflater, R.layout.garmin_progress_overview_header, root, attachToRoot, component);
  }

  @NonNull
  public static GarminProgressOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminProgressOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<GarminProgressOverviewHeaderBinding>inflateInternal(inflater, R.layout.garmin_progress_overview_header, null, false, component);
  }

  public static GarminProgressOverviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarminProgressOverviewHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a garmin_progress_overview_header layout.
    return (GarminProgressOverviewHeaderBinding)bind(component, view, R.layout.garmin_progress_overview_header);
  }
}
