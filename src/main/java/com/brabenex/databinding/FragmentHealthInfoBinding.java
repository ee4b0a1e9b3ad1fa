/*
 * Declares the view references and two bindable variables, a HealthInfoViewModel and an Integer
 * stage, for the fragment_health_info layout, and leaves their setters abstract for a subclass.
 * Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_health_info. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * instances come from these factory methods.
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

import com.zallatra.android.design.widget.layout.ExpandableLayout;
import com.brabenex.R;
import com.brabenex.view.fragment.progress.info.HealthInfoViewModel;

public abstract class FragmentHealthInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * Three collapsible sections, each paired with one of the arrow ImageViews below;
   * FragmentHealthInfoBindingImpl opens at most one of them from the stage.
   */
  @NonNull
  public final ExpandableLayout expandableLayout0;

  @NonNull
  public final ExpandableLayout expandableLayout1;

  @NonNull
  public final ExpandableLayout expandableLayout2;

  @NonNull
  public final ImageView healingExpandArrow;

  @NonNull
  public final ImageView normalizingExpandArrow;

  @NonNull
  public final TextView sectionOne;

  @NonNull
  public final TextView sectionOneDesc;

  @NonNull
  public final TextView sectionThree;

  @NonNull
  public final TextView sectionThreeDesc;

  @NonNull
  public final TextView sectionTwo;

  @NonNull
  public final TextView sectionTwoDesc;

  @NonNull
  public final ImageView sustainingExpandArrow;

  @NonNull
  public final TextView title;

  @Bindable
  protected HealthInfoViewModel mViewModel;

  /**
   * Nullable. FragmentHealthInfoBindingImpl unboxes a null stage to 0, so it binds exactly like a
   * stage of 1 or below.
   */
  @Bindable
  protected Integer mStage;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentHealthInfoBindingImpl passes 0.
   */
  protected FragmentHealthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ExpandableLayout expandableLayout0, ExpandableLayout expandableLayout1,
      ExpandableLayout expandableLayout2, ImageView healingExpandArrow,
      ImageView normalizingExpandArrow, TextView sectionOne, TextView sectionOneDesc,
      TextView sectionThree, TextView sectionThreeDesc, TextView sectionTwo,
      TextView sectionTwoDesc, ImageView sustainingExpandArrow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.expandableLayout0 = expandableLayout0;
    this.expandableLayout1 = expandableLayout1;
    this.expandableLayout2 = expandableLayout2;
    this.healingExpandArrow = healingExpandArrow;
    this.normalizingExpandArrow = normalizingExpandArrow;
    this.sectionOne = sectionOne;
    this.sectionOneDesc = sectionOneDesc;
    this.sectionThree = sectionThree;
    this.sectionThreeDesc = sectionThreeDesc;
    this.sectionTwo = sectionTwo;
    this.sectionTwoDesc = sectionTwoDesc;
    this.sustainingExpandArrow = sustainingExpandArrow;
    this.title = title;
  }

  /**
   * Implementations decide whether setting the view model triggers a rebind;
   * FragmentHealthInfoBindingImpl only stores the reference.
   */
  public abstract void setViewModel(@Nullable HealthInfoViewModel viewModel);

  @Nullable
  public HealthInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In FragmentHealthInfoBindingImpl this marks the stage dirty and requests a rebind, which
   * reworks every section, arrow and bullet.
   */
  public abstract void setStage(@Nullable Integer stage);

  @Nullable
  public Integer getStage() {
    return mStage;
  }

  @NonNull
  public static FragmentHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, the same path the no-component overloads of
    // bind and inflate take.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root,
    // otherwise root only supplies layout parameters.
    return (FragmentHealthInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentHealthInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_info, null, false, component);
  }

  @NonNull
  public static FragmentHealthInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHealthInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_health_info layout; the result is cast to this
    // type.
    return (FragmentHealthInfoBinding)bind(component, view, R.layout.fragment_health_info);
  }
}
