package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.viewmodel.EditSupplemetsViewModel;

/**
 * Typed holder for edit_supplemets_fragment.
 */
public abstract class EditSupplemetsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final RecyclerView rvSupplements;

  @NonNull
  public final RelativeLayout rlCustomSupplement;

  @NonNull
  public final TextView logSupplement;

  @Bindable
  protected EditSupplemetsViewModel mViewModel;

  protected EditSupplemetsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerLayout, ImageView ivClose, EditText tvSearch, RecyclerView rvSupplements, RelativeLayout rlCustomSupplement, TextView logSupplement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.ivClose = ivClose;
    this.tvSearch = tvSearch;
    this.rvSupplements = rvSupplements;
    this.rlCustomSupplement = rlCustomSupplement;
    this.logSupplement = logSupplement;
  }

  public abstract void setViewModel(@Nullable EditSupplemetsViewModel viewModel);

  @Nullable
  public EditSupplemetsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditSupplemetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static EditSupplemetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_supplemets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditSupplemetsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other inflate methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  @NonNull
  public static EditSupplemetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_supplemets_fragment, null, false, component);
  }

  public static EditSupplemetsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * This method is deprecated and it is recommended to use the other bind methods by
   * either using the default component or passing in a specific one if you need.
   */
  @Deprecated
  public static EditSupplemetsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditSupplemetsFragmentBinding)bind(component, view, R.layout.edit_supplemets_fragment);
  }
}
