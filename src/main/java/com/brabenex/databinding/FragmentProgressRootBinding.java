/*
 * Declares the binding type for the fragment_progress_root layout, which has no variables or
 * exposed views, so the class offers only static factories. The non-deprecated forms supply
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms do the
 * actual inflate or bind against R.layout.fragment_progress_root and cast the result.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public abstract class FragmentProgressRootBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable slots a subclass registers.
     */
    protected FragmentProgressRootBinding(Object root, View decorView, int localFieldCount) {
        super(root, decorView, localFieldCount);
    }

    @NonNull
    public static FragmentProgressRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProgressRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentProgressRootBinding)inflateInternal(inflater, R.layout.fragment_progress_root, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentProgressRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProgressRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached, so the caller must add the root to a
        // container itself.
        return (FragmentProgressRootBinding)inflateInternal(inflater, R.layout.fragment_progress_root, null, false, component);
    }

    public static FragmentProgressRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProgressRootBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which generated binding is created for the given view.
        return (FragmentProgressRootBinding)bind(component, view, R.layout.fragment_progress_root);
    }
}
