/*
 * Binds the garmin_connect layout. It finds the two child views by id, hands them to the abstract
 * parent and keeps a dirty-flag word guarded by this object's lock. The constructor calls
 * invalidateAll, which sets a flag and requests a rebind. executeBindings then only clears the
 * flags, because no view property here is updated from either variable.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.fragment.sensors.garmin.connect.ConnectGarminViewModel;
import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction;

public class GarminConnectBindingImpl extends GarminConnectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the array that mapBindings returns. Slot 0 holds the root
    // ConstraintLayout, so the ids start at 1.
    sViewsWithIds.put(R.id.instruction_image, 1);
    sViewsWithIds.put(R.id.cancel, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public GarminConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 3 slots: the root plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GarminConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes cancel and slot 1 becomes instructionImage, following the slot numbers in
    // sViewsWithIds rather than the parent's argument order.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once it is in hand; setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 4: model, 10: viewModel
    if (4 == variableId) {
      setModel((GarminInstruction) variable);
    }
    else if (10 == variableId) {
      setViewModel((ConnectGarminViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable GarminInstruction Model) {
    // Only stores the reference for getModel. No dirty bit is set and no rebind is requested.
    this.mModel = Model;
  }

  @Override
  public void setViewModel(@Nullable ConnectGarminViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags under the same lock that invalidateAll uses, so hasPendingBindings
      // returns false until the next invalidation.
      mDirtyFlags = 0;
    }
  }
}
