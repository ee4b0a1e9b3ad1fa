/*
 * Finds the two step text views of garmin_step_header and holds the GarminInstruction model
 * without binding it to them. setModel stores the model, sets dirty bit 0x1, notifies property id
 * 4 and requests a rebind. executeBindings only clears the flags, so neither step view is changed
 * by this class after it is built.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * The two progress steps of the Garmin set-up, which the adapter marks in code.
 */
public class GarminStepHeaderBindingImpl extends GarminStepHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.step_one_progress, 1);
    // Slot 0 is the root LinearLayout, so the two ids take slots 1 and 2 of the three that
    // mapBindings fills.
    sViewsWithIds.put(R.id.step_two_progress, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public GarminStepHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GarminStepHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, the bit left free by setModel's 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted, which matches the property id that setModel notifies; any other id
    // returns false.
    if (4 == variableId) {
      setModel((GarminInstruction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable GarminInstruction model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // Between this request and the next executeBindings, hasPendingBindings returns true because
    // bit 0x1 is set.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing in this layout is bound to an expression; the variables are only held.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
