/*
 * Holds the views of the Garmin connection layout without any bound expressions. mapBindings fills
 * two slots: slot 0 is the root ConstraintLayout and slot 1 is the pager. Nothing is observed, so
 * executeBindings only clears the dirty flags.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentConnectGarminBindingImpl extends FragmentConnectGarminBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager has an id but no expression, so it is found by id and placed in slot 1.
    sViewsWithIds.put(R.id.pager, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentConnectGarminBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentConnectGarminBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With 0 local fields, no slot is ever registered, and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only id 10 and returns false for any other id, leaving the binding unchanged.
    if (10 == variableId) {
      setViewModel((com.brabenex.view.fragment.sensors.garmin.connect.ConnectGarminViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without setting dirty bits or requesting a rebind, since executeBindings
   * never reads it.
   */
  public void setViewModel(
      @Nullable com.brabenex.view.fragment.sensors.garmin.connect.ConnectGarminViewModel ViewModel) {

    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings report false after the first pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
