/*
 * Exposes the views of the red_foods_fragment layout as typed final fields and holds the
 * KeyReplacementsViewModel that drives them. Callers get an instance from inflate, which builds a
 * new view tree, or from bind, which wraps a tree that is already inflated. Subclasses implement
 * setViewModel and store the value in mViewModel, where getViewModel and the bindings read it.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.view.recipe.viewmodel.KeyReplacementsViewModel;

public abstract class RedFoodsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMustNotEat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMustNoteat;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNodata;

  /**
   * Marked Bindable so property-change notifications for the view model reach listeners; it stays
   * null until setViewModel runs, and getViewModel then returns null.
   */
  @Bindable
  protected KeyReplacementsViewModel mViewModel;

  /**
   * Only stores the view references that a subclass has found in the inflated tree;
   * _localFieldCount tells the superclass how many observable slots to reserve.
   */
  protected RedFoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMustNotEat, ProgressBar progressBar, RecyclerView rvMustNoteat, TextView textView,
      TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMustNotEat = cvMustNotEat;
    this.progressBar = progressBar;
    this.rvMustNoteat = rvMustNoteat;
    this.textView = textView;
    this.tvNodata = tvNodata;
  }

  public abstract void setViewModel(@Nullable KeyReplacementsViewModel viewModel);

  @Nullable
  public KeyReplacementsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static RedFoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedFoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedFoodsFragmentBinding>inflateInternal(inflater, R.layout.red_foods_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets its layout parameters only
   * once it is added to a container.
   */
  @NonNull
  public static RedFoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedFoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedFoodsFragmentBinding>inflateInternal(inflater, R.layout.red_foods_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from red_foods_fragment instead of inflating a new one.
   */
  public static RedFoodsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedFoodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RedFoodsFragmentBinding)bind(component, view, R.layout.red_foods_fragment);
  }
}
