/*
 * Shows one ConditionDTO: executeBindings writes its name into tvCondition and enables ivClick
 * only when hasCondition is true. setModel and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind; executeBindings takes and clears the mask and re-reads the model when either
 * bit is set. No view ids are mapped; the three views are found through their binding tags.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchConditionListLayoutBindingImpl extends SearchConditionListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because each view is reached through a binding tag rather than an id.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SearchConditionListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root at 0, tvCondition at 1 and ivClick at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SearchConditionListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags on the three tagged views once they have been found.
    this.ivClick.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCondition.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the refresh bit; it is inside the 0x3 mask, so the views are set on the first pass
      // even before a model arrives.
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
    // 4 is the id that setModel passes to notifyPropertyChanged; other ids return false.
    if (4 == variableId) {
      setModel((com.zallatra.domain.vitals.model.ConditionDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zallatra.domain.vitals.model.ConditionDTO Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x1 marks the model; 0x1 & 0x3 is nonzero, so the next pass refreshes both views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    com.zallatra.domain.vitals.model.ConditionDTO model = mModel;
    // With no model, the name stays null and hasCondition false, so the label gets null text and
    // the icon is disabled.
    boolean modelHasCondition = false;

    // Example: right after construction, dirtyFlags is 0x2 and 0x2 & 0x3 = 0x2, so the model is
    // read here even though it may still be null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.hasCondition
                    modelHasCondition = model.getHasCondition();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.ivClick.setEnabled(modelHasCondition);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, modelName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
