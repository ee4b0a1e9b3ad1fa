/*
 * Declares the typed binding for the fragment_height layout: it keeps direct references to five of
 * its views and the current HeightViewModel, and leaves setModel to a subclass that turns a new
 * model into pending view updates. Each static factory ends in either
 * ViewDataBinding.inflateInternal or the inherited bind, always with R.layout.fragment_height, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.customview.GradientTextView;
import com.brabenex.view.vitals.height.HeightViewModel;

public abstract class FragmentHeightBinding extends ViewDataBinding {

    /**
     * Read back by getModel; only the subclass's setModel assigns it, so that an assignment also
     * schedules a rebind.
     */
    @Bindable
    protected HeightViewModel mModel;

    protected FragmentHeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBtn, TextView textView13, TextView textView9, TextView tvNext,
        GradientTextView tvPrev) {
        // _localFieldCount is the number of observable slots the subclass registers and tracks
        // through onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBtn = llBtn;
        this.textView13 = textView13;
        this.textView9 = textView9;
        this.tvNext = tvNext;
        this.tvPrev = tvPrev;
    }

    public abstract void setModel(@Nullable HeightViewModel model);

    @Nullable
    public HeightViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lets the root's layout params shape the
        // inflated view without adding it to root.
        return ViewDataBinding.<FragmentHeightBinding>inflateInternal(inflater, R.layout.fragment_height, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and takes no layout params from a container.
        return ViewDataBinding.<FragmentHeightBinding>inflateInternal(inflater, R.layout.fragment_height, null, false, component);
    }

    @NonNull
    public static FragmentHeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_height hierarchy.
        return (FragmentHeightBinding)bind(component, view, R.layout.fragment_height);
    }

  public final LinearLayout llBtn;

  public final TextView textView13;

  public final TextView textView9;

  public final TextView tvNext;

  public final GradientTextView tvPrev;
}
