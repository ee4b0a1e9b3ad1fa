/*
 * Finds the image and two text views of a Garmin header layout and keeps two variables, an
 * instruction model and a number, without binding either to a view. Each setter stores its value,
 * sets its own dirty bit, notifies listeners of its property id and requests a rebind.
 * executeBindings then only clears all the bits.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * The header of a Garmin set-up page: an image and two lines, which the adapter fills in code.
 */
public class GarminProgressOverviewHeaderBindingImpl extends GarminProgressOverviewHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.device_image, 1);
    sViewsWithIds.put(R.id.header_text, 2);
    // Slot 0 is the root LinearLayout and these three ids fill slots 1 to 3, which is why
    // mapBindings is given four slots.
    sViewsWithIds.put(R.id.sub_text, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public GarminProgressOverviewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GarminProgressOverviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits 0x1 and 0x2 belong to setModel and setNumber, so invalidateAll sets only 0x4, the one
      // bit neither setter uses.
      mDirtyFlags = 0x4L;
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
    // Id 4 routes to setModel and id 5 to setNumber, and unknown ids return false. A null passes
    // either cast and clears that variable.
    if (4 == variableId) {
      setModel((GarminInstruction) variable);
    }
    else if (5 == variableId) {
      setNumber((Integer) variable);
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
    super.requestRebind();
  }

  @Override
  public void setNumber(@Nullable Integer number) {
    this.mNumber = number;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    // If setModel and then setNumber run before the rebind, the flags become 0x1 | 0x2 = 0x3, and
    // a single executeBindings pass sets them back to 0.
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
