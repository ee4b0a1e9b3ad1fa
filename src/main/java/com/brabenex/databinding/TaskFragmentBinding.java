/*
 * Declares the binding type for the task screen layout. It exposes final references to sixteen
 * views, including a ViewStubProxy around a stub that is inflated later, plus the bound
 * TaskViewModel. Every inflate overload ends in inflateInternal with R.layout.task_fragment, and
 * bind looks up a binding for an existing view. Callers receive a concrete subclass chosen by the
 * data binding library, and that subclass supplies setViewModel.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.view.fragment.home.task.TaskViewModel;

public abstract class TaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout dateNavigation;

  @NonNull
  public final TextView idPaymentOverdueTitle;

  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivCongrats;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView paymentMetadata;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final CardView suspensionReminder;

  /**
   * Wraps the stub rather than a view, because the real layout exists only after the stub is
   * inflated. Read its view or binding through the proxy and expect null before inflation.
   */
  @NonNull
  public final ViewStubProxy taskStub;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last passed, including null.
   */
  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The view arguments are only stored, in the order the subclass casts them.
   */
  protected TaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, ConstraintLayout container, LinearLayout dateNavigation,
      TextView idPaymentOverdueTitle, ImageView ivBackward, ImageView ivCongrats,
      ImageView ivForward, ShimmerFrameLayout loadingShimmer, NestedScrollView nestedScroll,
      TextView paymentMetadata, RecyclerView rvActions, CardView suspensionReminder,
      ViewStubProxy taskStub, TextView textView, TextView tvCurrentDate, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.container = container;
    this.dateNavigation = dateNavigation;
    this.idPaymentOverdueTitle = idPaymentOverdueTitle;
    this.ivBackward = ivBackward;
    this.ivCongrats = ivCongrats;
    this.ivForward = ivForward;
    this.loadingShimmer = loadingShimmer;
    this.nestedScroll = nestedScroll;
    this.paymentMetadata = paymentMetadata;
    this.rvActions = rvActions;
    this.suspensionReminder = suspensionReminder;
    this.taskStub = taskStub;
    this.textView = textView;
    this.tvCurrentDate = tvCurrentDate;
    this.tvSeeAll = tvSeeAll;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the new model there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated views
    // are added to it at once.
    return ViewDataBinding.<TaskFragmentBinding>inflateInternal(inflater, R.layout.task_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<TaskFragmentBinding>inflateInternal(inflater, R.layout.task_fragment, null, false, component);
  }

  public static TaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from task_fragment.
    return (TaskFragmentBinding)bind(component, view, R.layout.task_fragment);
  }
}
