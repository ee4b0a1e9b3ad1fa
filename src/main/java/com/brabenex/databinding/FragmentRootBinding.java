/*
 * Gives typed entry points that inflate or bind the fragment_root layout and return a
 * FragmentRootBinding. The overloads without a component fetch the default from DataBindingUtil
 * and forward to the ones that take one, which call the ViewDataBinding helpers with the fixed
 * layout id.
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
 * Binding for the fragment_root layout, the holder of a nested NavHostFragment. It declares no bound views and no variables.
 */
public abstract class FragmentRootBinding extends ViewDataBinding {

    /**
     * The root is the only view this binding receives, since the layout declares no others.
     */
    protected FragmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and becomes the parent of the inflated view only when
     * attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRootBinding)inflateInternal(inflater, R.layout.fragment_root, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentRootBinding)inflateInternal(inflater, R.layout.fragment_root, null, false, component);
    }

    public static FragmentRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRootBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for an already inflated view, looked up by the fragment_root layout
        // id.
        return (FragmentRootBinding)bind(component, view, R.layout.fragment_root);
    }
}
