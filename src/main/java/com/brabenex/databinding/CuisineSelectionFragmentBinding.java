/*
 * Abstract binding for the cuisine selection layout. It gives typed access to the apply button,
 * the bottom sheet indicator, the cuisine RecyclerView, the title and the content container. It
 * declares no bindable variables, so it serves as a holder of views: callers obtain it from an
 * inflate or bind factory and work with the public fields directly.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;

public abstract class CuisineSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button applyFilterButton;

  @NonNull
  public final View bottomSheetIndicator;

  @NonNull
  public final RecyclerView cuisineList;

  @NonNull
  public final TextView cuisineSelectionTitle;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Each public view is assigned once here from the bindings array that the subclass builds, and
   * it never changes afterwards.
   */
  protected CuisineSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyFilterButton, View bottomSheetIndicator,
      RecyclerView cuisineList, TextView cuisineSelectionTitle, ConstraintLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilterButton = applyFilterButton;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.cuisineList = cuisineList;
    this.cuisineSelectionTitle = cuisineSelectionTitle;
    this.llContent = llContent;
  }

  @NonNull
  public static CuisineSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuisineSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument replaces the default binding component when inflating
    // R.layout.cuisine_selection_fragment.
    return ViewDataBinding.<CuisineSelectionFragmentBinding>inflateInternal(inflater, R.layout.cuisine_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CuisineSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuisineSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not computed against any container.
    return ViewDataBinding.<CuisineSelectionFragmentBinding>inflateInternal(inflater, R.layout.cuisine_selection_fragment, null, false, component);
  }

  public static CuisineSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuisineSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cuisine_selection_fragment.
    return (CuisineSelectionFragmentBinding)bind(component, view, R.layout.cuisine_selection_fragment);
  }
}
