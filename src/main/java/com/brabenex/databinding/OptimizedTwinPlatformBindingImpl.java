/*
 * Binds the optimized-twin layout's views to the four LiveData values of an
 * OptimizedTwinViewModel. Calling setViewModel or changing one of those LiveData values sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes those bits, re-reads and
 * re-registers only the affected LiveData, and passes each one to its circle progress, text or
 * visibility adapter. Slots 0–3 given to updateLiveDataRegistration are the same localFieldId
 * values that onFieldChange switches on, so the slot numbers, dirty bits and masks must be kept in
 * step.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.brabenex.R;
import com.brabenex.adapter.databinding.CircleProgressBindingAdaptersKt;
import com.brabenex.adapter.databinding.TextViewBindingAdaptersKt;
import com.brabenex.adapter.databinding.ViewBindingAdaptersKt;
import com.brabenex.customview.CircleProgress;
import com.brabenex.viewmodel.OptimizedTwinViewModel;

public class OptimizedTwinPlatformBindingImpl extends OptimizedTwinPlatformBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id rather than by binding tag go to array slots 8–13; slots 0–7 hold the
    // tagged views, which is why mapBindings is asked for 14 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(R.id.tvOptimised, 9);
    sViewsWithIds.put(R.id.macroView, 10);
    sViewsWithIds.put(R.id.microView, 11);
    sViewsWithIds.put(R.id.biotaView, 12);
    sViewsWithIds.put(com.brabenex.v2.R.id.sourceTextView, 13);
  }
  // views
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView6;

  /**
   * Dirty bits are 0x1 macroValue, 0x2 microValue, 0x4 showShimmer, 0x8 biotaValue, 0x10 viewModel
   * and 0x20 full invalidate. Starting at -1 sets every bit, so bindings count as pending before
   * the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public OptimizedTwinPlatformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private OptimizedTwinPlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves four LiveData observation slots, numbered 0–3 as in onFieldChange and the
    // updateLiveDataRegistration calls.
    super(bindingComponent, root, 4
        , (CircleProgress) bindings[5]
        , (TextView) bindings[12]
        , (RelativeLayout) bindings[0]
        , (CircleProgress) bindings[1]
        , (TextView) bindings[10]
        , (ProgressBar) bindings[7]
        , (CircleProgress) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (View) bindings[8]
        );
    // These tags were how mapBindings located the views; clearing them leaves the views' tags free
    // for other use.
    this.biotaCircleView.setTag(null);
    this.container.setTag(null);
    this.macroCircleView.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mealProgress.setTag(null);
    this.microCircleView.setTag(null);
    this.tvMacro.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; with no view model set yet, every adapter receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38), so the
        // next pass re-reads and rebinds all four values.
        mDirtyFlags = 0x20L;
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
    // 10 is the same property id that setViewModel announces through notifyPropertyChanged; any
    // other id is reported as not handled.
    if (10 == variableId) {
      setViewModel((OptimizedTwinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OptimizedTwinViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in all four masks, so a new view model makes the next pass fetch each LiveData
      // afresh and move observation from the old model's LiveData to the new one's.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration. Each case marks only its own
    // dirty bit, and returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMacroValue((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelMicroValue((MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelShowShimmer((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelBiotaValue((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMacroValue(MutableLiveData<Integer> ViewModelMacroValue, int fieldId) {
    // Only fieldId 0, a change of the whole value, is acted on; any other id returns false and
    // triggers nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMicroValue(MutableLiveData<Integer> ViewModelMicroValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowShimmer(MutableLiveData<Boolean> ViewModelShowShimmer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBiotaValue(MutableLiveData<Integer> ViewModelBiotaValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock before anything is read. A change that arrives
    // during the pass then sets fresh bits and is picked up by a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OptimizedTwinViewModel viewModel = mViewModel;
    MutableLiveData<Integer> viewModelBiotaValue = null;
    MutableLiveData<Integer> viewModelMacroValue = null;
    MutableLiveData<Integer> viewModelMicroValue = null;
    Integer viewModelMacroValueGetValue = null;
    Boolean viewModelShowShimmerGetValue = null;
    MutableLiveData<Boolean> viewModelShowShimmer = null;
    Integer viewModelBiotaValueGetValue = null;
    Integer viewModelMicroValueGetValue = null;

    // Example: if only macroValue changed, dirtyFlags is 0x1. 0x1 & 0x31 is non-zero, while 0x32,
    // 0x34 and 0x38 give zero, so only this block and the macro views below run.
    if ((dirtyFlags & 0x31L) != 0) {


        if (viewModel != null) {
          // read viewModel.macroValue
          viewModelMacroValue = viewModel.getMacroValue();
        }
        // Called even when the LiveData is null, so a null view model stops observation of the
        // LiveData previously held in this slot.
        updateLiveDataRegistration(0, viewModelMacroValue);


        if (viewModelMacroValue != null) {
          // read viewModel.macroValue.getValue()
          viewModelMacroValueGetValue = viewModelMacroValue.getValue();
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {


        if (viewModel != null) {
          // read viewModel.microValue
          viewModelMicroValue = viewModel.getMicroValue();
        }
        updateLiveDataRegistration(1, viewModelMicroValue);


        if (viewModelMicroValue != null) {
          // read viewModel.microValue.getValue()
          viewModelMicroValueGetValue = viewModelMicroValue.getValue();
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {


        if (viewModel != null) {
          // read viewModel.showShimmer
          viewModelShowShimmer = viewModel.getShowShimmer();
        }
        updateLiveDataRegistration(2, viewModelShowShimmer);


        if (viewModelShowShimmer != null) {
          // read viewModel.showShimmer.getValue()
          viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {


        if (viewModel != null) {
          // read viewModel.biotaValue
          viewModelBiotaValue = viewModel.getBiotaValue();
        }
        updateLiveDataRegistration(3, viewModelBiotaValue);


        if (viewModelBiotaValue != null) {
          // read viewModel.biotaValue.getValue()
          viewModelBiotaValueGetValue = viewModelBiotaValue.getValue();
        }
    }
    // Views are written only after all reads are done. Each adapter receives the LiveData object
    // itself, which is null when there is no view model.
    if ((dirtyFlags & 0x38L) != 0) {

      CircleProgressBindingAdaptersKt.setCircleProgress(this.biotaCircleView, viewModelBiotaValue);
      TextViewBindingAdaptersKt.setMutableText(this.mboundView6, viewModelBiotaValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      CircleProgressBindingAdaptersKt.setCircleProgress(this.macroCircleView, viewModelMacroValue);
      TextViewBindingAdaptersKt.setMutableText(this.tvMacro, viewModelMacroValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      TextViewBindingAdaptersKt.setMutableText(this.mboundView4, viewModelMicroValue);
      CircleProgressBindingAdaptersKt.setCircleProgress(this.microCircleView, viewModelMicroValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The meal progress bar's visibility follows showShimmer.
      ViewBindingAdaptersKt.setVisibleIf(this.mealProgress, viewModelShowShimmer);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.macroValue
      flag 1 (0x2L): viewModel.microValue
      flag 2 (0x4L): viewModel.showShimmer
      flag 3 (0x8L): viewModel.biotaValue
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
