/*
 * Gives typed access to the single RecyclerView of the recyclerview layout. All four inflate
 * overloads end in inflateInternal with that layout, and the two bind overloads wrap a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default one,
 * and a subclass supplies the list through the constructor.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Binding for the recyclerview layout: one list.
 */
public abstract class RecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewList;

  protected RecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerviewList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the list is fixed for the life of the binding.
    this.recyclerviewList = recyclerviewList;
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewBinding>inflateInternal(inflater, R.layout.recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a container.
    return ViewDataBinding.<RecyclerviewBinding>inflateInternal(inflater, R.layout.recyclerview, null, false, component);
  }

  public static RecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout is a RecyclerviewBinding.
    return (RecyclerviewBinding)bind(component, view, R.layout.recyclerview);
  }
}
