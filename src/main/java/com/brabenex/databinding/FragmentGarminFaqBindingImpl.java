/*
 * Concrete binding for the Garmin FAQ layout. It collects the views named in a static id table
 * into a slot array, passes them to the base class, and keeps the root ConstraintLayout, which has
 * no id in the table, in its own field. The view model can be set directly or by generic variable
 * id, but nothing here reads it. executeBindings only clears the dirty flag that invalidateAll
 * sets during construction.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentGarminFaqBindingImpl extends FragmentGarminFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these ids fill slots 1 to 5.
        sViewsWithIds.put(R.id.sensor_name, 1);
        sViewsWithIds.put(R.id.help_title, 2);
        // divider's id comes from com.brabenex.v2.R, not the app R.
        sViewsWithIds.put(com.brabenex.v2.R.id.divider, 3);
        sViewsWithIds.put(R.id.activity_sensor_switch, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    /**
     * The root view, taken from slot 0; the base class has no field for it because it has no id in
     * the table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGarminFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids. For example, R.id.pager lands in slot 5 and becomes
        // pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGarminFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zallatra.android.design.widget.ToggleButton) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // This cast fails if the layout's root is ever changed from a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, not 0x1. setViewModel here sets no bit, so only this call marks
                // the binding as pending.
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
        // The generic setter knows only variable id 10, which it routes to setViewModel; any other
        // id leaves the binding unchanged and returns false.
        if (10 == variableId) {
            setViewModel((com.brabenex.view.fragment.sensors.garmin.faq.GarminFaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.view.fragment.sensors.garmin.faq.GarminFaqViewModel ViewModel) {
        // Stores the reference without scheduling a rebind; executeBindings reads no variables.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending state, under the same lock invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
