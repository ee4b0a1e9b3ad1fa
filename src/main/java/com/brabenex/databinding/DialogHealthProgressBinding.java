/*
 * Abstract binding for the health-progress dialog. It exposes the dialog's button as a final field
 * and holds one bindable model reference; a subclass supplies setModel and the binding pass.
 * Callers get an instance in one of two ways: inflate the layout through one of the static inflate
 * overloads, all of which end in inflateInternal with the same layout id, or wrap an already
 * inflated view with bind. The overloads without a component argument pass DataBindingUtil's
 * default component. So the short and deprecated long forms differ only in where the component
 * comes from.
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
 * Binding for the dialog_health_progress layout; the model is the HomeViewModel.
 */
public abstract class DialogHealthProgressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button positiveButton;

    /**
     * Receives views the subclass has already pulled out of the inflated tree. _localFieldCount is
     * how many observable fields the subclass tracks; the subclass in this package passes zero.
     */
    protected DialogHealthProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button positiveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
    }

    @Bindable
    protected com.brabenex.view.fragment.home.HomeViewModel mModel;

    public abstract void setModel(@Nullable com.brabenex.view.fragment.home.HomeViewModel model);

    @Nullable
    public com.brabenex.view.fragment.home.HomeViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogHealthProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHealthProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogHealthProgressBinding)inflateInternal(inflater, R.layout.dialog_health_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHealthProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHealthProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated dialog view is detached. Its
        // root layout params are not resolved against any parent.
        return (DialogHealthProgressBinding)inflateInternal(inflater, R.layout.dialog_health_progress, null, false, component);
    }

    public static DialogHealthProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHealthProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already carries this layout instead of inflating a new one.
        return (DialogHealthProgressBinding)bind(component, view, R.layout.dialog_health_progress);
    }
}
