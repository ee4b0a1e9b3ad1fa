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

import com.brabenex.R;
import com.brabenex.view.recipe.viewmodel.KeyReplacementsViewModel;

/**
 * Typed holder for layout_replacements_fragment.
 */
public abstract class LayoutReplacementsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvParent;

  @Bindable
  protected KeyReplacementsViewModel mViewModel;

  protected LayoutReplacementsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvParent = rvParent;
  }

  public abstract void setViewModel(@Nullable KeyReplacementsViewModel viewModel);

  @Nullable
  public KeyReplacementsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutReplacementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutReplacementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_replacements_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReplacementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static LayoutReplacementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_replacements_fragment, null, false, component);
  }

  public static LayoutReplacementsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static LayoutReplacementsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutReplacementsFragmentBinding)bind(component, view, R.layout.layout_replacements_fragment);
  }
}
