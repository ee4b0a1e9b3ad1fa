/*
 * Exposes the food-preference questionnaire layout as typed view fields plus a bindable
 * PreferenceQuestionnaireViewModel. Factory methods inflate or bind
 * R.layout.activity_food_preferance. Subclasses receive the already-located views through the
 * constructor and must provide setViewModel. Each inflate or bind overload without a component
 * argument forwards to its counterpart, passing DataBindingUtil's default component.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.viewmodel.PreferenceQuestionnaireViewModel;

public abstract class ActivityFoodPreferanceBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned exactly once in the constructor, so the
   * references never change for the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout action;

  @NonNull
  public final TextView answerSubmit;

  @NonNull
  public final ImageView backImgMenu;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout conatiner;

  @NonNull
  public final NestedScrollView containerLL;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final LinearLayout questionLL;

  @NonNull
  public final RecyclerView questionRv;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rlChip;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final RelativeLayout rlQuestions;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View spaceView;

  @NonNull
  public final LinearLayout thanksLL;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvDoIt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvQuestionText;

  @Bindable
  protected PreferenceQuestionnaireViewModel mViewModel;

  /**
   * The views must be passed in the declared parameter order. _localFieldCount tells
   * ViewDataBinding how many observer slots the subclass will register.
   */
  protected ActivityFoodPreferanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout action, TextView answerSubmit, ImageView backImgMenu,
      LinearLayout bottomLayout, CoordinatorLayout conatiner, NestedScrollView containerLL,
      ImageView ivHand, LinearLayout questionLL, RecyclerView questionRv,
      RelativeLayout rlBanner, RecyclerView rlChip, LinearLayout rlHeader,
      RelativeLayout rlQuestions, ShimmerFrameLayout shimmerViewContainer, View spaceView,
      LinearLayout thanksLL, TextView tvAddMore, TextView tvDoIt, TextView tvName,
      TextView tvPageTitle, TextView tvPrevious, TextView tvQuestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.answerSubmit = answerSubmit;
    this.backImgMenu = backImgMenu;
    this.bottomLayout = bottomLayout;
    this.conatiner = conatiner;
    this.containerLL = containerLL;
    this.ivHand = ivHand;
    this.questionLL = questionLL;
    this.questionRv = questionRv;
    this.rlBanner = rlBanner;
    this.rlChip = rlChip;
    this.rlHeader = rlHeader;
    this.rlQuestions = rlQuestions;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spaceView = spaceView;
    this.thanksLL = thanksLL;
    this.tvAddMore = tvAddMore;
    this.tvDoIt = tvDoIt;
    this.tvName = tvName;
    this.tvPageTitle = tvPageTitle;
    this.tvPrevious = tvPrevious;
    this.tvQuestionText = tvQuestionText;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PreferenceQuestionnaireViewModel viewModel);

  @Nullable
  public PreferenceQuestionnaireViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFoodPreferanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFoodPreferanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and builds its binding; with attachToRoot
    // true the view is also added to root.
    return ViewDataBinding.<ActivityFoodPreferanceBinding>inflateInternal(inflater, R.layout.activity_food_preferance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodPreferanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFoodPreferanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, with no layout
    // params from a parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityFoodPreferanceBinding>inflateInternal(inflater, R.layout.activity_food_preferance, null, false, component);
  }

  /**
   * This overload binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityFoodPreferanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFoodPreferanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // activity_food_preferance.
    return (ActivityFoodPreferanceBinding)bind(component, view, R.layout.activity_food_preferance);
  }
}
