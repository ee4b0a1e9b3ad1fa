/*
 * Holds typed references to the nine views of the search_conditions_fragment layout, plus the
 * SearchConditionViewModel bound to it. inflate builds a new view tree and bind wraps one already
 * inflated. Subclasses implement setViewModel and store the value in mViewModel, which
 * getViewModel returns.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.view.vitals.searchconditions.SearchConditionViewModel;

public abstract class SearchConditionsFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and marked NonNull, so the bound layout must
   * provide all nine views.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final LinearLayout llCustomSupplements;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final RelativeLayout rlCustomCondition;

  @NonNull
  public final RecyclerView rvConditions;

  /**
   * Despite its name, this field holds an ImageView.
   */
  @NonNull
  public final ImageView view;

  /**
   * Bindable, so view-model changes reported through notifyPropertyChanged reach listeners; null
   * until setViewModel runs.
   */
  @Bindable
  protected SearchConditionViewModel mViewModel;

  /**
   * Views arrive in a fixed parameter order; several share a type, such as three RelativeLayouts
   * and two LinearLayouts, so a swapped argument would still compile.
   */
  protected SearchConditionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, RelativeLayout containerLayout,
      ImageView ivClose, LinearLayout llConditions, LinearLayout llCustomSupplements,
      NestedScrollView nsContainer, RelativeLayout rlCustomCondition, RecyclerView rvConditions,
      ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerLayout = containerLayout;
    this.ivClose = ivClose;
    this.llConditions = llConditions;
    this.llCustomSupplements = llCustomSupplements;
    this.nsContainer = nsContainer;
    this.rlCustomCondition = rlCustomCondition;
    this.rvConditions = rvConditions;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable SearchConditionViewModel viewModel);

  @Nullable
  public SearchConditionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies layout parameters, and the tree is attached to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static SearchConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchConditionsFragmentBinding>inflateInternal(inflater, R.layout.search_conditions_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds the returned root view.
   */
  @NonNull
  public static SearchConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; there is no parent and nothing is attached.
   */
  @NonNull
  @Deprecated
  public static SearchConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchConditionsFragmentBinding>inflateInternal(inflater, R.layout.search_conditions_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from search_conditions_fragment instead of inflating new views.
   */
  public static SearchConditionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchConditionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchConditionsFragmentBinding)bind(component, view, R.layout.search_conditions_fragment);
  }
}
