/*
 * Binds the diabetes-health layout to a DiabetesHealthViewModel and manages the included progress
 * overlay binding. setModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads the model's
 * medsLoadingProgressBar ObservableBoolean when the model, that flag or a full invalidate is
 * pending, and shows or hides the overlay's root. The overlay binding is a child: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentDiabetesHealthBindingImpl extends FragmentDiabetesHealthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes one progress_overlay layout, whose binding goes into slot 1.
        // The object is sized for the five binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"progress_overlay"}
            , new int[] {1}
            , new int[] {R.layout.progress_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain id lookups fill slots 2 to 4. With the root and the include, that makes the five
        // slots mapBindings allocates.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.brabenex.v2.R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.progress_recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDiabetesHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDiabetesHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.brabenex.databinding.ProgressOverlayBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes healthProgressBar a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.healthProgressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside 0x16, the only mask executeBindings tests, so this one bit is
                // enough. The child is invalidated too, so its own views refresh.
                mDirtyFlags = 0x10L;
        }
        healthProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (healthProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "model" variable, 7 of the "stage" variable
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.progress.health.DiabetesHealthViewModel) variable);
        }
        else if (7 == variableId) {
            setStage((com.zallatra.android.design.widget.Stage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.fragment.progress.health.DiabetesHealthViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 (model) falls inside 0x16, so the next pass re-reads medsLoadingProgressBar from
            // the new model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setStage(@Nullable com.zallatra.android.design.widget.Stage Stage) {
        // Only the field changes. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read mStage.
        this.mStage = Stage;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so it observes under the same lifecycle as
        // this one.
        healthProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHealthProgressBar((com.brabenex.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeModelMedsLoadingProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthProgressBar(com.brabenex.databinding.ProgressOverlayBinding HealthProgressBar, int fieldId) {
        // Sets 0x1, which lies outside 0x16, so a change reported by the overlay binding alone
        // refreshes no view here. The overlay is still executed at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMedsLoadingProgressBar(androidx.databinding.ObservableBoolean ModelMedsLoadingProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.brabenex.view.fragment.progress.health.DiabetesHealthViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelMedsLoadingProgressBar = null;
        boolean modelMedsLoadingProgressBarGet = false;

        // 0x16 is invalidate all (0x10), model (0x4) and medsLoadingProgressBar (0x2) together.
        // For example, when the flag turns true, onChangeModelMedsLoadingProgressBar sets 0x2, the
        // mask matches, get() returns true and the overlay root becomes VISIBLE.
        if ((dirtyFlags & 0x16L) != 0) {



                if (model != null) {
                    // read model.medsLoadingProgressBar
                    modelMedsLoadingProgressBar = model.getMedsLoadingProgressBar();
                }
                // Observes an Observable rather than a LiveData. Passing null drops the previous
                // observation.
                updateRegistration(1, modelMedsLoadingProgressBar);


                if ((dirtyFlags & 0x16L) != 0) {

                        // A null model or ObservableBoolean leaves the value false, which hides
                        // the overlay.
                        if (modelMedsLoadingProgressBar != null) {
                            // read model.medsLoadingProgressBar.get()
                            modelMedsLoadingProgressBarGet = modelMedsLoadingProgressBar.get();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(modelMedsLoadingProgressBarGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // GONE takes the overlay out of the layout entirely while the model is not loading.
            this.healthProgressBar.getRoot().setVisibility(((modelMedsLoadingProgressBarGet) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // Runs the included binding's pending work after this binding's own, whether or not any of
        // this binding's bits were set.
        executeBindingsOn(healthProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthProgressBar
        flag 1 (0x2L): model.medsLoadingProgressBar
        flag 2 (0x4L): model
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): model.medsLoadingProgressBar.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.medsLoadingProgressBar.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
