/*
 * Gives typed access to the one ProgressBar in loading_item_layout. The layout declares no data
 * variables, so the binding only creates or wraps the view tree. The inflate overloads build a new
 * tree, attaching it to a parent only when asked. bind wraps a tree that already exists. All of
 * them delegate to ViewDataBinding with R.layout.loading_item_layout.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public abstract class LoadingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives the progress bar that the subclass cast from its binding array.
   */
  protected LoadingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LoadingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the tree is attached to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static LoadingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingItemLayoutBinding>inflateInternal(inflater, R.layout.loading_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the tree is returned unattached.
   */
  @Deprecated
  @NonNull
  public static LoadingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingItemLayoutBinding>inflateInternal(inflater, R.layout.loading_item_layout, null, false, component);
  }

  public static LoadingItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from loading_item_layout.
   */
  @Deprecated
  public static LoadingItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingItemLayoutBinding)bind(component, view, R.layout.loading_item_layout);
  }
}
