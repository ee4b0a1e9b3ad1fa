/*
 * Fills a conditions list row from a ConditionDTO. The text view shows the model's name, and the
 * whole row is hidden when that name equals the none string resource. setModel sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes the mask under the
 * lock and applies both view updates whenever either bit is set. The row has no observable fields,
 * so a later change inside the model shows only after setModel or invalidateAll runs again.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallatra.domain.vitals.model.ConditionDTO;
import com.brabenex.R;

public class ConditionsListLayoutBindingImpl extends ConditionsListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The selection image has no expression, so it is found by id at index 2. The root and the
    // text view come from layout tags at indexes 0 and 1.
    sViewsWithIds.put(R.id.ivSelection, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ConditionsListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ConditionsListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are no observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCondition.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 forces a full rebind. Bit 0x1 is set only by setModel.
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
    // 4 is the id of the model variable
    if (4 == variableId) {
      setModel((ConditionDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ConditionDTO Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean nameIsNone = false;
    String ModelGetName = null;
    int visibility = 0;
    // The field is read once, so this pass uses a single model even if setModel runs meanwhile.
    ConditionDTO Model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the name stays null and nameIsNone stays false. The row then stays
      // visible and the text adapter receives null.
      if (Model != null) {
        // read model.name
        ModelGetName = Model.getName();
      }


      // read (model.name).equals(@string/none)
      nameIsNone = (ModelGetName != null) && (ModelGetName.equals(mboundView0.getResources().getString(R.string.none)));
      if((dirtyFlags & 0x3L) != 0) {
        if(nameIsNone) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


      // read (model.name).equals(@string/none)? View.GONE:View.VISIBLE
      visibility = ((nameIsNone) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: a name equal to getString(R.string.none) sets the root to GONE. Any other name,
      // including null, sets it to VISIBLE.
      this.mboundView0.setVisibility(visibility);
      TextViewBindingAdapter.setText(this.tvCondition, ModelGetName);
    }
  }
}
