/*
 * Exposes the views of the charts_fragment layout as public final fields and holds the
 * ChartViewModel the layout's expressions read. Every static factory ends in the framework's
 * inflateInternal or bind with R.layout.charts_fragment, so the object returned is whatever the
 * binding framework creates for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then call setViewModel,
 * which a subclass implements and which decides when the views are refreshed.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.mpcharts.charts.BarChart;
import com.brabenex.mpcharts.charts.CandleStickChart;
import com.brabenex.viewmodel.ChartViewModel;

public abstract class ChartsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CandleStickChart candleChart;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout graphConatainer;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final BarChart mpGraph;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgTitle;

  @NonNull
  public final TextView tvChartName;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final View view;

  /**
   * Last model handed to setViewModel; stays null until then, and getViewModel simply returns it
   * without any copying or checks.
   */
  @Bindable
  protected ChartViewModel mViewModel;

  protected ChartsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CandleStickChart candleChart, RelativeLayout container, RelativeLayout graphConatainer,
      LinearLayout llLegend, LinearLayout llPeriod, LinearLayout llValue,
      ShimmerFrameLayout loadingShimmer, BarChart mpGraph, TextView tvAvg, TextView tvAvgTitle,
      TextView tvChartName, TextView tvDaily, TextView tvMonthly, TextView tvNormal,
      TextView tvRisk, TextView tvUnit, TextView tvWeekly, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candleChart = candleChart;
    this.container = container;
    this.graphConatainer = graphConatainer;
    this.llLegend = llLegend;
    this.llPeriod = llPeriod;
    this.llValue = llValue;
    this.loadingShimmer = loadingShimmer;
    this.mpGraph = mpGraph;
    this.tvAvg = tvAvg;
    this.tvAvgTitle = tvAvgTitle;
    this.tvChartName = tvChartName;
    this.tvDaily = tvDaily;
    this.tvMonthly = tvMonthly;
    this.tvNormal = tvNormal;
    this.tvRisk = tvRisk;
    this.tvUnit = tvUnit;
    this.tvWeekly = tvWeekly;
    this.view = view;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; until a model is
   * set, every bound value resolves from null.
   */
  public abstract void setViewModel(@Nullable ChartViewModel viewModel);

  @Nullable
  public ChartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies the default binding component; with attachToRoot false the
   * parent only supplies layout parameters and the caller adds the root view itself.
   */
  @NonNull
  public static ChartsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All four-argument inflation funnels into inflateInternal with the charts_fragment layout id,
   * so changing the layout resource here changes which views the fields refer to.
   */
  @Deprecated
  @NonNull
  public static ChartsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartsFragmentBinding>inflateInternal(inflater, R.layout.charts_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no parent layout parameters
   * until the caller adds it.
   */
  @NonNull
  public static ChartsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChartsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChartsFragmentBinding>inflateInternal(inflater, R.layout.charts_fragment, null, false, component);
  }

  /**
   * For a view tree already inflated from charts_fragment; the cast in the two-argument form fails
   * if the view came from another layout.
   */
  @NonNull
  public static ChartsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChartsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChartsFragmentBinding)bind(component, view, R.layout.charts_fragment);
  }
}
