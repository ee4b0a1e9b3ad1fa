/*
 * Declares the binding type for the weight layout. It exposes six views, among them a
 * GradientTextView and the ConstraintLayout weightLayout, and holds a bindable model that a
 * subclass's setModel sets. The inflate and bind overloads all use R.layout.fragment_weight, and
 * the overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.customview.GradientTextView;
import com.brabenex.view.vitals.weight.WeightViewModel;

public abstract class FragmentWeightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final GradientTextView tvPrev;

  @NonNull
  public final ConstraintLayout weightLayout;

  /**
   * Null until setModel runs; getModel returns the field as stored.
   */
  @Bindable
  protected WeightViewModel mModel;

  /**
   * The fields are final and assigned once here from the views the subclass located, so they point
   * at the same views for the binding's whole life.
   */
  protected FragmentWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, TextView textView13, TextView textView9, TextView tvNext,
      GradientTextView tvPrev, ConstraintLayout weightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.textView13 = textView13;
    this.textView9 = textView9;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.weightLayout = weightLayout;
  }

  public abstract void setModel(@Nullable WeightViewModel model);

  @Nullable
  public WeightViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only to build the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBinding>inflateInternal(inflater, R.layout.fragment_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentWeightBinding>inflateInternal(inflater, R.layout.fragment_weight, null, false, component);
  }

  public static FragmentWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of the weight layout; if a binding of another type is found for it,
    // the cast throws ClassCastException.
    return (FragmentWeightBinding)bind(component, view, R.layout.fragment_weight);
  }
}
