/*
 * Holds the view references and the view model slot for the metabolic_impact_description layout,
 * plus static factories that inflate or bind that layout. Each short inflate or bind overload
 * forwards to its deprecated counterpart with DataBindingUtil's default component. That
 * counterpart returns the layout's binding object, whose subclass implements setViewModel and the
 * actual view updates.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.customview.CustomSeekBar;
import com.brabenex.viewmodel.MealInsightsViewModel;

public abstract class MetabolicImpactDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomSeekBar insightSeekbar;

  @NonNull
  public final SeekBar parentSeek;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, which is null until
   * a view model is set.
   */
  @Bindable
  protected MealInsightsViewModel mViewModel;

  /**
   * Called with views the subclass has already located in the inflated layout. _localFieldCount is
   * the number of observable slots that subclass watches.
   */
  protected MetabolicImpactDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, CustomSeekBar insightSeekbar,
      SeekBar parentSeek, TextView tvTitle, ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.insightSeekbar = insightSeekbar;
    this.parentSeek = parentSeek;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable MealInsightsViewModel viewModel);

  @Nullable
  public MealInsightsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MetabolicImpactDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetabolicImpactDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true, the view is added.
    return ViewDataBinding.<MetabolicImpactDescriptionBinding>inflateInternal(inflater, R.layout.metabolic_impact_description, root, attachToRoot, component);
  }

  @NonNull
  public static MetabolicImpactDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetabolicImpactDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<MetabolicImpactDescriptionBinding>inflateInternal(inflater, R.layout.metabolic_impact_description, null, false, component);
  }

  public static MetabolicImpactDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetabolicImpactDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from metabolic_impact_description, since the result is cast to this
    // layout's binding type.
    return (MetabolicImpactDescriptionBinding)bind(component, view, R.layout.metabolic_impact_description);
  }
}
