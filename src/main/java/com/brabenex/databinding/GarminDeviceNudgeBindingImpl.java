/*
 * Binds the garmin_device_nudge layout. It resolves six child views by id into slots 1 to 6 and
 * passes them to the parent in the parent's field order. With no variables and no expressions, the
 * rebind cycle is only flag bookkeeping: invalidateAll sets a bit and requests a rebind,
 * executeBindings zeroes the flags, and hasPendingBindings reports whether that has happened yet.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class GarminDeviceNudgeBindingImpl extends GarminDeviceNudgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sensor_name, 1);
    sViewsWithIds.put(R.id.help_title, 2);
    // divider and connect_btn take their ids from com.brabenex.v2.R, the rest from
    // com.brabenex.R. Either way, the id must match the view in the inflated layout or its
    // slot stays null.
    sViewsWithIds.put(com.brabenex.v2.R.id.divider, 3);
    sViewsWithIds.put(R.id.sync_delay_title, 4);
    sViewsWithIds.put(R.id.delay_description, 5);
    sViewsWithIds.put(com.brabenex.v2.R.id.connect_btn, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public GarminDeviceNudgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 7 slots: slot 0 for the root ConstraintLayout and one for each registered id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GarminDeviceNudgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 (connect_btn) becomes connectBtn, 5 becomes delayDescription, 3 divider, 2 helpTitle,
    // 1 sensorName and 4 syncDelayTitle.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (TextView) bindings[5]
        , (View) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first pass; hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock keeps the flags consistent with invalidateAll and
      // hasPendingBindings when they are called from other threads.
      mDirtyFlags = 0;
    }
  }
}
