/*
 * Holds typed references to the views of the action_fragment layout and to its
 * ActionCardViewModel, and provides static factories that inflate or bind that layout. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.action_fragment. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setViewModel, which stores the model in mViewModel and schedules a rebind that pushes
 * the model's values into these views.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.viewmodel.ActionCardViewModel;

public abstract class ActionFragmentBinding extends ViewDataBinding {
    /**
     * The action card binding forwards clicks on this view to the view model's onDoneClick, and
     * only when a view model is set.
     */
    @NonNull
    public final TextView btnDone;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivBar;

    @NonNull
    public final ImageView ivSensor;

    /**
     * Shown or hidden according to the view model's isLoading LiveData.
     */
    @NonNull
    public final RelativeLayout progressbar;

    @NonNull
    public final RelativeLayout rlWheel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvkg;

    @NonNull
    public final ImageView view;

    /**
     * Both pickers are located by id only, and no view model value is written to either of them.
     */
    @NonNull
    public final NumberPicker wpLeft;

    @NonNull
    public final NumberPicker wpRight;

    /**
     * Holds the model last passed to setViewModel. It is null until a model is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected ActionCardViewModel mViewModel;

    /**
     * Receives views already located in the inflated tree. _localFieldCount is the number of
     * observable slots the subclass tracks, which is two LiveData values in the action card
     * binding.
     */
    protected ActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDone, RelativeLayout container, ImageView ivBar, ImageView ivSensor,
        RelativeLayout progressbar, RelativeLayout rlWheel, TextView tvTitle, TextView tvkg,
        ImageView view, NumberPicker wpLeft, NumberPicker wpRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.container = container;
        this.ivBar = ivBar;
        this.ivSensor = ivSensor;
        this.progressbar = progressbar;
        this.rlWheel = rlWheel;
        this.tvTitle = tvTitle;
        this.tvkg = tvkg;
        this.view = view;
        this.wpLeft = wpLeft;
        this.wpRight = wpRight;
    }

    public abstract void setViewModel(@Nullable ActionCardViewModel viewModel);

    @Nullable
    public ActionCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with an explicit binding component. When attachToRoot is false, root only supplies
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActionFragmentBinding>inflateInternal(inflater, R.layout.action_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActionFragmentBinding>inflateInternal(inflater, R.layout.action_fragment, null, false, component);
    }

    @NonNull
    public static ActionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree against action_fragment, and the cast holds only when the view
     * was inflated from that layout.
     */
    @NonNull
    @Deprecated
    public static ActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActionFragmentBinding)bind(component, view, R.layout.action_fragment);
    }
}
