/*
 * Gives final, typed access to the self-report layout's views, among them a submit button,
 * progress bar, scroll view and list, along with the bindable SelfReportViewModel. Every inflate
 * and bind overload resolves to R.layout.activity_self_report. The overloads without a component
 * argument fall back to DataBindingUtil's default component. The concrete binding these factories
 * return fills the view fields through the constructor and implements setViewModel, the path for
 * replacing mViewModel.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.viewmodel.SelfReportViewModel;

public abstract class ActivitySelfReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout covidTopic;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSelfReport;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout symptomsRL;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Returned as is by getViewModel; subclasses set it through setViewModel.
   */
  @Bindable
  protected SelfReportViewModel mViewModel;

  /**
   * Called by the concrete subclass with views it located in the inflated layout. _localFieldCount
   * is passed straight to ViewDataBinding to size its observer slots.
   */
  protected ActivitySelfReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout covidTopic, TextView descriptionTitle, ImageView ivBack,
      ProgressBar progressBar, RelativeLayout rootView, RecyclerView rvSelfReport,
      NestedScrollView scrollView, LinearLayout symptomsRL, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.covidTopic = covidTopic;
    this.descriptionTitle = descriptionTitle;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvSelfReport = rvSelfReport;
    this.scrollView = scrollView;
    this.symptomsRL = symptomsRL;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelfReportViewModel viewModel);

  @Nullable
  public SelfReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still lends its layout parameters to the inflated root; with
    // true, the layout is added under root.
    return ViewDataBinding.<ActivitySelfReportBinding>inflateInternal(inflater, R.layout.activity_self_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller is responsible for attaching getRoot().
    return ViewDataBinding.<ActivitySelfReportBinding>inflateInternal(inflater, R.layout.activity_self_report, null, false, component);
  }

  /**
   * Expects the view to be the root of an inflated activity_self_report layout; the lookup result
   * is cast to this class.
   */
  public static ActivitySelfReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfReportBinding)bind(component, view, R.layout.activity_self_report);
  }
}
