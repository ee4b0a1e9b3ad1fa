/*
 * Declares the typed binding for the review-foods layout: eight final view references and a
 * bindable ReviewFoodsViewodel, which a concrete subclass fills through the protected constructor.
 * The static inflate overloads build R.layout.activity_review_foods through
 * ViewDataBinding.inflateInternal, with or without a parent, and the bind overloads wrap a view
 * that is already inflated. The overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.customview.GradientTextView;
import com.brabenex.viewmodel.ReviewFoodsViewodel;

public abstract class ActivityReviewFoodsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerNutrition;

  @NonNull
  public final RecyclerView foodReviewListRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView newReviewConfirm;

  @NonNull
  public final Toolbar nutritionLogToolbar;

  @NonNull
  public final FrameLayout progressbar;

  @NonNull
  public final GradientTextView tvAddMore;

  /**
   * Read by getViewModel; the subclass's setViewModel is expected to store into it.
   */
  @Bindable
  protected ReviewFoodsViewodel mViewModel;

  protected ActivityReviewFoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerNutrition, RecyclerView foodReviewListRv,
      ImageView ivBack, LinearLayout llBtn, TextView newReviewConfirm, Toolbar nutritionLogToolbar,
      FrameLayout progressbar, GradientTextView tvAddMore) {
    // _localFieldCount sizes the base class's table of observed fields and comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNutrition = containerNutrition;
    this.foodReviewListRv = foodReviewListRv;
    this.ivBack = ivBack;
    this.llBtn = llBtn;
    this.newReviewConfirm = newReviewConfirm;
    this.nutritionLogToolbar = nutritionLogToolbar;
    this.progressbar = progressbar;
    this.tvAddMore = tvAddMore;
  }

  /**
   * Abstract so that the subclass can mark the binding dirty and schedule a rebind when the view
   * model changes.
   */
  public abstract void setViewModel(@Nullable ReviewFoodsViewodel viewModel);

  @Nullable
  public ReviewFoodsViewodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReviewFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; the deprecated overload takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewFoodsBinding>inflateInternal(inflater, R.layout.activity_review_foods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached anywhere.
    return ViewDataBinding.<ActivityReviewFoodsBinding>inflateInternal(inflater, R.layout.activity_review_foods, null, false, component);
  }

  public static ActivityReviewFoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewFoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return (ActivityReviewFoodsBinding)bind(component, view, R.layout.activity_review_foods);
  }
}
