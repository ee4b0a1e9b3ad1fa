/*
 * Abstract binding for the meal_collection_grid_item layout. It exposes imageView and textView14
 * and holds one MealCollectionData model variable. Its static inflate and bind factories pass the
 * layout id to the data binding library, which builds the concrete binding.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallatra.domain.mealcollection.model.MealCollectionData;
import com.brabenex.R;

public abstract class MealCollectionGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textView14;

  /**
   * Set through the subclass's setModel; null until the first call.
   */
  @Bindable
  protected MealCollectionData mModel;

  protected MealCollectionGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageView, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView14 = textView14;
  }

  /**
   * The concrete binding reads this model's fields when it next runs its bindings.
   */
  public abstract void setModel(@Nullable MealCollectionData model);

  @Nullable
  public MealCollectionData getModel() {
    return mModel;
  }

  @NonNull
  public static MealCollectionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MealCollectionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates meal_collection_grid_item into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<MealCollectionGridItemBinding>inflateInternal(inflater, R.layout.meal_collection_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static MealCollectionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MealCollectionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<MealCollectionGridItemBinding>inflateInternal(inflater, R.layout.meal_collection_grid_item, null, false, component);
  }

  @NonNull
  public static MealCollectionGridItemBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MealCollectionGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for meal_collection_grid_item on this view, cast to this type.
    return (MealCollectionGridItemBinding)bind(component, view, R.layout.meal_collection_grid_item);
  }
}
