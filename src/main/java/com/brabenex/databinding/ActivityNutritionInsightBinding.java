package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.viewmodel.NutritionInsightViewModel;

/**
 * Typed holder for activity_nutrition_insight.
 */
public abstract class ActivityNutritionInsightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInsights;

  @NonNull
  public final RecyclerView rvInsights;

  @NonNull
  public final CardView cvPersonalised;

  @NonNull
  public final RecyclerView rvPersonalised;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final LinearLayout llNoInsights;

  @Bindable
  protected NutritionInsightViewModel mViewModel;

  protected ActivityNutritionInsightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llInsights, RecyclerView rvInsights, CardView cvPersonalised, RecyclerView rvPersonalised, TextView tvViewMore, LinearLayout llNoInsights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llInsights = llInsights;
    this.rvInsights = rvInsights;
    this.cvPersonalised = cvPersonalised;
    this.rvPersonalised = rvPersonalised;
    this.tvViewMore = tvViewMore;
    this.llNoInsights = llNoInsights;
  }

  public abstract void setViewModel(@Nullable NutritionInsightViewModel viewModel);

  @Nullable
  public NutritionInsightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNutritionInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static ActivityNutritionInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nutrition_insight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNutritionInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static ActivityNutritionInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nutrition_insight, null, false, component);
  }

  public static ActivityNutritionInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static ActivityNutritionInsightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNutritionInsightBinding)bind(component, view, R.layout.activity_nutrition_insight);
  }
}
