/*
 * Exposes the shimmer placeholder and the RecyclerView of the completed_fragment layout, plus the
 * CompletedViewModel the layout reads. Every inflate and bind overload ends in the framework's
 * inflateInternal or bind with R.layout.completed_fragment, and those without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Callers inflate or bind first and then call
 * setViewModel, which a subclass implements.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.view.fragment.home.all.completed.CompletedViewModel;

public abstract class CompletedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final RecyclerView taskList;

  /**
   * Holds the model from setViewModel; getViewModel returns it as is, null until set.
   */
  @Bindable
  protected CompletedViewModel mViewModel;

  protected CompletedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout loadingShimmer, RecyclerView taskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingShimmer = loadingShimmer;
    this.taskList = taskList;
  }

  public abstract void setViewModel(@Nullable CompletedViewModel viewModel);

  @Nullable
  public CompletedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static CompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompletedFragmentBinding>inflateInternal(inflater, R.layout.completed_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view.
   */
  @NonNull
  public static CompletedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompletedFragmentBinding>inflateInternal(inflater, R.layout.completed_fragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from completed_fragment; the cast in the two-argument form
   * fails for any other layout.
   */
  @NonNull
  public static CompletedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompletedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompletedFragmentBinding)bind(component, view, R.layout.completed_fragment);
  }
}
