/*
 * Describes the views and data slot of one meal-collection list item, and offers static factories
 * that either inflate the meal_collection_item layout or wrap a view already inflated from it.
 * Every factory funnels into ViewDataBinding, which builds the concrete binding for that layout
 * id. The result exposes the image and text views directly, while the model is read back through
 * getModel and written through the subclass's setModel.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallatra.domain.mealcollection.model.MealCollectionData;
import com.brabenex.R;

public abstract class MealCollectionItemBinding extends ViewDataBinding {
	@NonNull
	public final ShapeableImageView imageView;

	@NonNull
	public final TextView textView14;

	@Bindable
	protected MealCollectionData mModel;

	protected MealCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ShapeableImageView imageView, TextView textView14) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.textView14 = textView14;
	}

	/**
	 * The concrete binding in this package implements this by storing the model, marking it dirty
	 * and asking for a rebind, so the views change only on the next binding pass.
	 */
	public abstract void setModel(@Nullable MealCollectionData model);

	@Nullable
	public MealCollectionData getModel() {
		return mModel;
	}

	@NonNull
	public static MealCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the component registered as the app-wide default through DataBindingUtil, which is
		// null when none was set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MealCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<MealCollectionItemBinding>inflateInternal(inflater, R.layout.meal_collection_item, root, attachToRoot, component);
	}

	@NonNull
	public static MealCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MealCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<MealCollectionItemBinding>inflateInternal(inflater, R.layout.meal_collection_item, null, false, component);
	}

	public static MealCollectionItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MealCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
		return (MealCollectionItemBinding)bind(component, view, R.layout.meal_collection_item);
	}
}
