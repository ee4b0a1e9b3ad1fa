/*
 * Gives callers typed access to the view_score_streak layout: a ConstraintLayout root, an
 * ImageView, a CircularProgressBar and a TextView, plus a bindable StreakType. The static inflate
 * overloads build the tree from R.layout.view_score_streak through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree. Each overload without
 * a component argument uses DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart. The concrete subclass implements setStreakType, which stores the value in
 * mStreakType and drives the icon, progress gradient and name shown in the views.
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

import com.zallatra.domain.tasks.model.StreakType;
import com.brabenex.R;

public abstract class ViewScoreStreakBinding extends ViewDataBinding {

    /**
     * The layout root, which the constructor receives as slot 0 of the mapped views.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * The ImageView whose icon the concrete binding sets from the streak type.
     */
    public final android.widget.ImageView ivIcon;
    /**
     * The progress bar whose gradient the concrete binding sets from the streak type.
     */
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar pbProgress;
    /**
     * The TextView that shows the streak type's name, or null text when no type is set.
     */
    public final android.widget.TextView tvName;

    /**
     * Bindable backing field, written only by the concrete setStreakType and read back by
     * getStreakType.
     */
    @Bindable
    protected StreakType mStreakType;

    /**
     * The subclass passes 0 as _localFieldCount because it observes nothing and only re-renders
     * when setStreakType is called.
     */
    protected ViewScoreStreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                     android.widget.ImageView ivIcon,
                                     com.mikhaellopez.circularprogressbar.CircularProgressBar pbProgress,
                                     android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.pbProgress = pbProgress;
        this.tvName = tvName;

    }

    /**
     * Implementations mark the binding dirty and schedule a rebind, so the next frame's
     * executeBindings updates all three views.
     */
    public abstract void setStreakType(@Nullable StreakType streakType);

    @Nullable
    public StreakType getStreakType() {
        return mStreakType;
    }

    @NonNull
    public static ViewScoreStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Supplies the default component so callers without a custom one share a single path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewScoreStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        // The attachToRoot and root rules are those of LayoutInflater. The returned object is the
        // binding mapped to R.layout.view_score_streak, cast to this type.
        return (ViewScoreStreakBinding)ViewDataBinding.<ViewScoreStreakBinding>inflateInternal(inflater, R.layout.view_score_streak, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewScoreStreakBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that have no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewScoreStreakBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false give a detached root that the caller has to add to
        // a container.
        return (ViewScoreStreakBinding)ViewDataBinding.<ViewScoreStreakBinding>inflateInternal(inflater, R.layout.view_score_streak, null, false, bindingComponent);
    }

    /**
     * For a tree already inflated from view_score_streak.
     */
    public static ViewScoreStreakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewScoreStreakBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base lookup choose this layout's binding class.
        return (ViewScoreStreakBinding)bind(bindingComponent, view, R.layout.view_score_streak);
    }
}
