/*
 * Exposes the views of the fragment_nutrition layout as public final fields and holds the bindable
 * NutritionViewModel for that layout. Callers get an instance through the static inflate or bind
 * methods. Each of these passes R.layout.fragment_nutrition to ViewDataBinding, so the library
 * builds the binding for that layout and returns it as this abstract type. A concrete subclass
 * supplies every view through the constructor and implements setViewModel to store into mViewModel
 * and schedule a rebind. getViewModel only reads that field.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.brabenex.R;
import com.brabenex.customview.CustomGauge;
import com.brabenex.viewmodel.NutritionViewModel;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public abstract class FragmentNutritionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so a subclass must
   * pass a real view for every parameter.
   */
  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final CustomGauge gaugeOne;

  @NonNull
  public final CustomGauge gaugeThree;

  @NonNull
  public final CustomGauge gaugeTwo;

  /**
   * Holds the binding object of an included layout rather than a plain view; that layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutFoodPlanBinding layoutMeals;

  @NonNull
  public final View layoutSupplements;

  @NonNull
  public final LinearLayout llInsights;

  @NonNull
  public final LinearLayout llPreference;

  @NonNull
  public final LinearLayout llRecipe;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TabLayout mealTab;

  @NonNull
  public final LinearLayout precisionNutritin;

  @NonNull
  public final TabItem tabSupplements;

  @Bindable
  protected NutritionViewModel mViewModel;

  protected FragmentNutritionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalCalendarView calendarView, CustomGauge gaugeOne, CustomGauge gaugeThree,
      CustomGauge gaugeTwo, LayoutFoodPlanBinding layoutMeals, View layoutSupplements,
      LinearLayout llInsights, LinearLayout llPreference, LinearLayout llRecipe,
      LinearLayout llTopBar, TabLayout mealTab, LinearLayout precisionNutritin,
      TabItem tabSupplements) {
    // The local field count tells the base class how many observable slots the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.gaugeOne = gaugeOne;
    this.gaugeThree = gaugeThree;
    this.gaugeTwo = gaugeTwo;
    this.layoutMeals = layoutMeals;
    this.layoutSupplements = layoutSupplements;
    this.llInsights = llInsights;
    this.llPreference = llPreference;
    this.llRecipe = llRecipe;
    this.llTopBar = llTopBar;
    this.mealTab = mealTab;
    this.precisionNutritin = precisionNutritin;
    this.tabSupplements = tabSupplements;
  }

  public abstract void setViewModel(@Nullable NutritionViewModel viewModel);

  @Nullable
  public NutritionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the caller must add the
   * returned root to a parent itself.
   */
  @NonNull
  public static FragmentNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNutritionBinding>inflateInternal(inflater, R.layout.fragment_nutrition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that a parent would supply are not applied and the
   * root is left unattached.
   */
  @NonNull
  public static FragmentNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNutritionBinding>inflateInternal(inflater, R.layout.fragment_nutrition, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_nutrition layout and casts the library's result
   * to this type.
   */
  public static FragmentNutritionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNutritionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNutritionBinding)bind(component, view, R.layout.fragment_nutrition);
  }
}
