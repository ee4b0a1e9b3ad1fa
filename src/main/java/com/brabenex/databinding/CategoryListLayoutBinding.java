/*
 * Typed holder for the category list item layout. It has four final view fields (an outer card, an
 * image, a name text and an inner ConstraintLayout) set once by the constructor, plus static
 * factories that inflate the layout or attach to an existing view. Overloads without a component
 * use DataBindingUtil's default component and call the overloads that take one. Those pass this
 * layout's id to ViewDataBinding.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public abstract class CategoryListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView fileIdListedCard;

  @NonNull
  public final ImageView idCatImage;

  @NonNull
  public final TextView idCategoryName;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A subclass finds the four views and passes them in; each field is assigned exactly once here.
   */
  protected CategoryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView fileIdListedCard, ImageView idCatImage, TextView idCategoryName,
      ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIdListedCard = fileIdListedCard;
    this.idCatImage = idCatImage;
    this.idCategoryName = idCategoryName;
    this.layoutRoot = layoutRoot;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the returned binding's root
   * is not added to root.
   */
  @NonNull
  public static CategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListLayoutBinding>inflateInternal(inflater, R.layout.category_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params that depend on a parent are not applied.
    return ViewDataBinding.<CategoryListLayoutBinding>inflateInternal(inflater, R.layout.category_list_layout, null, false, component);
  }

  public static CategoryListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must belong to category_list_layout. The binding built for it is cast to this type.
   */
  @Deprecated
  public static CategoryListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryListLayoutBinding)bind(component, view, R.layout.category_list_layout);
  }
}
