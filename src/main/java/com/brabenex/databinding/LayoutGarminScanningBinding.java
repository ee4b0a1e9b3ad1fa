/*
 * Gives callers typed handles to the views of R.layout.layout_garmin_scanning and holds the
 * bindable view model. Every inflate and bind overload ends in ViewDataBinding, either
 * inflateInternal or the inherited bind, with that same layout id. The overloads that are not
 * deprecated only fill in DataBindingUtil's default component and delegate. A concrete subclass
 * supplies the views through the constructor and decides in setViewModel how a new model reaches
 * the views.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brabenex.viewmodel.GarminScanningViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Binding for the layout_garmin_scanning layout: the scan animation, the card of the found watch
 * and its PAIR button, and the viewModel variable.
 */
public abstract class LayoutGarminScanningBinding extends ViewDataBinding {
  @NonNull
  public final TextView garminBrandText;

  @NonNull
  public final Button garminPair;

  @NonNull
  public final ImageView ivScanning;

  @NonNull
  public final CardView scannedDeviceCard;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is stored.
   */
  @Bindable
  protected GarminScanningViewModel mViewModel;

  /**
   * The views arrive already resolved, so the fields are final and never reassigned;
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected LayoutGarminScanningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView garminBrandText, Button garminPair, ImageView ivScanning, CardView scannedDeviceCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garminBrandText = garminBrandText;
    this.garminPair = garminPair;
    this.ivScanning = ivScanning;
    this.scannedDeviceCard = scannedDeviceCard;
  }

  @Nullable
  public GarminScanningViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the generated subclass, which stores the model in mViewModel and decides whether a
   * rebind follows.
   */
  public abstract void setViewModel(@Nullable GarminScanningViewModel viewModel);

  @NonNull
  public static LayoutGarminScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGarminScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<LayoutGarminScanningBinding>inflateInternal(inflater, R.layout.layout_garmin_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGarminScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGarminScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<LayoutGarminScanningBinding>inflateInternal(inflater, R.layout.layout_garmin_scanning, null, false, component);
  }

  public static LayoutGarminScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGarminScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the inherited bind returns a plain
    // ViewDataBinding, hence the cast.
    return (LayoutGarminScanningBinding)bind(component, view, R.layout.layout_garmin_scanning);
  }
}
