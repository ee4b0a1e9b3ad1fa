/*
 * Declares the typed binding for the recipe detail layout: twelve final view references and a
 * bindable RecipieViewModel, which a subclass fills through the protected constructor. The static
 * inflate overloads build R.layout.activity_recipie_deatil through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil's default component.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabenex.R;
import com.brabenex.view.recipe.viewmodel.RecipieViewModel;

public abstract class ActivityRecipieDeatilBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final ImageView backImgMenu;

  @NonNull
  public final ImageView favouriteImageview;

  @NonNull
  public final LinearLayout favouriteLL;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView receipeImgv;

  @NonNull
  public final LinearLayout recipeLayout;

  @NonNull
  public final TextView recipeTitletv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titletv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel, which also notifies property id 10 and requests a
   * rebind.
   */
  @Bindable
  protected RecipieViewModel mViewModel;

  protected ActivityRecipieDeatilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout action, ImageView backImgMenu, ImageView favouriteImageview,
      LinearLayout favouriteLL, ImageView ivShare, ProgressBar progressBar, ImageView receipeImgv,
      LinearLayout recipeLayout, TextView recipeTitletv, TabLayout tabLayout, TextView titletv,
      ViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed fields;
    // ActivityRecipieDeatilBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.backImgMenu = backImgMenu;
    this.favouriteImageview = favouriteImageview;
    this.favouriteLL = favouriteLL;
    this.ivShare = ivShare;
    this.progressBar = progressBar;
    this.receipeImgv = receipeImgv;
    this.recipeLayout = recipeLayout;
    this.recipeTitletv = recipeTitletv;
    this.tabLayout = tabLayout;
    this.titletv = titletv;
    this.viewPager = viewPager;
  }

  /**
   * Implemented in ActivityRecipieDeatilBindingImpl, which stores the value, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RecipieViewModel viewModel);

  @Nullable
  public RecipieViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecipieDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; the deprecated overload takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipieDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipieDeatilBinding>inflateInternal(inflater, R.layout.activity_recipie_deatil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipieDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipieDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached anywhere.
    return ViewDataBinding.<ActivityRecipieDeatilBinding>inflateInternal(inflater, R.layout.activity_recipie_deatil, null, false, component);
  }

  public static ActivityRecipieDeatilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipieDeatilBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return (ActivityRecipieDeatilBinding)bind(component, view, R.layout.activity_recipie_deatil);
  }
}
