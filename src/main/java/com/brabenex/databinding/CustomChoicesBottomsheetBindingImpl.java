/*
 * Maps the custom choices bottom sheet's views into the abstract binding and stores a
 * NutritionSearchViewModel without binding any of its data. No layout expression reads the view
 * model, so executeBindings only clears the dirty mask. setViewModel stores the reference but
 * neither sets a flag nor requests a rebind.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brabenex.R;
import com.brabenex.viewmodel.NutritionSearchViewModel;

public class CustomChoicesBottomsheetBindingImpl extends CustomChoicesBottomsheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    // The title id is read from a different package's R class, not this app's.
    sViewsWithIds.put(com.chibde.R.id.title, 2);
    sViewsWithIds.put(R.id.search_fragment_container, 3);
    sViewsWithIds.put(R.id.addFoodsBtn, 4);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public CustomChoicesBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 sizes the bindings array for indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CustomChoicesBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is the root RelativeLayout, passed on as container. Indexes 1 to 4 are the id-mapped
    // views.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (RelativeLayout) bindings[0]
        , (FragmentContainerView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    // Clears the binding tag that mapBindings used to find the root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 forces one bind pass, and that pass has nothing to apply.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 10 is the id of the viewModel variable
    if (10 == variableId) {
      setViewModel((NutritionSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NutritionSearchViewModel ViewModel) {
    // Only the reference is stored, so hasPendingBindings does not change after this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the mask ends the pending state, since there are no view updates to perform.
      mDirtyFlags = 0;
    }
  }
}
