/*
 * Concrete binding for the barcode scan dialog. At construction it walks the inflated hierarchy,
 * collects the views whose ids appear in a static id-to-slot table into an array, and passes each
 * slot to the base constructor. The layout binds no variables and observes no fields, so the dirty
 * flag is the only state, and executeBindings just clears it. Construction ends with
 * invalidateAll, which marks the binding dirty and asks for a rebind.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentFoodBarcodeScanDialogBindingImpl extends FragmentFoodBarcodeScanDialogBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.view, 2);
        // tvTitle and cancelButton take their ids from com.brabenex.v2.R, so the layout must
        // use those same ids.
        sViewsWithIds.put(com.brabenex.v2.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.cameraContainer, 4);
        sViewsWithIds.put(R.id.cameraPreview, 5);
        sViewsWithIds.put(R.id.camera_preview_graphic_overlay, 6);
        sViewsWithIds.put(R.id.animationView, 7);
        sViewsWithIds.put(R.id.foodFoundIcon, 8);
        sViewsWithIds.put(R.id.errorIcon, 9);
        sViewsWithIds.put(R.id.statusText, 10);
        sViewsWithIds.put(R.id.scannedBrandText, 11);
        sViewsWithIds.put(R.id.scannedFoodText, 12);
        sViewsWithIds.put(R.id.addCustomFoodText, 13);
        sViewsWithIds.put(com.brabenex.v2.R.id.cancelButton, 14);
    }

    public FragmentFoodBarcodeScanDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots: the root plus the 14 ids in the table. For example,
        // R.id.cameraPreview lands in slot 5 and is passed on as cameraPreview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFoodBarcodeScanDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each slot is cast to the type its base
        // field declares, so if a layout change alters a view's class, it shows up here as a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.brabenex.customview.GradientTextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (com.zallatra.android.design.camera.widget.GraphicOverlay) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tag the inflater left on the root view; setRootTag then records this binding
        // on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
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
        // There are no variables to store, so the id and value are ignored and true is returned
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flags under the same lock invalidateAll uses
        // ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
