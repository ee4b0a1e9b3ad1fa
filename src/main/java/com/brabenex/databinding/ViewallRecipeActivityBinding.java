/*
 * Gives callers typed access to the viewall_recipe_activity layout: nine views and a
 * ViewAllRecipieViewModel slot. The static inflate overloads create the tree from
 * R.layout.viewall_recipe_activity through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The view model
 * is written by the concrete subclass's setViewModel and read back through getViewModel. The view
 * fields are public and final, so an activity can reach each view directly after inflation.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.recipe.viewmodel.ViewAllRecipieViewModel;

public abstract class ViewallRecipeActivityBinding extends ViewDataBinding {

    /**
     * The RelativeLayout with id action. Each view field is set once from the constructor argument
     * of the same name.
     */
    public final android.widget.RelativeLayout action;
    /**
     * The ImageView with id backImgMenu. Any click handling must be attached by the caller.
     */
    public final android.widget.ImageView backImgMenu;
    /**
     * The ProgressBar with id progressBar. This class only exposes it and never changes its
     * visibility.
     */
    public final android.widget.ProgressBar progressBar;
    /**
     * The Material Chip with id recipeCuisineFilter.
     */
    public final com.google.android.material.chip.Chip recipeCuisineFilter;
    /**
     * A second ProgressBar, separate from progressBar, with id recipeCuisineFilterProgress.
     */
    public final android.widget.ProgressBar recipeCuisineFilterProgress;
    /**
     * The ConstraintLayout with id recipeFilterContainer.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout recipeFilterContainer;
    /**
     * The RecyclerView with id recipeListRv. The caller supplies its adapter and layout manager.
     */
    public final androidx.recyclerview.widget.RecyclerView recipeListRv;
    /**
     * The TextView with id titletv.
     */
    public final android.widget.TextView titletv;
    /**
     * The TextView with id tvRecipeCount.
     */
    public final android.widget.TextView tvRecipeCount;

    /**
     * Bindable backing field for viewModel. It is null until the subclass's setter stores a value.
     */
    @Bindable
    protected ViewAllRecipieViewModel mViewModel;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observable slots the subclass
     * needs. The nine views arrive already located and in a fixed argument order, which a subclass
     * must follow exactly.
     */
    protected ViewallRecipeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           android.widget.RelativeLayout action, android.widget.ImageView backImgMenu,
                                           android.widget.ProgressBar progressBar,
                                           com.google.android.material.chip.Chip recipeCuisineFilter,
                                           android.widget.ProgressBar recipeCuisineFilterProgress,
                                           androidx.constraintlayout.widget.ConstraintLayout recipeFilterContainer,
                                           androidx.recyclerview.widget.RecyclerView recipeListRv,
                                           android.widget.TextView titletv,
                                           android.widget.TextView tvRecipeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.backImgMenu = backImgMenu;
        this.progressBar = progressBar;
        this.recipeCuisineFilter = recipeCuisineFilter;
        this.recipeCuisineFilterProgress = recipeCuisineFilterProgress;
        this.recipeFilterContainer = recipeFilterContainer;
        this.recipeListRv = recipeListRv;
        this.titletv = titletv;
        this.tvRecipeCount = tvRecipeCount;

    }

    /**
     * Abstract so the concrete binding decides what storing a view model marks dirty or refreshes.
     */
    public abstract void setViewModel(@Nullable ViewAllRecipieViewModel viewModel);

    @Nullable
    public ViewAllRecipieViewModel getViewModel() {
        // Returns whatever the subclass last stored, which may be null.
        return mViewModel;
    }

    @NonNull
    public static ViewallRecipeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers without a custom one share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewallRecipeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        // The layout id picks the binding that inflateInternal builds, and the result is cast to
        // this type. If attachToRoot is false, root only supplies layout parameters.
        return (ViewallRecipeActivityBinding)ViewDataBinding.<ViewallRecipeActivityBinding>inflateInternal(inflater, R.layout.viewall_recipe_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewallRecipeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that have no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewallRecipeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Passing a null parent and false returns a detached root that the caller must add to a
        // window or container.
        return (ViewallRecipeActivityBinding)ViewDataBinding.<ViewallRecipeActivityBinding>inflateInternal(inflater, R.layout.viewall_recipe_activity, null, false, bindingComponent);
    }

    public static ViewallRecipeActivityBinding bind(@NonNull View view) {
        // For a view tree already inflated from viewall_recipe_activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewallRecipeActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base lookup pick this layout's binding class for the given view.
        return (ViewallRecipeActivityBinding)bind(bindingComponent, view, R.layout.viewall_recipe_activity);
    }
}
