/*
 * Holds typed references to the toolbar, back button, title text and fragment container of the
 * activity_dx layout, and provides static factories that inflate or bind it. Every inflate and
 * bind overload ends in a ViewDataBinding call with R.layout.activity_dx. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). No view model variable is
 * declared, so the binding only gives access to views.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public abstract class ActivityDxBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainerView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Receives views already located by the subclass, which passes 0 as _localFieldCount because
     * nothing is observed.
     */
    protected ActivityDxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContainerView, ImageView ivBack, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ActivityDxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityDxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDxBinding>inflateInternal(inflater, R.layout.activity_dx, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent given, the inflated tree is returned unattached.
        return ViewDataBinding.<ActivityDxBinding>inflateInternal(inflater, R.layout.activity_dx, null, false, component);
    }

    @NonNull
    public static ActivityDxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view is the root of an activity_dx tree.
     */
    @NonNull
    @Deprecated
    public static ActivityDxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDxBinding)bind(component, view, R.layout.activity_dx);
    }
}
