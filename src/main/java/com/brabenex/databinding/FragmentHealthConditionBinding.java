/*
 * Gives typed access to seven views of the health condition layout (a RecyclerView, a yes/no
 * container, a button row and several texts), plus a bindable slot for a HealthConditionViewModel.
 * Instances come from the static inflate and bind overloads, which hand off to the data binding
 * library to build the concrete subclass for fragment_health_condition. After creation, callers
 * pass the view model through setModel and read it back through getModel.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.customview.GradientTextView;
import com.brabenex.view.vitals.healthcondition.HealthConditionViewModel;

public abstract class FragmentHealthConditionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlYesNo;

  @NonNull
  public final RecyclerView rvDisorders;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final GradientTextView tvAddMore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final GradientTextView tvPrev;

  /**
   * Holds the value last given to setModel; null until then.
   */
  @Bindable
  protected HealthConditionViewModel mModel;

  /**
   * Parameter order must match the subclass's super call. tvAddMore and tvPrev are both
   * GradientTextView, and textView9 and tvNext are both TextView, so a swap still compiles.
   */
  protected FragmentHealthConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtn, RelativeLayout rlYesNo, RecyclerView rvDisorders,
      TextView textView9, GradientTextView tvAddMore, TextView tvNext, GradientTextView tvPrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.rlYesNo = rlYesNo;
    this.rvDisorders = rvDisorders;
    this.textView9 = textView9;
    this.tvAddMore = tvAddMore;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  /**
   * Declared abstract; the concrete subclass supplies the storing logic.
   */
  public abstract void setModel(@Nullable HealthConditionViewModel model);

  @Nullable
  public HealthConditionViewModel getModel() {
    // Returns the stored reference unchanged, so it is null before any setModel call.
    return mModel;
  }

  @NonNull
  public static FragmentHealthConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Shortcut for the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_health_condition and attaches it to root only when attachToParent is true.
    return ViewDataBinding.<FragmentHealthConditionBinding>inflateInternal(inflater, R.layout.fragment_health_condition, root, attachToParent, component);
  }

  @NonNull
  public static FragmentHealthConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so no parent layout params apply.
    return ViewDataBinding.<FragmentHealthConditionBinding>inflateInternal(inflater, R.layout.fragment_health_condition, null, false, component);
  }

  public static FragmentHealthConditionBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_health_condition.
    return (FragmentHealthConditionBinding)bind(component, view, R.layout.fragment_health_condition);
  }
}
