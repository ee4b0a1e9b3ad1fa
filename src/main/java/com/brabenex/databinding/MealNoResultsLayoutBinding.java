/*
 * Exposes the no-results image of meal_no_results_layout, with static factories that inflate that
 * layout or wrap a view already inflated from it. The layout declares no data variables, so the
 * binding carries no model. Callers use it only to reach noResultsIV and the root.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public abstract class MealNoResultsLayoutBinding extends ViewDataBinding {
	@NonNull
	public final ImageView noResultsIV;

	protected MealNoResultsLayoutBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView noResultsIV) {
		super(_bindingComponent, _root, _localFieldCount);
		this.noResultsIV = noResultsIV;
	}

	@NonNull
	public static MealNoResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the app-wide default component, which is null unless one was registered
		// through DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MealNoResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<MealNoResultsLayoutBinding>inflateInternal(inflater, R.layout.meal_no_results_layout, root, attachToRoot, component);
	}

	@NonNull
	public static MealNoResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MealNoResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<MealNoResultsLayoutBinding>inflateInternal(inflater, R.layout.meal_no_results_layout, null, false, component);
	}

	public static MealNoResultsLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MealNoResultsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// Passes the layout id so the library creates the binding registered for
		// meal_no_results_layout around the given view.
		return (MealNoResultsLayoutBinding)bind(component, view, R.layout.meal_no_results_layout);
	}
}
