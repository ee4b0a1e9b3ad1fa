/*
 * Gives typed access to the views of meal_collection_detail_fragment: an app bar with a collapsing
 * toolbar, title and count texts, a ShapeableImageView, a RecyclerView and a ShimmerFrameLayout.
 * It also holds the MealCollectionListViewModel bound as model. Instances come from the inflate
 * overloads or from bind. All of them delegate to ViewDataBinding with
 * R.layout.meal_collection_detail_fragment, so the concrete subclass is picked by that layout id.
 * The view fields are fixed at construction, and the model changes only through the abstract
 * setModel.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.brabenex.R;
import com.brabenex.viewmodel.MealCollectionListViewModel;

public abstract class MealCollectionDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView collectionCount;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final ShapeableImageView expandedImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvMealCollection;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPlanMeal;

  @Bindable
  protected MealCollectionListViewModel mModel;

  /**
   * The subclass supplies these twelve views cast from its binding array. The parameter order must
   * match those casts, or views land in the wrong fields or the cast fails.
   */
  protected MealCollectionDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, TextView collectionCount, TextView collectionName,
      ShapeableImageView expandedImage, ImageView ivClose, LinearLayout llContent,
      LinearLayout llTitle, RecyclerView rvMealCollection, ShimmerFrameLayout shimmerViewContainer,
      Toolbar toolbar, TextView tvPlanMeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.collectionCount = collectionCount;
    this.collectionName = collectionName;
    this.expandedImage = expandedImage;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.rvMealCollection = rvMealCollection;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvPlanMeal = tvPlanMeal;
  }

  /**
   * Left abstract so the implementation can also flag the model as changed and request a rebind. A
   * null argument is accepted.
   */
  public abstract void setModel(@Nullable MealCollectionListViewModel model);

  @Nullable
  public MealCollectionListViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. The tree is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static MealCollectionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fragment layout through inflateInternal with an explicit component and returns
   * the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static MealCollectionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MealCollectionDetailFragmentBinding>inflateInternal(inflater, R.layout.meal_collection_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and the root's layout_ parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static MealCollectionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and always passes a null parent with attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static MealCollectionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MealCollectionDetailFragmentBinding>inflateInternal(inflater, R.layout.meal_collection_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from meal_collection_detail_fragment, using the default
   * component.
   */
  public static MealCollectionDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the fragment's layout id and casts the result to this type.
   */
  @Deprecated
  public static MealCollectionDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MealCollectionDetailFragmentBinding)bind(component, view, R.layout.meal_collection_detail_fragment);
  }
}
