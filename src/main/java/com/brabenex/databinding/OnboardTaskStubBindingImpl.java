/*
 * Binds TaskViewModel.setupProgress to the score circle and the score text of the onboard task
 * layout. Three flags drive updates: 0x1 for a LiveData change, 0x2 for a new model and 0x4 for a
 * full invalidate. Both blocks in executeBindings test the same mask 0x7, so any dirty bit
 * re-reads the LiveData and refreshes both views. The constructor maps seven views, clears their
 * mapping tags and invalidates, so the first frame is bound.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class OnboardTaskStubBindingImpl extends OnboardTaskStubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views are looked up by id into slots 3 to 6, and slots 0 to 2 come from
        // tagged views.
        sViewsWithIds.put(R.id.onboard_progress_layout, 3);
        sViewsWithIds.put(R.id.tvWelcomeMessage, 4);
        sViewsWithIds.put(R.id.rlProgress, 5);
        sViewsWithIds.put(R.id.eta_finish, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OnboardTaskStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardTaskStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is used, the setupProgress LiveData registered as slot 0.
        super(bindingComponent, root, 1
            , (com.brabenex.customview.CircleProgress) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cpActionScore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // This is called last, after every view field is assigned, because the rebind it requests
        // reads cpActionScore and tvScore.
        invalidateAll();
    }

    /**
     * Setting 0x4 alone is enough, because 0x4 is inside the 0x7 mask that guards every update.
     */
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

    /**
     * Only variable id 10 is handled, and other ids return false without side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.brabenex.view.fragment.home.task.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read setupProgress from the new model, or drop the
     * registration when the model is null.
     */
    @Override
    public void setViewModel(@Nullable com.brabenex.view.fragment.home.task.TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field, so every other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSetupProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a value change, sets bit 0x1, and other field ids are ignored.
     */
    private boolean onChangeViewModelSetupProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSetupProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so both the read block and the
     * update block run. The same holds for 0x1 and 0x4.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSetupProgress = null;
        com.brabenex.view.fragment.home.task.TaskViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSetupProgressValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.setupProgress
                    viewModelSetupProgress = viewModel.getSetupProgress();
                }
                // Registering even a null value replaces the previous slot-0 observer, so only the
                // current model's LiveData triggers updates.
                updateLiveDataRegistration(0, viewModelSetupProgress);


                if (viewModelSetupProgress != null) {
                    // read viewModel.setupProgress.getValue()
                    viewModelSetupProgressValue = viewModelSetupProgress.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters receive the LiveData object, so the circle and the text always show
            // the same source.
            com.brabenex.adapter.databinding.CircleProgressBindingAdaptersKt.setCircleProgress(this.cpActionScore, viewModelSetupProgress);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setMutableText(this.tvScore, viewModelSetupProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.setupProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
