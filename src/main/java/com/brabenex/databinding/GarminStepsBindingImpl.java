/*
 * Builds the garmin_steps binding from one button and four included instruction_step_item
 * bindings, and keeps the parent and the four children in step. invalidateAll, setLifecycleOwner
 * and executeBindings are passed on to each child. hasPendingBindings is true if the parent or any
 * child has work. The GarminInstruction model is stored and marked dirty but is neither handed to
 * the children nor bound to a view.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction;

/**
 * The four steps are instruction_step_item layouts included at the root; the adapter sets their
 * texts in code.
 */
public class GarminStepsBindingImpl extends GarminStepsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Declares that the root in slot 0 contains four includes of instruction_step_item whose
    // bindings go into slots 1 to 4. setup_gcm takes slot 5, so there are six slots in all.
    sIncludes.setIncludes(0,
        new String[] {"instruction_step_item", "instruction_step_item", "instruction_step_item", "instruction_step_item"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.instruction_step_item, R.layout.instruction_step_item, R.layout.instruction_step_item, R.layout.instruction_step_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setup_gcm, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public GarminStepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GarminStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's alphabetical order, so the slot numbers are
    // shuffled: stepFour comes from slot 4, stepOne from 1, stepThree from 3 and stepTwo from 2.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (InstructionStepItemBinding) bindings[4]
        , (InstructionStepItemBinding) bindings[1]
        , (InstructionStepItemBinding) bindings[3]
        , (InstructionStepItemBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as the container of each step, so a step's rebind request is passed
    // up to this binding.
    setContainedBinding(this.stepFour);
    setContainedBinding(this.stepOne);
    setContainedBinding(this.stepThree);
    setContainedBinding(this.stepTwo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Each child is invalidated as well, so a full rebind recomputes every step along with the
    // parent.
    stepOne.invalidateAll();
    stepTwo.invalidateAll();
    stepThree.invalidateAll();
    stepFour.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the parent first, then the children from one to four, and stops at the first one with
    // pending work.
    return stepOne.hasPendingBindings() || stepTwo.hasPendingBindings()
        || stepThree.hasPendingBindings() || stepFour.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner as the parent, so any lifecycle-aware work in the steps
    // follows the parent's lifecycle.
    stepOne.setLifecycleOwner(lifecycleOwner);
    stepTwo.setLifecycleOwner(lifecycleOwner);
    stepThree.setLifecycleOwner(lifecycleOwner);
    stepFour.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each step's pending bindings after the parent's flags are cleared, in the order one to
    // four.
    executeBindingsOn(stepOne);
    executeBindingsOn(stepTwo);
    executeBindingsOn(stepThree);
    executeBindingsOn(stepFour);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
