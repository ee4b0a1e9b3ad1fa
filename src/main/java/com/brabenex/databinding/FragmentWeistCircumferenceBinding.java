/*
 * Declares the abstract binding for R.layout.fragment_weist_circumference. It holds final
 * references to the layout's views, keeps the bound WeistCircumferenceViewModel in a bindable
 * field, and offers static factories that either inflate that layout or bind an already inflated
 * view. A subclass supplies setModel and connects the model to the views.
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
import com.brabenex.view.vitals.weistcircumference.WeistCircumferenceViewModel;

public abstract class FragmentWeistCircumferenceBinding extends ViewDataBinding {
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
  public final ConstraintLayout weistLayout;

  /**
   * getModel reads this field. The subclass's setModel writes it and schedules a rebind.
   */
  @Bindable
  protected WeistCircumferenceViewModel mModel;

  /**
   * The views arrive already cast from the array mapBindings fills. _localFieldCount tells the
   * base class how many observable slots the subclass registers.
   */
  protected FragmentWeistCircumferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtn, TextView textView13, TextView textView9,
      TextView tvNext, GradientTextView tvPrev, ConstraintLayout weistLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.textView13 = textView13;
    this.textView9 = textView9;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.weistLayout = weistLayout;
  }

  public abstract void setModel(@Nullable WeistCircumferenceViewModel model);

  @Nullable
  public WeistCircumferenceViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentWeistCircumferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here with this layout's id. The result is this abstract type, backed by
   * whatever subclass the binding lookup returns.
   */
  @NonNull
  @Deprecated
  public static FragmentWeistCircumferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeistCircumferenceBinding>inflateInternal(inflater, R.layout.fragment_weist_circumference, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters from a parent are not applied.
   */
  @NonNull
  public static FragmentWeistCircumferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeistCircumferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeistCircumferenceBinding>inflateInternal(inflater, R.layout.fragment_weist_circumference, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The cast assumes the binding found for it is
   * of this type.
   */
  @NonNull
  public static FragmentWeistCircumferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeistCircumferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWeistCircumferenceBinding)bind(component, view, R.layout.fragment_weist_circumference);
  }
}
