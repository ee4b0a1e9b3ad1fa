/*
 * Gives typed access to the layout's one exposed view and its view model, and creates bindings for
 * the activity_my_invoices layout. Every inflate and bind overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding and casts the binding it returns to this type.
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
 * Binding for the activity_my_invoices layout; the view model's showShimmer drives the loading view.
 */
public abstract class ActivityMyInvoicesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar loading;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivityMyInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
    }

    /**
     * Stays null until the subclass's setViewModel stores one; getViewModel returns it as is.
     */
    @Bindable
    protected com.brabenex.viewmodel.MyInvoiceViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.brabenex.viewmodel.MyInvoiceViewModel viewModel);

    @Nullable
    public com.brabenex.viewmodel.MyInvoiceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters, and the inflated view is added to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static ActivityMyInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyInvoicesBinding)inflateInternal(inflater, R.layout.activity_my_invoices, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is returned unattached.
        return (ActivityMyInvoicesBinding)inflateInternal(inflater, R.layout.activity_my_invoices, null, false, component);
    }

    public static ActivityMyInvoicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_my_invoices for the returned binding to be of this
        // type.
        return (ActivityMyInvoicesBinding)bind(component, view, R.layout.activity_my_invoices);
    }
}
