/*
 * Declares the typed holder for home_fragment: six views taken from the inflated tree are kept as
 * final public fields, and a bindable model slot is left for concrete subclasses to fill. The
 * static inflate and bind overloads fill in the default binding component. They end in
 * ViewDataBinding.inflateInternal or bind with the home_fragment layout id, and the result is cast
 * to this type.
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
 * Binding for the home_fragment layout: the toolbar with the Twin and call buttons; the model is the HomeViewModel.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    /**
     * Held as a FrameLayout, not an ImageView, so ImageView methods are not available on it.
     */
    @NonNull
    public final android.widget.FrameLayout ivCallTwin;
    @NonNull
    public final android.widget.ImageView ivTwin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llToolbar;
    @NonNull
    public final android.widget.ImageView phone;
    @NonNull
    public final android.widget.TextView phoneLabel;
    @NonNull
    public final android.widget.ImageView ring;

    /**
     * Receives the views already cast by the concrete binding and passes the local field count
     * through to ViewDataBinding, which uses it for its observed-field slots.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout ivCallTwin,
        android.widget.ImageView ivTwin,
        androidx.constraintlayout.widget.ConstraintLayout llToolbar,
        android.widget.ImageView phone,
        android.widget.TextView phoneLabel,
        android.widget.ImageView ring) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallTwin = ivCallTwin;
        this.ivTwin = ivTwin;
        this.llToolbar = llToolbar;
        this.phone = phone;
        this.phoneLabel = phoneLabel;
        this.ring = ring;
    }

    @Bindable
    protected com.brabenex.view.fragment.home.HomeViewModel mModel;

    /**
     * Concrete subclasses decide how storing a model affects the views.
     */
    public abstract void setModel(@Nullable com.brabenex.view.fragment.home.HomeViewModel model);

    @Nullable
    public com.brabenex.view.fragment.home.HomeViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeFragmentBinding)inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no layout params from a parent
        // and is not attached anywhere.
        return (HomeFragmentBinding)inflateInternal(inflater, R.layout.home_fragment, null, false, component);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a home_fragment inflation for the cast to this type to
        // hold.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }
}
