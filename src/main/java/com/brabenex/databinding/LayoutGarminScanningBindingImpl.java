/*
 * Connects the garmin scanning layout to its view model through click callbacks only; no text or
 * view state is derived from the model. The constructor maps six views, clears the tags of the
 * three tagged views, creates two numbered OnClickListener callbacks and calls invalidateAll, so
 * the first executeBindings attaches both listeners. Later setViewModel calls store the model and
 * request a rebind. Clicks come back through _internalCallbackOnClick, which picks the action by
 * callback number.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.generated.callback.OnClickListener;
import com.brabenex.viewmodel.GarminScanningViewModel;

/**
 * The PAIR button (slot 1) calls viewModel.startPair() and the cancel text (slot 2)
 * viewModel.cancelPairing(); both are found by tag.
 */
public class LayoutGarminScanningBindingImpl extends LayoutGarminScanningBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found by id fill slots 3 to 5 of the bindings array; slots 0 to 2 are the tagged root,
    // PAIR button and cancel text.
    sViewsWithIds.put(R.id.iv_scanning, 3);
    sViewsWithIds.put(R.id.scanned_device_card, 4);
    sViewsWithIds.put(R.id.garmin_brand_text, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the all-ones start value is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutGarminScanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the bindings array length, one slot per mapped view, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutGarminScanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (Button) bindings[1]
        , (ImageView) bindings[3]
        , (CardView) bindings[4]
        );
    this.garminPair.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops any pending 0x1 bit, which executeBindings never tests
      // anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial all-ones value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10: viewModel
    if (10 == variableId) {
      setViewModel((GarminScanningViewModel) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GarminScanningViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // On its own this bit attaches nothing in executeBindings; the listeners already in place
      // read mViewModel at click time and so reach the new model.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 10, the viewModel, changed.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change made while bindings run sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // click listeners are attached only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      this.garminPair.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Each case reads mViewModel at click time, so a click while it is null does nothing.
    GarminScanningViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch(sourceId) {
      case 1: {
        viewModel.startPair();
        break;
      }
      case 2: {
        viewModel.cancelPairing();
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and there is never a change
    // to handle.
    return false;
  }
}
