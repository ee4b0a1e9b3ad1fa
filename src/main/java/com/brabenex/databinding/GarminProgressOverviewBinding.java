/*
 * Holds typed references to the 24 named views of the garmin_progress_overview layout, plus a
 * bindable SensorViewModel, and provides inflate and bind factories for that layout. A caller gets
 * an instance from a factory and then passes a model to setModel. The subclass forwards clicks on
 * setupGcm, idPlayStore and oauthGcm to that model. getModel returns whatever was last set, or
 * null before the first call.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatra.android.design.widget.ImageSpanTextView;
import com.brabenex.R;
import com.brabenex.view.activity.sensor.SensorViewModel;

public abstract class GarminProgressOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectFour;

  @NonNull
  public final ConstraintLayout connectGcm;

  @NonNull
  public final TextView connectThree;

  @NonNull
  public final TextView connectTwo;

  @NonNull
  public final TextView fitnessTrackerText;

  @NonNull
  public final ImageView garminIcon;

  @NonNull
  public final ConstraintLayout idDataContent;

  @NonNull
  public final ImageView idGarminAppicon;

  @NonNull
  public final TextView idGarminHeader;

  /**
   * Exposed directly; nothing in this binding loads content into it.
   */
  @NonNull
  public final WebView idGarminWeb;

  @NonNull
  public final ImageView idHorizontalDivider;

  /**
   * The subclass forwards clicks on this view to model.clickOnGooglePlay, and only while a model
   * is set.
   */
  @NonNull
  public final ImageView idPlayStore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView line;

  /**
   * Clicks reach model.checkGarminConnect through the subclass's listener, and are ignored while
   * the model is null.
   */
  @NonNull
  public final Button oauthGcm;

  @NonNull
  public final TextView remainingSteps;

  /**
   * Clicks reach model.handleGarminConnect through the subclass's listener, and are ignored while
   * the model is null.
   */
  @NonNull
  public final Button setupGcm;

  @NonNull
  public final ImageView stepOne;

  @NonNull
  public final ImageSpanTextView stepOneDesc;

  @NonNull
  public final ImageSpanTextView stepOneText;

  @NonNull
  public final ImageView stepTwo;

  @NonNull
  public final ImageSpanTextView stepTwoDesc;

  @NonNull
  public final ImageSpanTextView stepTwoText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setModel, which also marks the binding dirty and notifies observers
   * of property id 4.
   */
  @Bindable
  protected SensorViewModel mModel;

  /**
   * The views arrive in alphabetical field order, but the subclass's constructor takes each from
   * an unrelated slot of the bindings array. Both orders must be kept in step when the layout
   * changes.
   */
  protected GarminProgressOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView connectFour, ConstraintLayout connectGcm, TextView connectThree,
      TextView connectTwo, TextView fitnessTrackerText, ImageView garminIcon,
      ConstraintLayout idDataContent, ImageView idGarminAppicon, TextView idGarminHeader,
      WebView idGarminWeb, ImageView idHorizontalDivider, ImageView idPlayStore, ImageView ivBack,
      ImageView line, Button oauthGcm, TextView remainingSteps, Button setupGcm, ImageView stepOne,
      ImageSpanTextView stepOneDesc, ImageSpanTextView stepOneText, ImageView stepTwo,
      ImageSpanTextView stepTwoDesc, ImageSpanTextView stepTwoText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectFour = connectFour;
    this.connectGcm = connectGcm;
    this.connectThree = connectThree;
    this.connectTwo = connectTwo;
    this.fitnessTrackerText = fitnessTrackerText;
    this.garminIcon = garminIcon;
    this.idDataContent = idDataContent;
    this.idGarminAppicon = idGarminAppicon;
    this.idGarminHeader = idGarminHeader;
    this.idGarminWeb = idGarminWeb;
    this.idHorizontalDivider = idHorizontalDivider;
    this.idPlayStore = idPlayStore;
    this.ivBack = ivBack;
    this.line = line;
    this.oauthGcm = oauthGcm;
    this.remainingSteps = remainingSteps;
    this.setupGcm = setupGcm;
    this.stepOne = stepOne;
    this.stepOneDesc = stepOneDesc;
    this.stepOneText = stepOneText;
    this.stepTwo = stepTwo;
    this.stepTwoDesc = stepTwoDesc;
    this.stepTwoText = stepTwoText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the last model passed to setModel, or null if none has been passed.
   */
  @Nullable
  public SensorViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable SensorViewModel model);

  @NonNull
  public static GarminProgressOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminProgressOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding for R.layout.garmin_progress_overview. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<GarminProgressOverviewBinding>inflateInternal(inflater, R.layout.garmin_progress_overview, root, attachToRoot, component);
  }

  @NonNull
  public static GarminProgressOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarminProgressOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<GarminProgressOverviewBinding>inflateInternal(inflater, R.layout.garmin_progress_overview, null, false, component);
  }

  public static GarminProgressOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarminProgressOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; the cast expects that view to be the root of
    // garmin_progress_overview.
    return (GarminProgressOverviewBinding)bind(component, view, R.layout.garmin_progress_overview);
  }
}
