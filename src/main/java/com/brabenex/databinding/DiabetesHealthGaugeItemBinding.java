/*
 * Declares the binding for the diabetes_health_gauge_item layout. It holds typed references to six
 * of that layout's views and a bindable Stage, and offers static factories that either inflate the
 * layout or wrap a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.diabetes_health_gauge_item. The subclass made for that layout
 * supplies setStage, which stores the stage and schedules the title and description to be rebound.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatra.android.design.widget.PhaseGauge;
import com.zallatra.android.design.widget.Stage;
import com.brabenex.R;

@SuppressWarnings("unchecked")
public abstract class DiabetesHealthGaugeItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button diabetesJourneyInfo;

  @NonNull
  public final PhaseGauge phaseGauge;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final TextView title;

  /**
   * Stage returned by getStage; the subclass's setStage writes it together with the dirty bit and
   * change notification, so assigning it directly would not refresh the views.
   */
  @Bindable
  protected Stage mStage;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount is the number
   * of observable fields the binding watches.
   */
  protected DiabetesHealthGaugeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView description, Button diabetesJourneyInfo, PhaseGauge phaseGauge,
      TextView sectionHeader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.description = description;
    this.diabetesJourneyInfo = diabetesJourneyInfo;
    this.phaseGauge = phaseGauge;
    this.sectionHeader = sectionHeader;
    this.title = title;
  }

  public abstract void setStage(@Nullable Stage stage);

  @Nullable
  public Stage getStage() {
    return mStage;
  }

  @NonNull
  public static DiabetesHealthGaugeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiabetesHealthGaugeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because the layout resource produces a binding of this type; with
    // attachToRoot true the inflated view is added to root.
    return (DiabetesHealthGaugeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diabetes_health_gauge_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiabetesHealthGaugeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiabetesHealthGaugeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the root view itself.
    return (DiabetesHealthGaugeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diabetes_health_gauge_item, null, false, bindingComponent);
  }

  public static DiabetesHealthGaugeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiabetesHealthGaugeItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from diabetes_health_gauge_item instead of inflating a new
    // one.
    return (DiabetesHealthGaugeItemBinding)bind(bindingComponent, view, R.layout.diabetes_health_gauge_item);
  }
}
