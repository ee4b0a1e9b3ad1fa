/*
 * Declares the views and the bindable view model that the search-country layout's binding exposes,
 * together with static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component. Every path ends in inflateInternal or bind
 * with R.layout.search_country_fragment, which yields the concrete subclass whose setViewModel
 * does the binding work.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.view.fragment.searchcountry.SearchCountryViewModel;

public abstract class SearchCountryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final ImageView view;

  /**
   * Returned by getViewModel and written only by subclasses through setViewModel.
   */
  @Bindable
  protected SearchCountryViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view references come
   * from the subclass's bindings array and are stored once here.
   */
  protected SearchCountryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, RelativeLayout containerLayout, ImageView ivClose,
      ShimmerFrameLayout loadingShimmer, NestedScrollView nsContainer, RecyclerView rvCountry,
      ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerLayout = containerLayout;
    this.ivClose = ivClose;
    this.loadingShimmer = loadingShimmer;
    this.nsContainer = nsContainer;
    this.rvCountry = rvCountry;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable SearchCountryViewModel viewModel);

  @Nullable
  public SearchCountryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SearchCountryFragmentBinding>inflateInternal(inflater, R.layout.search_country_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<SearchCountryFragmentBinding>inflateInternal(inflater, R.layout.search_country_fragment, null, false, component);
  }

  public static SearchCountryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCountryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for a view that is already
    // inflated.
    return (SearchCountryFragmentBinding)bind(component, view, R.layout.search_country_fragment);
  }
}
