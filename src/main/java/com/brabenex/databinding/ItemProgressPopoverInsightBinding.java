/*
 * Holds the views of the progress popover insight item: a dot image, date and title text views,
 * and top and bottom handle views. It declares no bindable variables, so it only gives callers
 * typed access to these views. Every inflate and bind overload reaches the base class with the
 * item_progress_popover_insight layout, using the default component unless one is passed.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public abstract class ItemProgressPopoverInsightBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBottomHandle;
    @NonNull
    public final View vTopHandle;

    /**
     * The subclass passes in views it has already located in the inflated tree, and the final
     * fields keep those references for the life of the binding.
     */
    protected ItemProgressPopoverInsightBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivDot, TextView tvDate, TextView tvTitle, View vBottomHandle,
        View vTopHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDot = ivDot;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.vBottomHandle = vBottomHandle;
        this.vTopHandle = vTopHandle;
    }

    @NonNull
    public static ItemProgressPopoverInsightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProgressPopoverInsightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return ViewDataBinding.<ItemProgressPopoverInsightBinding>inflateInternal(inflater, R.layout.item_progress_popover_insight, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProgressPopoverInsightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProgressPopoverInsightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root itself.
        return ViewDataBinding.<ItemProgressPopoverInsightBinding>inflateInternal(inflater, R.layout.item_progress_popover_insight, null, false, component);
    }
    @NonNull
    public static ItemProgressPopoverInsightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProgressPopoverInsightBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast assumes the view came from
        // item_progress_popover_insight.
        return (ItemProgressPopoverInsightBinding)bind(component, view, R.layout.item_progress_popover_insight);
    }
}
