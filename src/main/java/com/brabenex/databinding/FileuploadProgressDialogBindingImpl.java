/*
 * Concrete binding for the progress dialog. The constructor maps a two-slot array: the root layout
 * at slot 0 and the name view at slot 1, found by layout tag since no id map is given. It then
 * schedules a full pass. setFileUploadName stores the name, raises flag 0x1, notifies observers of
 * property 2 and requests a rebind. executeBindings then copies the name into the view whenever
 * flag 0x1 or the full-invalidation flag 0x2 is set.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the fileUploadName variable in the name view; a null name leaves the view empty.
 */
public class FileuploadProgressDialogBindingImpl extends FileuploadProgressDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map: both slots are located through the layout tags on the root and the name view.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FileuploadProgressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: the root at slot 0 plus the tagged name view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FileuploadProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tag used to place this view at slot 1.
        this.tvFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag, so the first pass sets the view's text even if no name was
                // ever given.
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
        // 2 is the id of the fileUploadName variable.
        if (2 == variableId) {
            setFileUploadName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileUploadName(@Nullable java.lang.String FileUploadName) {
        this.mFileUploadName = FileUploadName;
        // The flag is set under the lock so that a pass running on another thread sees it or
        // clears it atomically.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the bindable name changed, using the same id as
        // setVariable.
        notifyPropertyChanged(2);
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
            // The snapshot-and-clear under the lock means a setter call during the pass sets the
            // bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileUploadName = mFileUploadName;
        // Mask 0x3 covers both bits. After construction the flags are 0x2 and 0x2 & 0x3 = 2, so
        // the text is set; after only setFileUploadName they are 0x1 and 0x1 & 0x3 = 1, again set;
        // with 0 no write happens.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares the new text with the current one and skips setText when they
            // are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, fileUploadName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileUploadName
        flag 1 (0x2L): null
    flag mapping end*/
}
