/*
 * Declares the binding type for the supplement item layout. It keeps a final reference to each of
 * ten child views, along with the bound SupplementModel. Static factories inflate or bind that
 * layout. Every inflate overload ends in inflateInternal with R.layout.supplement_item_layout, and
 * bind casts the result of the base lookup. The data binding library, not this class, picks which
 * concrete subclass is returned.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.network.response.SupplementModel;

public abstract class SupplementItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivAddSupplement;

  @NonNull
  public final ImageView ivSupplements;

  @NonNull
  public final LinearLayout llSupplements;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSupplements;

  /**
   * Null until setItem is called; getItem returns whatever was last passed in, including null.
   */
  @Bindable
  protected SupplementModel mItem;

  /**
   * Only stores the view references handed in. The subclass decides which slot of its bindings
   * array feeds each parameter, so the parameter order must match those casts.
   */
  protected SupplementItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView ivAddSupplement, ImageView ivSupplements,
      LinearLayout llSupplements, RelativeLayout rlImage, RelativeLayout rlItem, TextView tvBrand,
      TextView tvHeader, TextView tvNotes, TextView tvSupplements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.ivAddSupplement = ivAddSupplement;
    this.ivSupplements = ivSupplements;
    this.llSupplements = llSupplements;
    this.rlImage = rlImage;
    this.rlItem = rlItem;
    this.tvBrand = tvBrand;
    this.tvHeader = tvHeader;
    this.tvNotes = tvNotes;
    this.tvSupplements = tvSupplements;
  }

  public abstract void setItem(@Nullable SupplementModel item);

  @Nullable
  public SupplementModel getItem() {
    return mItem;
  }

  @NonNull
  public static SupplementItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupplementItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupplementItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root at once. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SupplementItemLayoutBinding>inflateInternal(inflater, R.layout.supplement_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SupplementItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<SupplementItemLayoutBinding>inflateInternal(inflater, R.layout.supplement_item_layout, null, false, component);
  }

  public static SupplementItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupplementItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout. The cast assumes
    // the view came from supplement_item_layout.
    return (SupplementItemLayoutBinding)bind(component, view, R.layout.supplement_item_layout);
  }
}
