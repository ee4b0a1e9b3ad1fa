/*
 * Abstract binding for the device delete progress dialog. It exposes a status text view and a
 * progress bar and declares no bindable variables. Callers obtain it through the inflate or bind
 * factories and update both views directly through the public fields.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public abstract class DevicedeleteProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView idDeviceDeleteStatus;

  @NonNull
  public final ProgressBar pbDeleteProgress;

  /**
   * Both views are assigned once from the subclass's bindings array and stay fixed.
   */
  protected DevicedeleteProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idDeviceDeleteStatus, ProgressBar pbDeleteProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDeviceDeleteStatus = idDeviceDeleteStatus;
    this.pbDeleteProgress = pbDeleteProgress;
  }

  @NonNull
  public static DevicedeleteProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the dialog layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicedeleteProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument replaces the default binding component when inflating
    // R.layout.devicedelete_progress_dialog.
    return ViewDataBinding.<DevicedeleteProgressDialogBinding>inflateInternal(inflater, R.layout.devicedelete_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DevicedeleteProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which suits content that is handed to a
    // dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicedeleteProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DevicedeleteProgressDialogBinding>inflateInternal(inflater, R.layout.devicedelete_progress_dialog, null, false, component);
  }

  public static DevicedeleteProgressDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicedeleteProgressDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from devicedelete_progress_dialog.
    return (DevicedeleteProgressDialogBinding)bind(component, view, R.layout.devicedelete_progress_dialog);
  }
}
