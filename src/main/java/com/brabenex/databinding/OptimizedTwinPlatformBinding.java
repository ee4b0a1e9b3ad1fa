package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.customview.CircleProgress;
import com.brabenex.viewmodel.OptimizedTwinViewModel;

/**
 * Typed holder for the optimized_twin_platform layout. Each public field is a view from that
 * layout. Each is assigned once in the constructor and never reassigned.
 */
public abstract class OptimizedTwinPlatformBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress biotaCircleView;

  @NonNull
  public final TextView biotaView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CircleProgress macroCircleView;

  @NonNull
  public final TextView macroView;

  @NonNull
  public final ProgressBar mealProgress;

  @NonNull
  public final CircleProgress microCircleView;

  @NonNull
  public final TextView microView;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView tvMacro;

  @NonNull
  public final TextView tvOptimised;

  @NonNull
  public final View view;

  /**
   * Null until setViewModel is called. The implementing subclass writes this field and schedules a
   * rebind.
   */
  @Bindable
  protected OptimizedTwinViewModel mViewModel;

  /**
   * The view arguments must arrive in this exact order, because the subclass casts each one from a
   * fixed mapped slot. Swapping two would put the wrong view in a field. _localFieldCount is the
   * number of observable slots the subclass watches.
   */
  protected OptimizedTwinPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress biotaCircleView, TextView biotaView, RelativeLayout container,
      CircleProgress macroCircleView, TextView macroView, ProgressBar mealProgress,
      CircleProgress microCircleView, TextView microView, TextView sourceTextView,
      TextView tvMacro, TextView tvOptimised, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biotaCircleView = biotaCircleView;
    this.biotaView = biotaView;
    this.container = container;
    this.macroCircleView = macroCircleView;
    this.macroView = macroView;
    this.mealProgress = mealProgress;
    this.microCircleView = microCircleView;
    this.microView = microView;
    this.sourceTextView = sourceTextView;
    this.tvMacro = tvMacro;
    this.tvOptimised = tvOptimised;
    this.view = view;
  }

  /**
   * Null is accepted. The bound views then receive null data on the next bind pass.
   */
  public abstract void setViewModel(@Nullable OptimizedTwinViewModel viewModel);

  @Nullable
  public OptimizedTwinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true. The returned binding always
   * owns a freshly inflated view tree.
   */
  @NonNull
  public static OptimizedTwinPlatformBinding inflate(@NonNull LayoutInflater inflater,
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
  public static OptimizedTwinPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.optimized_twin_platform, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static OptimizedTwinPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static OptimizedTwinPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.optimized_twin_platform, null, false, component);
  }

  /**
   * view must be the root of an inflated optimized_twin_platform layout, since the result is cast
   * to this type.
   */
  public static OptimizedTwinPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static OptimizedTwinPlatformBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OptimizedTwinPlatformBinding)bind(component, view, R.layout.optimized_twin_platform);
  }
}
