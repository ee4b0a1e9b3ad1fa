/*
 * Exposes the dialog layout's views as final fields, set once in the constructor, and keeps the
 * @Bindable CGMInsightViewModel that getViewModel returns. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to its deprecated twin, which hands
 * R.layout.dialog_cgm_insight to ViewDataBinding: inflate builds a fresh view tree, bind wraps an
 * existing one.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.brabenex.view.fragment.progress.cgm.viewmodel.CGMInsightViewModel;

/**
 * Binding for R.layout.dialog_cgm_insight: the title and message of one CGM insight dialog type, the day's insights and the close buttons, with the CGMInsightViewModel that the concrete subclass binds.
 */
public abstract class DialogCgmInsightBinding extends ViewDataBinding {

    @NonNull
    public final Button btCTA;

    @NonNull
    public final CardView cvInsights;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvInsights;

    @NonNull
    public final TextView tvActionText;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until the concrete binding's setViewModel stores one; the title and message texts read
     * their values through it.
     */
    @Bindable
    protected CGMInsightViewModel mViewModel;

    /**
     * Views arrive in field order; _localFieldCount is how many observable slots the subclass
     * registers, two in DialogCgmInsightBindingImpl.
     */
    protected DialogCgmInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btCTA,
        CardView cvInsights,
        ImageView ivClose,
        RecyclerView rvInsights,
        TextView tvActionText,
        TextView tvMessage,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCTA = btCTA;
        this.cvInsights = cvInsights;
        this.ivClose = ivClose;
        this.rvInsights = rvInsights;
        this.tvActionText = tvActionText;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by DialogCgmInsightBindingImpl, which also flags the change and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CGMInsightViewModel viewModel);

    @Nullable
    public CGMInsightViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root only lends layout parameters unless attachToRoot is true, which also adds the view to
     * it.
     */
    @NonNull
    public static DialogCgmInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCgmInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument returns the generic result already typed, so no cast is
        // needed.
        return ViewDataBinding.<DialogCgmInsightBinding>inflateInternal(inflater, R.layout.dialog_cgm_insight, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCgmInsightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCgmInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the view is returned unattached.
        return ViewDataBinding.<DialogCgmInsightBinding>inflateInternal(inflater, R.layout.dialog_cgm_insight, null, false, component);
    }

    public static DialogCgmInsightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCgmInsightBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_cgm_insight for the cast to hold.
        return (DialogCgmInsightBinding)bind(component, view, R.layout.dialog_cgm_insight);
    }
}
