/*
 * Gives callers typed access to the view_streaks_container layout: a ConstraintLayout root, a
 * CircularProgressBar and a TextView. It has no bindable variable. The static inflate overloads
 * build the tree from R.layout.view_streaks_container through ViewDataBinding.inflateInternal. The
 * bind overloads wrap an existing tree. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart that takes one. Because
 * nothing is bound, callers set the progress and the text on these views themselves.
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

public abstract class ViewStreaksContainerBinding extends ViewDataBinding {

    /**
     * The layout root, received as slot 0 of the mapped views.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clStreakRoot;
    /**
     * Progress bar with id pbActionScore. No expression in this binding writes to it.
     */
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar pbActionScore;
    /**
     * TextView with id tvActionScore, also left for callers to fill.
     */
    public final android.widget.TextView tvActionScore;

    /**
     * The subclass passes 0 as _localFieldCount because the binding observes no data.
     */
    protected ViewStreaksContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          androidx.constraintlayout.widget.ConstraintLayout clStreakRoot,
                                          com.mikhaellopez.circularprogressbar.CircularProgressBar pbActionScore,
                                          android.widget.TextView tvActionScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clStreakRoot = clStreakRoot;
        this.pbActionScore = pbActionScore;
        this.tvActionScore = tvActionScore;

    }

    @NonNull
    public static ViewStreaksContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewStreaksContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        // The layout id selects which binding inflateInternal creates. The attach and parent rules
        // are those of LayoutInflater.
        return (ViewStreaksContainerBinding)ViewDataBinding.<ViewStreaksContainerBinding>inflateInternal(inflater, R.layout.view_streaks_container, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewStreaksContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that have no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewStreaksContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return a detached root that the caller must add to
        // a container.
        return (ViewStreaksContainerBinding)ViewDataBinding.<ViewStreaksContainerBinding>inflateInternal(inflater, R.layout.view_streaks_container, null, false, bindingComponent);
    }

    /**
     * For a tree already inflated from view_streaks_container.
     */
    public static ViewStreaksContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStreaksContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base lookup match this layout's binding class.
        return (ViewStreaksContainerBinding)bind(bindingComponent, view, R.layout.view_streaks_container);
    }
}
