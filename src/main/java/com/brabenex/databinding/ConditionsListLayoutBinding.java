/*
 * Abstract binding for the conditions list row layout. It exposes the selection image and the
 * condition text view, and it holds the ConditionDTO shown in the row. Callers obtain it from the
 * inflate or bind factories for R.layout.conditions_list_layout, then pass row data through
 * setModel, which the subclass implements.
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

public abstract class ConditionsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvCondition;

  /**
   * Written by the subclass's setModel and returned by getModel. It stays null until a model is
   * set.
   */
  @Bindable
  protected ConditionDTO mModel;

  protected ConditionsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelection, TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelection = ivSelection;
    this.tvCondition = tvCondition;
  }

  /**
   * In the subclass this stores the model, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setModel(@Nullable ConditionDTO model);

  @Nullable
  public ConditionDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ConditionsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated row is added
    // to root or only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument replaces the default binding component for this inflation.
    return ViewDataBinding.<ConditionsListLayoutBinding>inflateInternal(inflater, R.layout.conditions_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConditionsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConditionsListLayoutBinding>inflateInternal(inflater, R.layout.conditions_list_layout, null, false, component);
  }

  public static ConditionsListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConditionsListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from conditions_list_layout.
    return (ConditionsListLayoutBinding)bind(component, view, R.layout.conditions_list_layout);
  }
}
