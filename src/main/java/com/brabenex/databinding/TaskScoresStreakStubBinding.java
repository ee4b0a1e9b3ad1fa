/*
 * Gives callers typed access to the task_scores_streak_stub layout: one StreakView plus a
 * TaskViewModel slot. The static inflate overloads build a new view tree from
 * R.layout.task_scores_streak_stub through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Writing the
 * view model is left to the concrete subclass, which stores it in mViewModel; getViewModel only
 * reads that field back.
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
import com.brabenex.view.fragment.home.task.TaskViewModel;
import com.brabenex.view.fragment.home.task.views.StreakView;

public abstract class TaskScoresStreakStubBinding extends ViewDataBinding {

    /**
     * The StreakView from the layout is assigned once in the constructor. The field is final, so
     * it points at the same view for the whole life of the binding.
     */
    public final StreakView vStreaks;

    /**
     * Backing field for the bindable viewModel property. Only the subclass's setViewModel writes
     * it. It stays null until that setter runs, and getViewModel returns it unchanged.
     */
    @Bindable
    protected TaskViewModel mViewModel;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observable slots to reserve. The
     * subclass passes that count and the StreakView it already located in the tree.
     */
    protected TaskScoresStreakStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   StreakView vStreaks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStreaks = vStreaks;
    }

    /**
     * Abstract so the concrete binding decides whether storing a view model marks anything dirty
     * or schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TaskViewModel viewModel);

    @Nullable
    public TaskViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TaskScoresStreakStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Delegates with the default component, so every caller that has no custom component takes
        // the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskScoresStreakStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the new tree is added to root. If it is false, root only
        // supplies layout parameters, which is standard LayoutInflater behaviour. The layout id
        // picks which binding instance inflateInternal creates, and that instance is cast to this
        // type.
        return (TaskScoresStreakStubBinding)ViewDataBinding.<TaskScoresStreakStubBinding>inflateInternal(inflater, R.layout.task_scores_streak_stub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TaskScoresStreakStubBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that have no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskScoresStreakStubBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false. The returned root is therefore detached and
        // has no parent layout parameters, and the caller must add it to a container.
        return (TaskScoresStreakStubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_scores_streak_stub, null, false, bindingComponent);
    }

    /**
     * Use this for a view that was already inflated from this layout.
     */
    public static TaskScoresStreakStubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskScoresStreakStubBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // The layout id is passed so the base lookup can match the view tree to the binding class
        // for this layout.
        return (TaskScoresStreakStubBinding)bind(bindingComponent, view, R.layout.task_scores_streak_stub);
    }
}
