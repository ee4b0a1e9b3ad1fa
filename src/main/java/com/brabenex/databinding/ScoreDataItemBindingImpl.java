/*
 * Connects the views of score_data_item to the ScoreDataItemBinding fields by looking them up once
 * through the id table. It keeps the same dirty-flag pattern as the other bindings: invalidateAll
 * sets a bit and requests a rebind, and executeBindings takes and clears the mask. No view here
 * reads the Score model: setModel only stores the reference, and executeBindings sets no view.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class ScoreDataItemBindingImpl extends ScoreDataItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view with an id gets a slot from 1 to 13; slot 0 is the root ConstraintLayout, found
    // without an id.
    sViewsWithIds.put(R.id.progressItem, 1);
    sViewsWithIds.put(R.id.rlData, 2);
    sViewsWithIds.put(R.id.tvOverlay, 3);
    sViewsWithIds.put(R.id.constraintLayout, 4);
    sViewsWithIds.put(R.id.ivProgress, 5);
    sViewsWithIds.put(R.id.tvProgressTitle, 6);
    sViewsWithIds.put(R.id.tvValue, 7);
    sViewsWithIds.put(com.brabenex.v2.R.id.tvUnit, 8);
    sViewsWithIds.put(R.id.guideline, 9);
    sViewsWithIds.put(R.id.llHeartRate, 10);
    sViewsWithIds.put(R.id.tvHearRate, 11);
    sViewsWithIds.put(R.id.tvTodayHearRate, 12);
    sViewsWithIds.put(R.id.imageView3, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ScoreDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 sizes the bindings array for the root plus the thirteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ScoreDataItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 reserves no observable slots, which matches onFieldChange handling no field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root carries a binding tag here, so it is the only view whose tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with the single refresh bit 0x2; hasPendingBindings
      // reports true until executeBindings clears it.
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
    // Only id 4 is accepted; any other id returns false and leaves the model unchanged.
    if (4 == variableId) {
      setModel((com.zallatra.domain.scores.model.Score) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zallatra.domain.scores.model.Score Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the pending bits under the lock, so hasPendingBindings turns false after a pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
