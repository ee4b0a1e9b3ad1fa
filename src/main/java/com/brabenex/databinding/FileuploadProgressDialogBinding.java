/*
 * Abstract binding for the file-transfer progress dialog. It exposes the file-name text view and
 * holds the bindable fileUploadName string that a subclass shows in it. Instances come from the
 * static inflate overloads, which all call inflateInternal with the same layout id, or from bind
 * on a view that already has that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

/**
 * Binding for the fileupload_progress_dialog layout: the progress row shown while a file is downloaded, with its name.
 */
public abstract class FileuploadProgressDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvFileName;

    /**
     * Receives the name view the subclass located in the inflated tree.
     */
    protected FileuploadProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFileName = tvFileName;
    }

    @Bindable
    protected java.lang.String mFileUploadName;

    /**
     * Implementations update the field and schedule a rebind so the name view reflects the new
     * value.
     */
    public abstract void setFileUploadName(@Nullable java.lang.String fileUploadName);

    @Nullable
    public java.lang.String getFileUploadName() {
        return mFileUploadName;
    }

    @NonNull
    public static FileuploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileuploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal to this binding type for the dialog layout.
        return (FileuploadProgressDialogBinding)inflateInternal(inflater, R.layout.fileupload_progress_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FileuploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileuploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to set the view as dialog content.
        return (FileuploadProgressDialogBinding)inflateInternal(inflater, R.layout.fileupload_progress_dialog, null, false, component);
    }

    public static FileuploadProgressDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileuploadProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FileuploadProgressDialogBinding)bind(component, view, R.layout.fileupload_progress_dialog);
    }
}
