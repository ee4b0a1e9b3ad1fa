/*
 * Declares the instruction view layout: two ViewStubProxy holders for a header and a body that are
 * inflated later, a spacer view, and an instruction model variable. The inflate and bind overloads
 * all resolve to the same layout resource. Those without a component argument use the default
 * binding component.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brabenex.R;
import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction;

public abstract class InstructionViewBinding extends ViewDataBinding {
    /**
     * The proxy keeps the stub reachable after it replaces itself with its inflated view; its
     * getBinding stays null until then.
     */
    @NonNull
    public final ViewStubProxy bodyStub;
    @NonNull
    public final ViewStubProxy headerStub;
    @NonNull
    public final View spacer;
    /**
     * Written by the subclass's setModel; getModel returns the last stored value, which is null
     * until a model is set.
     */
    @Bindable
    protected GarminInstruction mModel;

    protected InstructionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy bodyStub, ViewStubProxy headerStub, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyStub = bodyStub;
        this.headerStub = headerStub;
        this.spacer = spacer;
    }

    public abstract void setModel(@Nullable GarminInstruction Model);

    @Nullable
    public GarminInstruction getModel() {
        return mModel;
    }

    @NonNull
    public static InstructionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstructionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InstructionViewBinding>inflateInternal(inflater, R.layout.instruction_view, root, attachToRoot, component);
    }
    @NonNull
    public static InstructionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstructionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return ViewDataBinding.<InstructionViewBinding>inflateInternal(inflater, R.layout.instruction_view, null, false, component);
    }
    @NonNull
    public static InstructionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstructionViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (InstructionViewBinding)bind(component, view, R.layout.instruction_view);
    }
}
