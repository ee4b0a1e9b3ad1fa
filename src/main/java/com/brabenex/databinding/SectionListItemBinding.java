/*
 * Typed entry point for section_list_item, whose binding has no view fields. The plain inflate and
 * bind calls fetch the default DataBindingComponent and pass it to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding, which inflates or binds the view.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Binding for section_list_item: a section title in a list, with no variables and no views looked up by id.
 */
public abstract class SectionListItemBinding extends ViewDataBinding {
  /**
   * The count of observed fields comes from the subclass, and the implementation passes 0.
   */
  protected SectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is false, root only supplies layout params, and
    // the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionListItemBinding>inflateInternal(inflater, R.layout.section_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<SectionListItemBinding>inflateInternal(inflater, R.layout.section_list_item, null, false, component);
  }

  public static SectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view under the section_list_item layout
    // id.
    return (SectionListItemBinding)bind(component, view, R.layout.section_list_item);
  }
}
