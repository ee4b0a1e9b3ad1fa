/*
 * Concrete binding for the camera permission dialog layout, which has no variables and observes no
 * data. Its constructor finds the root at slot 0 and six children by id, hands the children to the
 * base class and schedules one pass. That pass writes nothing to the views and only clears the
 * pending flag.
 */
package com.brabenex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class CameraPermissionRequestDialogBindingImpl extends CameraPermissionRequestDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 6 of the 7-slot bindings array; slot 0 is the root
        // ConstraintLayout. The title's id comes from a different R class than the others.
        sViewsWithIds.put(R.id.closeDialogButton, 1);
        sViewsWithIds.put(R.id.title_icon, 2);
        sViewsWithIds.put(com.chibde.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.negative_button, 5);
        sViewsWithIds.put(R.id.positive_button, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    public CameraPermissionRequestDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraPermissionRequestDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 0 observed slots. The casts follow the base constructor's parameter order; for example,
        // description comes from slot 4 and the title icon from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings is true until the scheduled pass clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables: nothing is stored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags under the lock, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
