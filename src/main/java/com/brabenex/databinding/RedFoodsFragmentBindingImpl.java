/*
 * Looks up the red_foods_fragment views once, then shows or hides the progress bar from the view
 * model's showShimmer LiveData. Shared state is the bit mask mDirtyFlags: setViewModel, a change
 * of showShimmer and invalidateAll each set one bit and ask for a rebind, and executeBindings
 * takes and clears the mask before re-reading the model. On each pass, showShimmer is registered
 * again as local field 0, so its later changes come back through onFieldChange and schedule the
 * next pass.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.v2.R;

public class RedFoodsFragmentBindingImpl extends RedFoodsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 5 of the bindings array are views with ids; slot 0, the root, and slot 1, the
    // progress bar, are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvMustNotEat, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.rvMustNoteat, 4);
    sViewsWithIds.put(R.id.tvNodata, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set; the constructor narrows it to 0x4 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public RedFoodsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 sizes the bindings array for the root plus the five slots used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RedFoodsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which executeBindings fills with showShimmer as local
    // field 0.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tags used to find these views, so the views carry no lookup tag after
    // construction.
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit; the 0x7 mask in executeBindings includes it, so the progress
      // bar is set on the first pass even before a view model exists.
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
    // 10 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
    // false, telling the caller the variable is not part of this layout.
    if (10 == variableId) {
      setViewModel((com.brabenex.view.recipe.viewmodel.KeyReplacementsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brabenex.view.recipe.viewmodel.KeyReplacementsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model; because 0x2 & 0x7 is nonzero, this alone makes the next pass
      // read showShimmer again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the showShimmer LiveData registered in executeBindings; changes on any
        // other slot are ignored.
        return onChangeViewModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which lets the superclass schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the same lock means bits set while this pass runs survive and
    // cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
    com.brabenex.view.recipe.viewmodel.KeyReplacementsViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelShowShimmerGetValue = null;

    // Example: after setViewModel, dirtyFlags is 0x2 and 0x2 & 0x7 = 0x2, so this block runs; with
    // no view model, viewModelShowShimmer stays null.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showShimmer
                    viewModelShowShimmer = viewModel.getShowShimmer();
                }
        // Runs even when the value is null, so slot 0 follows the current view model and stops
        // tracking the LiveData of one that was replaced.
        updateLiveDataRegistration(0, viewModelShowShimmer);


                if (viewModelShowShimmer != null) {
                    // read viewModel.showShimmer.getValue()
                    viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapter receives the LiveData itself, which is null when no view model is set.
        com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setVisibleIf(this.progressBar, viewModelShowShimmer);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.showShimmer
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
