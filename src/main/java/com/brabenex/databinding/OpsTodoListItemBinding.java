package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.fragment.home.models.Todo;

/**
 * The view fields are final and are filled once from the subclass constructor's mapped array.
 */
public abstract class OpsTodoListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  /**
   * This holds the last value passed to setModel and is null before the first call.
   */
  @Bindable
  protected Todo mModel;

  /**
   * The subclass passes 0 for _localFieldCount because the item observes no LiveData.
   */
  protected OpsTodoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionBtn, TextView message, ImageView taskIcon, TextView title, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.message = message;
    this.taskIcon = taskIcon;
    this.title = title;
    this.tvDate = tvDate;
  }

  public abstract void setModel(@Nullable Todo model);

  @Nullable
  public Todo getModel() {
    return mModel;
  }

  @NonNull
  public static OpsTodoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static OpsTodoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This passes attachToRoot through, so for list rows a caller can inflate with the parent for
    // layout params without attaching.
    return ViewDataBinding.<OpsTodoListItemBinding>inflateInternal(inflater, R.layout.ops_todo_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpsTodoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static OpsTodoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpsTodoListItemBinding>inflateInternal(inflater, R.layout.ops_todo_list_item, null, false, component);
  }

  @NonNull
  public static OpsTodoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static OpsTodoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from ops_todo_list_item.
    return (OpsTodoListItemBinding)bind(component, view, R.layout.ops_todo_list_item);
  }
}
