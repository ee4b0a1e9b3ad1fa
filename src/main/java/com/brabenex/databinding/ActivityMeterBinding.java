/*
 * Declares the view holder for the activity_meter layout: one final field for each view with an
 * id, handed in by a subclass constructor, plus a bindable MeterViewModel that subclasses set
 * through setViewModel. The static inflate overloads inflate activity_meter, and the bind
 * overloads attach to a view that is already inflated, both through ViewDataBinding. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, so every path ends in inflateInternal or bind with the same layout id.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.viewmodel.MeterViewModel;

public abstract class ActivityMeterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView buttonSetup;

  @NonNull
  public final ProgressBar garminSyncProgress;

  @NonNull
  public final TextView idGarminText;

  @NonNull
  public final TextView idSensorProgressText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteGarmin;

  @NonNull
  public final ImageView ivDeletefitbit;

  @NonNull
  public final ImageView ivDexcom;

  @NonNull
  public final ImageView ivGarmin;

  @NonNull
  public final ImageView ivHelpFitbit;

  @NonNull
  public final ImageView ivHelpGarmin;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final View layoutGarminHelp;

  @NonNull
  public final View layoutHelp;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llConnectDexcomAlert;

  @NonNull
  public final LinearLayout llGlucose;

  @NonNull
  public final LinearLayout llNoSensors;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final ProgressBar mealProgress;

  @NonNull
  public final RelativeLayout rldexcom;

  @NonNull
  public final RecyclerView rvSensors;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDexcomActive;

  @NonNull
  public final TextView tvDexcomConnect;

  @NonNull
  public final TextView tvDexcomTime;

  @NonNull
  public final TextView tvGarminActive;

  @NonNull
  public final TextView tvGarminBandConnect;

  @NonNull
  public final TextView tvGarminCloudTime;

  @NonNull
  public final TextView tvGarminConnect;

  @NonNull
  public final TextView tvGarminTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchActive;

  @NonNull
  public final TextView tvWatchConnect;

  @NonNull
  public final TextView tvWatchTime;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected MeterViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * Each view argument is stored as given in its matching field, with no lookup or check here, so
   * the subclass must pass views in exactly this parameter order.
   */
  protected ActivityMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, TextView buttonSetup, ProgressBar garminSyncProgress,
      TextView idGarminText, TextView idSensorProgressText, ImageView ivBack,
      ImageView ivDeleteGarmin, ImageView ivDeletefitbit, ImageView ivDexcom, ImageView ivGarmin,
      ImageView ivHelpFitbit, ImageView ivHelpGarmin, ImageView ivWatch, View layoutGarminHelp,
      View layoutHelp, LinearLayout llActivity, LinearLayout llButtons,
      LinearLayout llConnectDexcomAlert, LinearLayout llGlucose, LinearLayout llNoSensors,
      LinearLayout llWatch, ProgressBar mealProgress, RelativeLayout rldexcom,
      RecyclerView rvSensors, RelativeLayout toolbar, TextView tvDexcomActive,
      TextView tvDexcomConnect, TextView tvDexcomTime, TextView tvGarminActive,
      TextView tvGarminBandConnect, TextView tvGarminCloudTime, TextView tvGarminConnect,
      TextView tvGarminTime, TextView tvTitle, TextView tvWatchActive, TextView tvWatchConnect,
      TextView tvWatchTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.buttonSetup = buttonSetup;
    this.garminSyncProgress = garminSyncProgress;
    this.idGarminText = idGarminText;
    this.idSensorProgressText = idSensorProgressText;
    this.ivBack = ivBack;
    this.ivDeleteGarmin = ivDeleteGarmin;
    this.ivDeletefitbit = ivDeletefitbit;
    this.ivDexcom = ivDexcom;
    this.ivGarmin = ivGarmin;
    this.ivHelpFitbit = ivHelpFitbit;
    this.ivHelpGarmin = ivHelpGarmin;
    this.ivWatch = ivWatch;
    this.layoutGarminHelp = layoutGarminHelp;
    this.layoutHelp = layoutHelp;
    this.llActivity = llActivity;
    this.llButtons = llButtons;
    this.llConnectDexcomAlert = llConnectDexcomAlert;
    this.llGlucose = llGlucose;
    this.llNoSensors = llNoSensors;
    this.llWatch = llWatch;
    this.mealProgress = mealProgress;
    this.rldexcom = rldexcom;
    this.rvSensors = rvSensors;
    this.toolbar = toolbar;
    this.tvDexcomActive = tvDexcomActive;
    this.tvDexcomConnect = tvDexcomConnect;
    this.tvDexcomTime = tvDexcomTime;
    this.tvGarminActive = tvGarminActive;
    this.tvGarminBandConnect = tvGarminBandConnect;
    this.tvGarminCloudTime = tvGarminCloudTime;
    this.tvGarminConnect = tvGarminConnect;
    this.tvGarminTime = tvGarminTime;
    this.tvTitle = tvTitle;
    this.tvWatchActive = tvWatchActive;
    this.tvWatchConnect = tvWatchConnect;
    this.tvWatchTime = tvWatchTime;
  }

  /**
   * In ActivityMeterBindingImpl, this stores the model in mViewModel, marks it dirty and schedules
   * a rebind; null is accepted and leaves the observed LiveData unregistered on the next pass.
   */
  public abstract void setViewModel(@Nullable MeterViewModel viewModel);

  @Nullable
  public MeterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root supplies layout params but the view is
   * not added; with attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the non-deprecated overloads always supply the default component
   * here.
   */
  @Deprecated
  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_meter fixes which layout is inflated, and the type argument fixes the
    // returned binding type.
    return ViewDataBinding.<ActivityMeterBinding>inflateInternal(inflater, R.layout.activity_meter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeterBinding>inflateInternal(inflater, R.layout.activity_meter, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_meter layout, because the layout
   * id passed on selects which binding is built for it.
   */
  @NonNull
  public static ActivityMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the activity_meter layout id mapping to this binding type.
    return (ActivityMeterBinding)bind(component, view, R.layout.activity_meter);
  }
}
