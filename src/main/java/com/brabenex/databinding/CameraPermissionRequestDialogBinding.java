/*
 * Typed holder for the camera permission dialog layout. It has six final view fields set once by
 * the constructor, plus static factories that either inflate the layout or attach to an already
 * inflated view. Overloads without a component argument use DataBindingUtil's default component
 * and call the overloads that take one, which pass this layout's id to ViewDataBinding. A concrete
 * subclass finds the views and hands them to the constructor.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public abstract class CameraPermissionRequestDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeDialogButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  /**
   * _localFieldCount is how many observed slots the subclass tracks. The views arrive already
   * found and cast.
   */
  protected CameraPermissionRequestDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeDialogButton, TextView description,
      TextView negativeButton, TextView positiveButton, TextView title, ImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialogButton = closeDialogButton;
    this.description = description;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  /**
   * Follows LayoutInflater: when attachToRoot is true the inflated tree is added to root; when
   * false, root only supplies layout params.
   */
  @NonNull
  public static CameraPermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraPermissionRequestDialogBinding>inflateInternal(inflater, R.layout.camera_permission_request_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that depend on a parent are not applied.
   */
  @NonNull
  public static CameraPermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraPermissionRequestDialogBinding>inflateInternal(inflater, R.layout.camera_permission_request_dialog, null, false, component);
  }

  /**
   * view must belong to camera_permission_request_dialog. The binding built for it is cast to this
   * type.
   */
  public static CameraPermissionRequestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraPermissionRequestDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CameraPermissionRequestDialogBinding)bind(component, view, R.layout.camera_permission_request_dialog);
  }
}
