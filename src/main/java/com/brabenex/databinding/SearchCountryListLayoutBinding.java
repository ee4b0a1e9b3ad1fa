/*
 * Declares the binding for one row of the country list: a click icon, a text view and a bindable
 * CountryData model. Static inflate and bind methods resolve R.layout.search_country_list_layout,
 * taking DataBindingUtil's default component when none is given, and return the concrete subclass
 * that implements setModel.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatra.domain.address.model.CountryData;
import com.brabenex.R;

public abstract class SearchCountryListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final TextView tvCondition;

  /**
   * Returned by getModel and written only by subclasses through setModel.
   */
  @Bindable
  protected CountryData mModel;

  /**
   * The subclass resolves both views from its bindings array and stores them once here.
   */
  protected SearchCountryListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClick, TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClick = ivClick;
    this.tvCondition = tvCondition;
  }

  public abstract void setModel(@Nullable CountryData model);

  @Nullable
  public CountryData getModel() {
    return mModel;
  }

  @NonNull
  public static SearchCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the row.
    return ViewDataBinding.<SearchCountryListLayoutBinding>inflateInternal(inflater, R.layout.search_country_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<SearchCountryListLayoutBinding>inflateInternal(inflater, R.layout.search_country_list_layout, null, false, component);
  }

  public static SearchCountryListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCountryListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for an already inflated row
    // view.
    return (SearchCountryListLayoutBinding)bind(component, view, R.layout.search_country_list_layout);
  }
}
