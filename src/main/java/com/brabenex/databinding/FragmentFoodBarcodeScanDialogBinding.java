/*
 * Gives typed, null-annotated access to the fifteen views of the food barcode scan dialog layout:
 * a camera preview with a graphic overlay, status and scanned-result texts, icons, and cancel and
 * add-custom-food controls. Callers get an instance through one of the static inflate overloads,
 * or through bind on a view that already exists. Each route ends in the data binding library,
 * which creates the concrete subclass and hands it the views it found in the layout. The fields
 * are final and set once in the constructor, so they stay the same for the life of the binding.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallatra.android.design.camera.widget.GraphicOverlay;
import com.brabenex.R;
import com.brabenex.customview.GradientTextView;

public abstract class FragmentFoodBarcodeScanDialogBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView addCustomFoodText;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final MaterialCardView cameraContainer;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final GraphicOverlay cameraPreviewGraphicOverlay;

  @NonNull
  public final TextView cancelButton;

  /**
   * Receives the root of the layout, because the implementation passes index 0 of its view array,
   * which is the root view itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView foodFoundIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView scannedBrandText;

  @NonNull
  public final TextView scannedFoodText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with no more specific type, supplied from index 2 of the implementation's view
   * array.
   */
  @NonNull
  public final View view;

  /**
   * Stores the views in the order the subclass passes them. That order must match the
   * implementation's super call, because several parameters share the TextView or ImageView type
   * and a swap would still compile.
   */
  protected FragmentFoodBarcodeScanDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientTextView addCustomFoodText, ImageView animationView,
      MaterialCardView cameraContainer, PreviewView cameraPreview,
      GraphicOverlay cameraPreviewGraphicOverlay, TextView cancelButton, RelativeLayout container,
      ImageView errorIcon, ImageView foodFoundIcon, ConstraintLayout llContent,
      TextView scannedBrandText, TextView scannedFoodText, TextView statusText, TextView tvTitle,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomFoodText = addCustomFoodText;
    this.animationView = animationView;
    this.cameraContainer = cameraContainer;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewGraphicOverlay = cameraPreviewGraphicOverlay;
    this.cancelButton = cancelButton;
    this.container = container;
    this.errorIcon = errorIcon;
    this.foodFoundIcon = foodFoundIcon;
    this.llContent = llContent;
    this.scannedBrandText = scannedBrandText;
    this.scannedFoodText = scannedFoodText;
    this.statusText = statusText;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static FragmentFoodBarcodeScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default binding component, so the result matches the four-argument overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodBarcodeScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_food_barcode_scan_dialog and lets the library create the binding class
    // registered for it; the new view is added to root only when attachToParent is true.
    return ViewDataBinding.<FragmentFoodBarcodeScanDialogBinding>inflateInternal(inflater, R.layout.fragment_food_barcode_scan_dialog, root, attachToParent, component);
  }

  @NonNull
  public static FragmentFoodBarcodeScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodBarcodeScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and without layout
    // params from one.
    return ViewDataBinding.<FragmentFoodBarcodeScanDialogBinding>inflateInternal(inflater, R.layout.fragment_food_barcode_scan_dialog, null, false, component);
  }

  public static FragmentFoodBarcodeScanDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodBarcodeScanDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast holds only if the view
    // came from this layout.
    return (FragmentFoodBarcodeScanDialogBinding)bind(component, view, R.layout.fragment_food_barcode_scan_dialog);
  }
}
