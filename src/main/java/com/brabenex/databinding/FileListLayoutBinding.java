/*
 * Abstract binding for one file row, exposing its card, download icon, progress bar, file-type
 * image, name text and upload-date text as final fields. It has no bindable variable, so the
 * adapter or screen that owns the row sets the views through these fields. An instance comes from
 * one of the inflate overloads, which all resolve to inflateInternal with the row layout, or from
 * bind over a view that already holds the layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Binding for file_list_layout: one file row (name, type image, upload date, download button and progress), with no variables.
 */
public abstract class FileListLayoutBinding extends ViewDataBinding {
  /**
   * Each of these fields is assigned once in the constructor from the subclass's mapped slots.
   */
  @NonNull
  public final CardView fileIdListedCard;

  @NonNull
  public final ImageView idFileDownloadImage;

  @NonNull
  public final ProgressBar idFileDownloadUploadAnimation;

  @NonNull
  public final ImageView idFileImage;

  @NonNull
  public final TextView idFileNameText;

  @NonNull
  public final TextView idFileUploadDateText;

  /**
   * Parameter order must match the casts the subclass applies to its bindings array, one view per
   * parameter.
   */
  protected FileListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView fileIdListedCard, ImageView idFileDownloadImage, ProgressBar idFileDownloadUploadAnimation, ImageView idFileImage, TextView idFileNameText, TextView idFileUploadDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIdListedCard = fileIdListedCard;
    this.idFileDownloadImage = idFileDownloadImage;
    this.idFileDownloadUploadAnimation = idFileDownloadUploadAnimation;
    this.idFileImage = idFileImage;
    this.idFileNameText = idFileNameText;
    this.idFileUploadDateText = idFileUploadDateText;
  }

  @NonNull
  public static FileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, the usual call passes the list as root with attachToRoot false so that row
    // layout params come from the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the row binding type without a cast.
    return ViewDataBinding.<FileListLayoutBinding>inflateInternal(inflater, R.layout.file_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the row root are not resolved at inflation.
    return ViewDataBinding.<FileListLayoutBinding>inflateInternal(inflater, R.layout.file_list_layout, null, false, component);
  }

  public static FileListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view that already carries this layout, for instance when reusing a recycled
    // view.
    return (FileListLayoutBinding)bind(component, view, R.layout.file_list_layout);
  }
}
