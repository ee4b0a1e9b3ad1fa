/*
 * Exposes the layout's views as final fields, set once by the constructor from the array the
 * subclass maps, and keeps the @Bindable FilesViewModel that getViewModel returns. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins, which hand R.layout.activity_prescription_upload to ViewDataBinding; inflate
 * builds a new view tree, while bind wraps one that already exists.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brabenex.customview.GradientTextView;
import com.brabenex.viewmodel.FilesViewModel;

/**
 * Binding for R.layout.activity_prescription_upload: the uploaded prescriptions list, the add-file button, the upload progress and the FilesViewModel that the concrete subclass binds.
 */
public abstract class ActivityPrescriptionUploadBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar fileProgressBar;

    /**
     * An included layout arrives as its own binding, so its views are reached through this object
     * rather than as fields here.
     */
    @NonNull
    public final FileuploadProgressDialogBinding fileUploadProgress;

    @NonNull
    public final RelativeLayout idAddFileBtn;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final RecyclerView rvPrescription;

    @NonNull
    public final TextView tvNext;

    /**
     * Typed as the custom view class, so its own methods are callable without a cast.
     */
    @NonNull
    public final GradientTextView tvPrev;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setViewModel stores one.
     */
    @Bindable
    protected FilesViewModel mViewModel;

    /**
     * Arguments arrive in the same order as the fields; _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected ActivityPrescriptionUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar fileProgressBar,
        FileuploadProgressDialogBinding fileUploadProgress,
        RelativeLayout idAddFileBtn,
        ImageView ivBack,
        LinearLayout llBtn,
        RecyclerView rvPrescription,
        TextView tvNext,
        GradientTextView tvPrev,
        TextView tvSubTitle,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileProgressBar = fileProgressBar;
        this.fileUploadProgress = fileUploadProgress;
        this.idAddFileBtn = idAddFileBtn;
        this.ivBack = ivBack;
        this.llBtn = llBtn;
        this.rvPrescription = rvPrescription;
        this.tvNext = tvNext;
        this.tvPrev = tvPrev;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable FilesViewModel viewModel);

    @Nullable
    public FilesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets the generic result of inflateInternal come back without
        // a cast.
        return ViewDataBinding.<ActivityPrescriptionUploadBinding>inflateInternal(inflater, R.layout.activity_prescription_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is returned unattached.
        return ViewDataBinding.<ActivityPrescriptionUploadBinding>inflateInternal(inflater, R.layout.activity_prescription_upload, null, false, component);
    }

    public static ActivityPrescriptionUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrescriptionUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns the base type, so the result is cast; the view must come from this layout.
        return (ActivityPrescriptionUploadBinding)bind(component, view, R.layout.activity_prescription_upload);
    }
}
