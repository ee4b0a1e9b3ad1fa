/*
 * Declares the binding type for the address_card_fragment layout: eleven non-null view references
 * (an image, five text inputs, a button row, a shimmer container and three text views), a bindable
 * AddressCardViewModel field and static factories. Inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass supplies
 * setViewModel and decides how assigning a model updates the views.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.view.fragment.address.AddressCardViewModel;

public abstract class AddressCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImgMenu;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etlineOne;

  @NonNull
  public final EditText etlinetwo;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, null until
   * then.
   */
  @Bindable
  protected AddressCardViewModel mViewModel;

  /**
   * The subclass passes each view already resolved and cast, in these parameter positions; each is
   * assigned once and never reassigned.
   */
  protected AddressCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImgMenu, EditText etCity, EditText etPincode, EditText etState,
      EditText etlineOne, EditText etlinetwo, LinearLayout llBtn,
      ShimmerFrameLayout shimmerViewContainer, TextView tvCountry, TextView tvNext,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImgMenu = backImgMenu;
    this.etCity = etCity;
    this.etPincode = etPincode;
    this.etState = etState;
    this.etlineOne = etlineOne;
    this.etlinetwo = etlinetwo;
    this.llBtn = llBtn;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvCountry = tvCountry;
    this.tvNext = tvNext;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setViewModel(@Nullable AddressCardViewModel viewModel);

  @Nullable
  public AddressCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddressCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component and keeps the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<AddressCardFragmentBinding>inflateInternal(inflater, R.layout.address_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddressCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the returned binding's root view has no parent, and the caller
    // must add it.
    return ViewDataBinding.<AddressCardFragmentBinding>inflateInternal(inflater, R.layout.address_card_fragment, null, false, component);
  }

  public static AddressCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (AddressCardFragmentBinding)bind(component, view, R.layout.address_card_fragment);
  }
}
