/*
 * Describes the meal_insights_fragment layout: a root container, a top area holding an image and a
 * title, and a RecyclerView field, plus a slot for a MealInsightsViewModel. The static inflate and
 * bind methods all resolve to ViewDataBinding with that layout id and return the concrete binding.
 * Callers then reach the views through the public final fields.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.viewmodel.MealInsightsViewModel;

public abstract class MealInsightsFragmentBinding extends ViewDataBinding {
	@NonNull
	public final RelativeLayout container;

	@NonNull
	public final RecyclerView rvNutritionInsights;

	@NonNull
	public final ConstraintLayout topLayout;

	@NonNull
	public final TextView tvInsightTItle;

	@NonNull
	public final ImageView view;

	/**
	 * Null until setViewModel runs; getViewModel returns whatever was last stored.
	 */
	@Bindable
	protected MealInsightsViewModel mViewModel;

	/**
	 * _localFieldCount is the number of observable objects the binding tracks; the concrete
	 * binding in this package passes 0.
	 */
	protected MealInsightsFragmentBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RelativeLayout container, RecyclerView rvNutritionInsights,
			ConstraintLayout topLayout, TextView tvInsightTItle, ImageView view) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.rvNutritionInsights = rvNutritionInsights;
		this.topLayout = topLayout;
		this.tvInsightTItle = tvInsightTItle;
		this.view = view;
	}

	public abstract void setViewModel(@Nullable MealInsightsViewModel viewModel);

	@Nullable
	public MealInsightsViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static MealInsightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true, the inflated tree is added to root. With false, root only
		// supplies layout parameters and the caller adds the view itself.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MealInsightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<MealInsightsFragmentBinding>inflateInternal(inflater, R.layout.meal_insights_fragment, root, attachToRoot, component);
	}

	@NonNull
	public static MealInsightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root gets no layout parameters from a container until
		// it is added to one.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MealInsightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<MealInsightsFragmentBinding>inflateInternal(inflater, R.layout.meal_insights_fragment, null, false, component);
	}

	public static MealInsightsFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MealInsightsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		return (MealInsightsFragmentBinding)bind(component, view, R.layout.meal_insights_fragment);
	}
}
