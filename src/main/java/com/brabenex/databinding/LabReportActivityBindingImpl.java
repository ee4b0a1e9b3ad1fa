/*
 * Connects the lab report layout to its typed holder. The constructor collects the root and nine
 * id'd views into a ten-slot array, passes slots 1 to 9 to the parent in order, and marks the
 * binding dirty. A view model can be stored through setVariable or setViewModel. executeBindings
 * only clears the dirty word, so storing a model changes no view.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * The views are looked up by id; the view model is held for the screen and bound by no expression.
 */
public class LabReportActivityBindingImpl extends LabReportActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot in the bindings array where the view with that id lands. Slot 0 is
    // the root LinearLayout, which gives mapBindings a count of 10.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.labRv, 2);
    sViewsWithIds.put(R.id.labtoolbar, 3);
    sViewsWithIds.put(R.id.loadingShimmer, 4);
    sViewsWithIds.put(R.id.progressReport, 5);
    sViewsWithIds.put(R.id.rlNoData, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.tvMessage, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public LabReportActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LabReportActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the slot numbers above; for example, slot 5 must be the ProgressBar
    // for progressReport. A view of another type in a slot throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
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
    // Only variable id 10 is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (10 == variableId) {
      setViewModel((com.brabenex.viewmodel.LabReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brabenex.viewmodel.LabReportViewModel viewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested, since no
    // expression reads it.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
