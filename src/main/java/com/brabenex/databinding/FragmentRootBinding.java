package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Binding for the fragment_root layout. It declares no bound views and no variables.
 */
public abstract class FragmentRootBinding extends ViewDataBinding {

    protected FragmentRootBinding(Object root, View decorView, int localFieldCount) {
        super(root, decorView, localFieldCount);
    }

    @NonNull
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The overloads without a component use the default DataBindingComponent. When parent is
        // given but attachToParent is false, the parent only supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentRootBinding)inflateInternal(inflater, R.layout.fragment_root, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRootBinding)inflateInternal(inflater, R.layout.fragment_root, null, false, component);
    }

    /**
     * The view must be the root of fragment_root, or the cast to this type fails.
     */
    public static FragmentRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRootBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRootBinding)bind(component, view, R.layout.fragment_root);
    }
}
