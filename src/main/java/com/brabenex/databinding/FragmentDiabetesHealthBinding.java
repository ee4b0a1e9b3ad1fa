/*
 * Holds typed references to the fragment_diabetes_health layout: the toolbar, its back ImageView,
 * the RecyclerView, and healthProgressBar, which is itself a ProgressOverlayBinding for an
 * included layout. It also keeps two bindable variables, a Stage and a DiabetesHealthViewModel.
 * The static inflate and bind methods inflate or wrap that layout through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default one.
 * FragmentDiabetesHealthBindingImpl supplies the setters.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallatra.android.design.widget.Stage;
import com.brabenex.R;
import com.brabenex.view.fragment.progress.health.DiabetesHealthViewModel;

public abstract class FragmentDiabetesHealthBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the overlay's own views are reached through it.
   * The subclass passes invalidation, pending checks and the lifecycle owner on to it.
   */
  @NonNull
  public final ProgressOverlayBinding healthProgressBar;

  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Only stored by setStage; getStage returns it unchanged.
   */
  @Bindable
  protected Stage mStage;

  @Bindable
  protected DiabetesHealthViewModel mModel;

  /**
   * _localFieldCount is 2 in the subclass: one slot for healthProgressBar and one for the model's
   * loading flag.
   */
  protected FragmentDiabetesHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressOverlayBinding healthProgressBar, RecyclerView progressRecyclerView, Toolbar toolbar,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthProgressBar = healthProgressBar;
    this.progressRecyclerView = progressRecyclerView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  public abstract void setStage(@Nullable Stage stage);

  @Nullable
  public Stage getStage() {
    return mStage;
  }

  /**
   * The subclass marks the model dirty and schedules a rebind, so the overlay's visibility changes
   * on the next pass.
   */
  public abstract void setModel(@Nullable DiabetesHealthViewModel model);

  @Nullable
  public DiabetesHealthViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDiabetesHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiabetesHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiabetesHealthBinding>inflateInternal(inflater, R.layout.fragment_diabetes_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiabetesHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiabetesHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the inflated root comes back detached.
    return ViewDataBinding.<FragmentDiabetesHealthBinding>inflateInternal(inflater, R.layout.fragment_diabetes_health, null, false, component);
  }

  @NonNull
  public static FragmentDiabetesHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiabetesHealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDiabetesHealthBinding)bind(component, view, R.layout.fragment_diabetes_health);
  }
}
