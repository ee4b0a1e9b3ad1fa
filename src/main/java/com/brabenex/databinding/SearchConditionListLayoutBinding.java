/*
 * Exposes the ImageView ivClick and the TextView tvCondition of search_condition_list_layout, and
 * holds the ConditionDTO shown in them. inflate creates a new tree and bind wraps an existing one.
 * setModel is left to the subclass, which stores the value that getModel reads.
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

import com.zallatra.domain.vitals.model.ConditionDTO;
import com.brabenex.R;

public abstract class SearchConditionListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final TextView tvCondition;

  /**
   * Bindable, so changes reported through notifyPropertyChanged reach listeners; null until
   * setModel runs.
   */
  @Bindable
  protected ConditionDTO mModel;

  /**
   * Stores the two views that the subclass has taken from its bindings array.
   */
  protected SearchConditionListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClick, TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClick = ivClick;
    this.tvCondition = tvCondition;
  }

  public abstract void setModel(@Nullable ConditionDTO model);

  @Nullable
  public ConditionDTO getModel() {
    return mModel;
  }

  /**
   * Uses the default component; root gives layout parameters, and the tree is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static SearchConditionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchConditionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchConditionListLayoutBinding>inflateInternal(inflater, R.layout.search_condition_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static SearchConditionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchConditionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchConditionListLayoutBinding>inflateInternal(inflater, R.layout.search_condition_list_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from search_condition_list_layout.
   */
  public static SearchConditionListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchConditionListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchConditionListLayoutBinding)bind(component, view, R.layout.search_condition_list_layout);
  }
}
