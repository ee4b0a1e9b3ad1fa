package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.view.fragment.home.all.todo.TodoViewModel;

public abstract class TodoFragmentBinding extends ViewDataBinding {

    /**
     * View with id llTaskCompleted. Like the other view fields, it is final and set once from the
     * constructor.
     */
    public final LinearLayout llTaskCompleted;
    /**
     * The ShimmerFrameLayout that the concrete binding updates whenever the view model's
     * showShimmer data is re-read.
     */
    public final ShimmerFrameLayout loadingShimmer;
    /**
     * The RecyclerView from the layout. This binding never populates it, so callers must attach an
     * adapter themselves.
     */
    public final RecyclerView taskList;

    /**
     * Bindable backing field that the concrete setViewModel writes. It stays null until that
     * setter is called.
     */
    @Bindable
    protected TodoViewModel mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount, reserving one observable slot for the LiveData it
     * watches.
     */
    protected TodoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout llTaskCompleted, ShimmerFrameLayout loadingShimmer,
                                  RecyclerView taskList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTaskCompleted = llTaskCompleted;
        this.loadingShimmer = loadingShimmer;
        this.taskList = taskList;
    }

    /**
     * The concrete implementation marks a flag and schedules a rebind, so calling this refreshes
     * the shimmer state.
     */
    public abstract void setViewModel(@Nullable TodoViewModel viewModel);

    @Nullable
    public TodoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers without a custom component share one
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        return (TodoFragmentBinding)ViewDataBinding.<TodoFragmentBinding>inflateInternal(inflater, R.layout.todo_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Form for callers that have no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false give a detached root that the caller must place in
        // a container.
        return (TodoFragmentBinding)ViewDataBinding.<TodoFragmentBinding>inflateInternal(inflater, R.layout.todo_fragment, null, false, bindingComponent);
    }

    public static TodoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodoFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base lookup match the view to this layout's binding class.
        return (TodoFragmentBinding)bind(bindingComponent, view, R.layout.todo_fragment);
    }
}
