/*
 * Declares the binding type for the onboard task stub layout, holding six view references and a
 * bindable TaskViewModel, with static factories for inflating the layout or binding an existing
 * view. The overloads without a component fetch DataBindingUtil's default component and delegate
 * to the deprecated Object-component overloads, which pass R.layout.onboard_task_stub to
 * inflateInternal or to bind. The concrete subclass supplies setViewModel and decides which of
 * these views it updates.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.customview.CircleProgress;
import com.brabenex.view.fragment.home.task.TaskViewModel;

/**
 * Subclasses receive already-mapped views through the constructor, and each view field is final
 * and set exactly once.
 */
public abstract class OnboardTaskStubBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress cpActionScore;

  @NonNull
  public final TextView etaFinish;

  @NonNull
  public final ConstraintLayout onboardProgressLayout;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWelcomeMessage;

  /**
   * This is written by the subclass's setViewModel and read back by getViewModel, and it stays
   * null until a model is set.
   */
  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register and is passed
   * through unchanged.
   */
  protected OnboardTaskStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress cpActionScore, TextView etaFinish, ConstraintLayout onboardProgressLayout,
      RelativeLayout rlProgress, TextView tvScore, TextView tvWelcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpActionScore = cpActionScore;
    this.etaFinish = etaFinish;
    this.onboardProgressLayout = onboardProgressLayout;
    this.rlProgress = rlProgress;
    this.tvScore = tvScore;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardTaskStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, so it returns the same kind of binding as the component
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static OnboardTaskStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardTaskStubBinding>inflateInternal(inflater, R.layout.onboard_task_stub, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardTaskStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static OnboardTaskStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any ViewGroup.
    return ViewDataBinding.<OnboardTaskStubBinding>inflateInternal(inflater, R.layout.onboard_task_stub, null, false, component);
  }

  @NonNull
  public static OnboardTaskStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static OnboardTaskStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is onboard_task_stub.
    return (OnboardTaskStubBinding)bind(component, view, R.layout.onboard_task_stub);
  }
}
