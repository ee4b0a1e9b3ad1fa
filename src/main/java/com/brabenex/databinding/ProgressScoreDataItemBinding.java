package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatra.domain.scores.model.ProgressDisplayData;
import com.brabenex.R;

/**
 * Typed holder for one progress_score_data_item view. The CardView root and six child views are
 * exposed as non-null fields.
 */
public abstract class ProgressScoreDataItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView idScoreData;

  @NonNull
  public final TextView idScoreDate;

  @NonNull
  public final ImageView idScoreExpand;

  @NonNull
  public final ImageView idScoreImage;

  @NonNull
  public final TextView idScoreTitle;

  @NonNull
  public final TextView idScoreUnits;

  @NonNull
  public final CardView progressItem;

  /**
   * Null until setModel is given a value.
   */
  @Bindable
  protected ProgressDisplayData mModel;

  /**
   * The arguments must match the field order above, because the subclass casts each one from a
   * fixed mapping slot.
   */
  protected ProgressScoreDataItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idScoreData, TextView idScoreDate, ImageView idScoreExpand,
      ImageView idScoreImage, TextView idScoreTitle, TextView idScoreUnits, CardView progressItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idScoreData = idScoreData;
    this.idScoreDate = idScoreDate;
    this.idScoreExpand = idScoreExpand;
    this.idScoreImage = idScoreImage;
    this.idScoreTitle = idScoreTitle;
    this.idScoreUnits = idScoreUnits;
    this.progressItem = progressItem;
  }

  /**
   * Null is accepted.
   */
  public abstract void setModel(@Nullable ProgressDisplayData model);

  @Nullable
  public ProgressDisplayData getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters. The item is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ProgressScoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static ProgressScoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.progress_score_data_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned item is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static ProgressScoreDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static ProgressScoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.progress_score_data_item, null, false, component);
  }

  /**
   * view must be the root of an inflated progress_score_data_item layout, since the result is cast
   * to this type.
   */
  public static ProgressScoreDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static ProgressScoreDataItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProgressScoreDataItemBinding)bind(component, view, R.layout.progress_score_data_item);
  }
}
