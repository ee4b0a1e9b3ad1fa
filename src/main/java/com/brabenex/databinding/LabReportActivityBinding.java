/*
 * Declares the views of the lab report screen together with a LabReportViewModel variable that a
 * subclass binds. The views include a RecyclerView for the report list, a ShimmerFrameLayout
 * loading placeholder, a progress bar, a no-data panel with a message text, a back image, a title
 * and toolbar layouts. Callers inflate or bind through the static overloads, which all resolve to
 * the lab_report_activity layout and use the default binding component unless one is passed.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.viewmodel.LabReportViewModel;

public abstract class LabReportActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView labRv;
    @NonNull
    public final RelativeLayout labtoolbar;
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;
    @NonNull
    public final ProgressBar progressReport;
    @NonNull
    public final RelativeLayout rlNoData;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvMessage;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it, and it is null until set.
     */
    @Bindable
    protected LabReportViewModel mViewModel;

    /**
     * Each view argument is stored in a final field, so the references stay fixed for the life of
     * the binding.
     */
    protected LabReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RecyclerView labRv, RelativeLayout labtoolbar,
        ShimmerFrameLayout loadingShimmer, ProgressBar progressReport, RelativeLayout rlNoData,
        TextView title, RelativeLayout toolbar, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.labRv = labRv;
        this.labtoolbar = labtoolbar;
        this.loadingShimmer = loadingShimmer;
        this.progressReport = progressReport;
        this.rlNoData = rlNoData;
        this.title = title;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
    }

    /**
     * Abstract so the implementing class can set its own dirty bits and decide which views
     * refresh.
     */
    public abstract void setViewModel(@Nullable LabReportViewModel ViewModel);

    @Nullable
    public LabReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LabReportActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LabReportActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LabReportActivityBinding>inflateInternal(inflater, R.layout.lab_report_activity, root, attachToRoot, component);
    }
    @NonNull
    public static LabReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LabReportActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<LabReportActivityBinding>inflateInternal(inflater, R.layout.lab_report_activity, null, false, component);
    }
    @NonNull
    public static LabReportActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LabReportActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast assumes the view came from
        // lab_report_activity.
        return (LabReportActivityBinding)bind(component, view, R.layout.lab_report_activity);
    }
}
