/*
 * Concrete binding for the streak stub layout. Its constructor maps the view tree once into a
 * two-slot array and hands slot 1, the view with id vStreaks, to the parent. It then clears the
 * root FrameLayout's tag and registers itself on the root. A dirty-flag word guarded by the
 * instance lock tracks pending work. invalidateAll sets a flag and requests a rebind, and
 * executeBindings only clears the flags without writing to any view. setViewModel stores the model
 * without setting a flag or requesting a rebind.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class TaskScoresStreakStubBindingImpl extends TaskScoresStreakStubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is no include table.
        sIncludes = null;
        // Only the view with id vStreaks is located by id. It goes into slot 1 of the bindings
        // array, and slot 0 is the root, which is why 2 is the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStreaks, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TaskScoresStreakStubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 2-element array: index 0 holds the root and
        // index 1 holds vStreaks. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TaskScoresStreakStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are reserved because this binding observes nothing, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.brabenex.view.fragment.home.task.views.StreakView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find this view during mapping. setRootTag then stores the binding
        // on the root so it can be recovered from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any other pending bit is replaced, leaving only 0x2,
                // the flag for the null, or all-bindings, entry in the map below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings hold when they write
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true only for id 10. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.brabenex.view.fragment.home.task.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.view.fragment.home.task.TaskViewModel ViewModel) {
        // No flag is set and no rebind is requested, so hasPendingBindings does not change when
        // the model is swapped.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is updated from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
