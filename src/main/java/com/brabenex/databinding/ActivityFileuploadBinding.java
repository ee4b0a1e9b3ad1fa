/*
 * Holds typed references to the views of the activity_fileupload layout, two of which are bindings
 * of included layouts, plus a FilesViewModel. Static factories inflate or bind the layout, and
 * every overload ends in a ViewDataBinding call with R.layout.activity_fileupload. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setViewModel is left to
 * a subclass that stores the model in mViewModel, and getViewModel returns that field.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.viewmodel.FilesViewModel;

public abstract class ActivityFileuploadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fileInfoRecyclerView;

    /**
     * This is not a view but the binding object of an included layout, so its own views are
     * reached through its fields.
     */
    @NonNull
    public final ProgressOverlayBinding fileProgressBar;

    @NonNull
    public final EditText fileSearch;

    /**
     * This is also the binding of an included layout and is used the same way.
     */
    @NonNull
    public final FileuploadProgressDialogBinding fileUploadProgress;

    @NonNull
    public final TextView idAddFileBtn;

    @NonNull
    public final RecyclerView idCategoriesPill;

    @NonNull
    public final RelativeLayout idNoFiles;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final Toolbar toolbarFile;

    /**
     * Null until a model is set, and getViewModel returns it unchanged.
     */
    @Bindable
    protected FilesViewModel mViewModel;

    /**
     * Receives views and nested bindings already located by the subclass. _localFieldCount sizes
     * the base class's table of observed fields.
     */
    protected ActivityFileuploadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView fileInfoRecyclerView, ProgressOverlayBinding fileProgressBar,
        EditText fileSearch, FileuploadProgressDialogBinding fileUploadProgress,
        TextView idAddFileBtn, RecyclerView idCategoriesPill, RelativeLayout idNoFiles,
        TextView title, ImageView toolbarBack, Toolbar toolbarFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileInfoRecyclerView = fileInfoRecyclerView;
        this.fileProgressBar = fileProgressBar;
        this.fileSearch = fileSearch;
        this.fileUploadProgress = fileUploadProgress;
        this.idAddFileBtn = idAddFileBtn;
        this.idCategoriesPill = idCategoriesPill;
        this.idNoFiles = idNoFiles;
        this.title = title;
        this.toolbarBack = toolbarBack;
        this.toolbarFile = toolbarFile;
    }

    /**
     * Declared here so that callers holding this type can set the model, while the subclass
     * defines what follows from it.
     */
    public abstract void setViewModel(@Nullable FilesViewModel viewModel);

    @Nullable
    public FilesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFileuploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with an explicit binding component. When attachToRoot is true, the inflated tree is
     * also added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityFileuploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFileuploadBinding>inflateInternal(inflater, R.layout.activity_fileupload, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFileuploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned tree is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ActivityFileuploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFileuploadBinding>inflateInternal(inflater, R.layout.activity_fileupload, null, false, component);
    }

    @NonNull
    public static ActivityFileuploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for an existing view tree. The cast holds only for a view
     * inflated from activity_fileupload.
     */
    @NonNull
    @Deprecated
    public static ActivityFileuploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFileuploadBinding)bind(component, view, R.layout.activity_fileupload);
    }
}
