/*
 * Implements the suspended-screen binding: it maps the layout's views into an array, wires five
 * click listeners to the view model and tracks pending work in a dirty-flag bitmask. The
 * constructor calls invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings, run
 * later by the data binding framework, takes the flags and attaches the listeners when 0x2 is set.
 * Each listener carries a source id from 1 to 5 and routes back to _internalCallbackOnClick, which
 * reads mViewModel at click time, so a new view model takes effect without rebinding the
 * listeners. Access to mDirtyFlags is synchronized on this instance.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class LayoutSuspendedViewBindingImpl extends LayoutSuspendedViewBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for the views that are reached only by id,
     * slots 6 to 21. For example, R.id.ring goes to slot 6, which the private constructor casts
     * into the ring field. Slots 0 to 5 have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ring, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.phone_label, 8);
        sViewsWithIds.put(R.id.id_deactivate_layout, 9);
        sViewsWithIds.put(R.id.id_twin_icon, 10);
        sViewsWithIds.put(R.id.id_progress_label, 11);
        sViewsWithIds.put(R.id.suspended_metadata, 12);
        sViewsWithIds.put(R.id.id_time_suspension, 13);
        sViewsWithIds.put(R.id.id_days_left, 14);
        sViewsWithIds.put(R.id.id_days_label, 15);
        sViewsWithIds.put(R.id.days_divider, 16);
        sViewsWithIds.put(R.id.id_hours_left, 17);
        sViewsWithIds.put(R.id.id_hours_label, 18);
        sViewsWithIds.put(R.id.hours_divider, 19);
        sViewsWithIds.put(R.id.id_minutes_left, 20);
        sViewsWithIds.put(R.id.id_mins_label, 21);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Each callback is created once in the constructor with a fixed source id: 33 gets 1, 34 gets
     * 2, 35 gets 3, 36 gets 4 and 37 gets 5. executeBindings attaches them to ivCallTwin,
     * cancelSuspend, idPayButton, suspendPaid and suspendLogout in that order.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public LayoutSuspendedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 22 slots, indices 0 to 21, with the views
        // it finds. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutSuspendedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks one array slot. For example, slot 0 is the root ConstraintLayout stored
        // as backgroundSuspension, and slot 2 is cancelSuspend. No observed local fields are
        // declared, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags of the six views in slots 0 to 5, the ones that have no entry in
        // sViewsWithIds.
        this.backgroundSuspension.setTag(null);
        this.cancelSuspend.setTag(null);
        this.idPayButton.setTag(null);
        this.ivCallTwin.setTag(null);
        this.suspendLogout.setTag(null);
        this.suspendPaid.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback37 = new com.brabenex.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.brabenex.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. It replaces the all-ones starting value with 0x2
                // and drops any pending 0x1, which executeBindings never tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example 0x1 after setViewModel until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable. Any other id returns false and leaves the state
        // unchanged.
        if (10 == variableId) {
            setViewModel((com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. executeBindings tests only 0x2, so setting
            // the model by itself updates no views.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 10, the viewModel, to this binding's listeners.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel viewModel = mViewModel;

        // Set only by invalidateAll. For example, flags equal to 0x1 after setViewModel skip this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
             {
                this.cancelSuspend.setOnClickListener(mCallback34);
                this.idPayButton.setOnClickListener(mCallback35);
                this.ivCallTwin.setOnClickListener(mCallback33);
                this.suspendLogout.setOnClickListener(mCallback37);
                this.suspendPaid.setOnClickListener(mCallback36);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each callback in the constructor. Every case reads
        // mViewModel when the click happens and does nothing if it is null, so a click before
        // setViewModel or after setViewModel(null) is ignored. An unmatched id does nothing.
        switch(sourceId) {
            case 1: {
                    boolean viewModelJavaLangObjectNull = false;
                    com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        // Source 1 comes from ivCallTwin.
                        viewModel.communicateCoach();
                    }
                break;
            }
            case 2: {
                    boolean viewModelJavaLangObjectNull = false;
                    com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        // Source 2 comes from cancelSuspend.
                        viewModel.onCancelClick();
                    }
                break;
            }
            case 3: {
                    boolean viewModelJavaLangObjectNull = false;
                    com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        // Source 3 comes from idPayButton.
                        viewModel.payContinue();
                    }
                break;
            }
            case 4: {
                    boolean viewModelJavaLangObjectNull = false;
                    com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        // Source 4 comes from suspendPaid.
                        viewModel.paidAlready();
                    }
                break;
            }
            case 5: {
                    boolean viewModelJavaLangObjectNull = false;
                    com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        // Source 5 comes from suspendLogout.
                        viewModel.signOut();
                    }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
