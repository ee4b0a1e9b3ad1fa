/*
 * Abstract binding for the custom choices bottom sheet. It exposes the add-foods button, the root
 * container, the search fragment container, the title and a plain view, and it carries a
 * NutritionSearchViewModel variable. Callers obtain it through inflate or bind and may then set
 * the view model. getViewModel returns whatever setViewModel last stored.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brabenex.R;
import com.brabenex.viewmodel.NutritionSearchViewModel;

public abstract class CustomChoicesBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addFoodsBtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FragmentContainerView searchFragmentContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Set by the subclass's setViewModel. It stays null until then.
   */
  @Bindable
  protected NutritionSearchViewModel mViewModel;

  /**
   * In the subclass, container receives the layout root, so it is the same view as getRoot().
   */
  protected CustomChoicesBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addFoodsBtn, RelativeLayout container,
      FragmentContainerView searchFragmentContainer, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFoodsBtn = addFoodsBtn;
    this.container = container;
    this.searchFragmentContainer = searchFragmentContainer;
    this.title = title;
    this.view = view;
  }

  /**
   * The subclass stores the reference and does not request a rebind.
   */
  public abstract void setViewModel(@Nullable NutritionSearchViewModel viewModel);

  @Nullable
  public NutritionSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the sheet's root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument replaces the default binding component when inflating
    // R.layout.custom_choices_bottomsheet.
    return ViewDataBinding.<CustomChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.custom_choices_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static CustomChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChoicesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomChoicesBottomsheetBinding>inflateInternal(inflater, R.layout.custom_choices_bottomsheet, null, false, component);
  }

  public static CustomChoicesBottomsheetBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomChoicesBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from custom_choices_bottomsheet.
    return (CustomChoicesBottomsheetBinding)bind(component, view, R.layout.custom_choices_bottomsheet);
  }
}
