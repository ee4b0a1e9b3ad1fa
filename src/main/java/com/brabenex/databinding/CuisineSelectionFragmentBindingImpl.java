/*
 * Maps the cuisine selection layout's views into the abstract binding's fields and binds no data
 * to them. The layout has no variables and no observable fields, so executeBindings only clears
 * the dirty mask. invalidateAll just schedules that empty pass.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;

public class CuisineSelectionFragmentBindingImpl extends CuisineSelectionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The five child views are found by id at indexes 1 to 5. Index 0 is the root RelativeLayout,
    // which is found by its layout tag.
    sViewsWithIds.put(R.id.llContent, 1);
    sViewsWithIds.put(R.id.bottom_sheet_indicator, 2);
    sViewsWithIds.put(R.id.cuisineSelectionTitle, 3);
    sViewsWithIds.put(R.id.cuisineList, 4);
    sViewsWithIds.put(R.id.applyFilterButton, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public CuisineSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 sizes the bindings array for indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CuisineSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass's parameter order, not the index order: button 5,
    // indicator 2, list 4, title 3, container 1.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (View) bindings[2]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and triggers one empty bind pass.
      mDirtyFlags = 0x1L;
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
    // Returns true for any id and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the mask makes hasPendingBindings return false after the first pass.
      mDirtyFlags = 0;
    }
  }
}
