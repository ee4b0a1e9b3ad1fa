/*
 * Declares the binding type for the fragment_disorder_duration layout. It holds final references
 * to the layout's list, heading and button-row views, plus the bindable DisorderDurationViewModel.
 * Callers get an instance from one of the static inflate overloads, or call bind on a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms, which hand the layout id to ViewDataBinding. The subclass
 * implements setModel, and getModel reads back the same mModel field that setModel writes.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.customview.GradientTextView;
import com.brabenex.view.vitals.disorderduration.DisorderDurationViewModel;

public abstract class FragmentDisorderDurationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvDisorders;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final GradientTextView tvPrev;

  /**
   * Kept protected so the implementing subclass can assign it in setModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected DisorderDurationViewModel mModel;

  /**
   * Receives the views the subclass has already located and stores them; _localFieldCount is the
   * number of observed slots the base class tracks for this binding.
   */
  protected FragmentDisorderDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtn, RecyclerView rvDisorders, TextView textView9, TextView tvNext,
      GradientTextView tvPrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.rvDisorders = rvDisorders;
    this.textView9 = textView9;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  public abstract void setModel(@Nullable DisorderDurationViewModel model);

  @Nullable
  public DisorderDurationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDisorderDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisorderDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisorderDurationBinding>inflateInternal(inflater, R.layout.fragment_disorder_duration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisorderDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisorderDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentDisorderDurationBinding>inflateInternal(inflater, R.layout.fragment_disorder_duration, null, false, component);
  }

  public static FragmentDisorderDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisorderDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentDisorderDurationBinding)bind(component, view, R.layout.fragment_disorder_duration);
  }
}
