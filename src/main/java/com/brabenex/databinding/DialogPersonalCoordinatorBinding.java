/*
 * Abstract binding for the personal-coordinator dialog. It exposes the dialog's four views as
 * final fields and declares no bindable variable, so callers fill the views directly through these
 * fields. Instances come from the static inflate overloads, which all reach inflateInternal with
 * the same layout id, or from bind on a view that already carries the layout. The forms without a
 * component argument fall back to DataBindingUtil's default component and otherwise behave like
 * the deprecated forms.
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

import com.brabenex.R;

/**
 * Binding for the dialog_personal_coordinator layout: the coordinator's title, greeting and description.
 */
public abstract class DialogPersonalCoordinatorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView hello;
    @NonNull
    public final android.widget.Button positiveButton;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Views arrive in parameter order description, hello, positiveButton, title, which differs
     * from the order of their ids in the layout map. A subclass must pass its array slots in this
     * parameter order.
     */
    protected DialogPersonalCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView description,
        android.widget.TextView hello,
        android.widget.Button positiveButton,
        android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.hello = hello;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @NonNull
    public static DialogPersonalCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; root still supplies layout params when
        // it is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPersonalCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogPersonalCoordinatorBinding)inflateInternal(inflater, R.layout.dialog_personal_coordinator, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPersonalCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPersonalCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller decides where the inflated view goes, typically as
        // a dialog's content.
        return (DialogPersonalCoordinatorBinding)inflateInternal(inflater, R.layout.dialog_personal_coordinator, null, false, component);
    }

    public static DialogPersonalCoordinatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPersonalCoordinatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding over an existing view instead of inflating a new one.
        return (DialogPersonalCoordinatorBinding)bind(component, view, R.layout.dialog_personal_coordinator);
    }
}
