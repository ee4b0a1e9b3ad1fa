/*
 * Declares the instruction step item's views, a step-number image and a text view, together with a
 * number and a text value that a subclass binds. All static inflate and bind methods pass the same
 * layout resource to the base class, which builds the concrete binding. The overloads without a
 * component argument fill in the default binding component.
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

import com.zallatra.android.design.widget.ImageSpanTextView;
import com.zallatra.android.design.widget.NumberedImage;
import com.brabenex.R;

public abstract class InstructionStepItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageSpanTextView instructionText;
    @NonNull
    public final NumberedImage stepNumber;
    /**
     * Written by the subclass's setNumber; getNumber returns the last stored value, which is null
     * until a number is set.
     */
    @Bindable
    protected Integer mNumber;
    @Bindable
    protected String mText;

    /**
     * The subclass supplies _localFieldCount, which sizes the base class's table of observed
     * fields, and passes in the views it has already located.
     */
    protected InstructionStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageSpanTextView instructionText, NumberedImage stepNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionText = instructionText;
        this.stepNumber = stepNumber;
    }

    /**
     * Abstract so the implementing class decides which dirty bits to set and which views to
     * refresh.
     */
    public abstract void setNumber(@Nullable Integer Number);

    @Nullable
    public Integer getNumber() {
        return mNumber;
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static InstructionStepItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstructionStepItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InstructionStepItemBinding>inflateInternal(inflater, R.layout.instruction_step_item, root, attachToRoot, component);
    }
    @NonNull
    public static InstructionStepItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstructionStepItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<InstructionStepItemBinding>inflateInternal(inflater, R.layout.instruction_step_item, null, false, component);
    }
    @NonNull
    public static InstructionStepItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstructionStepItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (InstructionStepItemBinding)bind(component, view, R.layout.instruction_step_item);
    }
}
