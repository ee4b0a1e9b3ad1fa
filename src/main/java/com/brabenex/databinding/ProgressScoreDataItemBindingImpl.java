/*
 * Binds a progress score list item, made of a CardView root and six child views located by id, and
 * holds a ProgressDisplayData model slot. setModel only stores the model for getModel, and
 * executeBindings only clears mDirtyFlags, so no view is written from the model here.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallatra.domain.scores.model.ProgressDisplayData;
import com.brabenex.R;

public class ProgressScoreDataItemBindingImpl extends ProgressScoreDataItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The six children are found by id at array slots 1–6, and slot 0 is the tagged root CardView,
    // which gives the 7 entries requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_score_image, 1);
    sViewsWithIds.put(R.id.id_score_title, 2);
    sViewsWithIds.put(R.id.id_score_date, 3);
    sViewsWithIds.put(R.id.id_score_expand, 4);
    sViewsWithIds.put(R.id.id_score_data, 5);
    sViewsWithIds.put(R.id.id_score_units, 6);
  }

  private long mDirtyFlags = -1L;

  public ProgressScoreDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProgressScoreDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (CardView) bindings[0]
        );
    this.progressItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; it only marks bindings as pending until executeBindings
        // clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id routed to setModel; any other id returns false.
    if (4 == variableId) {
      setModel((ProgressDisplayData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ProgressDisplayData Model) {
    // No dirty bit is set and no rebind is requested, so storing a model leaves the views
    // unchanged.
    this.mModel = Model;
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
