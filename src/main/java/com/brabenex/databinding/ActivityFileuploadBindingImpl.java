/*
 * Binds the file-upload screen to a FilesViewModel. Observable fields on the view model control
 * which of these is visible: the file list, the empty-state text, the loading overlay and the
 * upload progress dialog. Another field passes the current file name to that dialog. Changes
 * arrive through onFieldChange, which sets bits in mDirtyFlags; requestRebind then leads to
 * executeBindings, which takes and clears those bits, re-reads only the affected fields and writes
 * them to the views. Invalidation, pending state, lifecycle owner and execution are forwarded to
 * the two included layout bindings, and a click on the add-file button calls onUploadFileClick on
 * the view model.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.generated.callback.OnClickListener;

public class ActivityFileuploadBindingImpl extends ActivityFileuploadBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    /**
     * Entry 0, the root ConstraintLayout, contains the two included layouts, which mapBindings
     * places at indexes 4 and 5 of the 11-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay", "fileupload_progress_dialog"},
            new int[] {4, 5},
            new int[] {com.brabenex.R.layout.progress_overlay,
                        com.brabenex.R.layout.fileupload_progress_dialog});
        // Views that have no binding expression are found by id and stored at indexes 6 to 10 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenex.R.id.toolbar_file, 6);
        sViewsWithIds.put(com.brabenex.v2.R.id.toolbar_back, 7);
        sViewsWithIds.put(com.brabenex.v2.R.id.fileSearch, 8);
        sViewsWithIds.put(com.brabenex.v2.R.id.id_categories_pill, 9);
        sViewsWithIds.put(com.chibde.R.id.title, 10);
    }
    /**
     * The root layout is kept only so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * This is the only click callback; its source id 1 comes back to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback13;

    public ActivityFileuploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFileuploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 reserves observer slots 0 to 5, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.brabenex.databinding.ProgressOverlayBinding) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (com.brabenex.databinding.FileuploadProgressDialogBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clearing the tags drops the markers used to locate views during mapping, so they do not
        // leak into app code that reads view tags.
        this.fileInfoRecyclerView.setTag(null);
        // The included layouts are registered as child bindings of this one.
        setContainedBinding(this.fileProgressBar);
        setContainedBinding(this.fileUploadProgress);
        this.idAddFileBtn.setTag(null);
        this.idNoFiles.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // The first full bind is requested only after every field is set, so executeBindings never
        // sees unassigned views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x80 is part of every mask tested in executeBindings, so it forces every view
        // update, including the one-time listener attachment.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so a full refresh also redraws both included layouts.
        fileProgressBar.invalidateAll();
        fileUploadProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or either child still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fileProgressBar.hasPendingBindings()) {
            return true;
        }
        if (fileUploadProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 10 is the generated id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.FilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.viewmodel.FilesViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind reads the new view model.
        // Bit 0x40 appears in the masks 0xc1, 0xc4, 0xc8 and 0xe0, so every view-model field is
        // fetched again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both children so their observers follow the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fileProgressBar.setLifecycleOwner(lifecycleOwner);
        fileUploadProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 3 and 5 match the updateRegistration calls in executeBindings; unknown ids
        // return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFileBeingDownloaded((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFileProgressBar((com.brabenex.databinding.ProgressOverlayBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsFileListAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFileLoadingProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFileUploadProgress((com.brabenex.databinding.FileuploadProgressDialogBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFileBeingDownloadedProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observable changed. Only then is the field's own bit (here
     * 0x1) set, and true is returned so a rebind is scheduled; any other fieldId is ignored.
     */
    private boolean onChangeViewModelFileBeingDownloaded(androidx.databinding.ObservableField<java.lang.String> ViewModelFileBeingDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileProgressBar(com.brabenex.databinding.ProgressOverlayBinding FileProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFileListAvailable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFileListAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileLoadingProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileLoadingProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileUploadProgress(com.brabenex.databinding.FileuploadProgressDialogBinding FileUploadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileBeingDownloadedProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileBeingDownloadedProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFileBeingDownloadedGet = null;
        boolean viewModelIsFileListAvailableGet = false;
        int viewModelIsFileListAvailableViewVISIBLEViewGONE = 0;
        int viewModelIsFileListAvailableViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileBeingDownloaded = null;
        com.brabenex.viewmodel.FilesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFileListAvailable = null;
        int viewModelFileLoadingProgressBarViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileLoadingProgressBar = null;
        boolean viewModelFileLoadingProgressBarGet = false;
        boolean viewModelFileBeingDownloadedProgressGet = false;
        int viewModelFileBeingDownloadedProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileBeingDownloadedProgress = null;

        // 0xed is 0x80, 0x40, 0x20, 0x08, 0x04 and 0x01 combined, which covers every bit that
        // needs a value read from the view model. Changes that only set the child bits 0x2 or 0x10
        // skip all reads.
        if ((dirtyFlags & 0xedL) != 0) {


            // 0xc1 covers the file-name field (0x1), a new view model (0x40) or a full refresh
            // (0x80). For example, if only the name changes, dirty is 0x1, so only this block and
            // the setFileUploadName step run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileBeingDownloaded
                        viewModelFileBeingDownloaded = viewModel.getFileBeingDownloaded();
                    }
                // The observer for slot 0 is moved to the current field object, so replacing the
                // view model stops listening to the old field.
                updateRegistration(0, viewModelFileBeingDownloaded);


                // A null view model or null field leaves the name null.
                if (viewModelFileBeingDownloaded != null) {
                    // read viewModel.fileBeingDownloaded.get()
                    viewModelFileBeingDownloadedGet = viewModelFileBeingDownloaded.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFileListAvailable
                        viewModelIsFileListAvailable = viewModel.isFileListAvailable();
                    }
                updateRegistration(2, viewModelIsFileListAvailable);


                // safeUnbox turns a null Boolean into false, so a missing value hides the list and
                // shows the empty text.
                if (viewModelIsFileListAvailable != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFileListAvailable.get())
                    viewModelIsFileListAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFileListAvailable.get());
                }
            // The branch bits are set only on the local copy; mDirtyFlags is not affected.
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelIsFileListAvailableGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // The two values are always opposite: true gives list VISIBLE and idNoFiles GONE,
                // and false gives the reverse.
                viewModelIsFileListAvailableViewVISIBLEViewGONE = ((viewModelIsFileListAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsFileListAvailableViewGONEViewVISIBLE = ((viewModelIsFileListAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileLoadingProgressBar
                        viewModelFileLoadingProgressBar = viewModel.getFileLoadingProgressBar();
                    }
                updateRegistration(3, viewModelFileLoadingProgressBar);


                if (viewModelFileLoadingProgressBar != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fileLoadingProgressBar.get())
                    viewModelFileLoadingProgressBarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileLoadingProgressBar.get());
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelFileLoadingProgressBarGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // The loading overlay is shown only while the field holds true.
                viewModelFileLoadingProgressBarViewVISIBLEViewGONE = ((viewModelFileLoadingProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileBeingDownloadedProgress
                        viewModelFileBeingDownloadedProgress = viewModel.getFileBeingDownloadedProgress();
                    }
                updateRegistration(5, viewModelFileBeingDownloadedProgress);


                if (viewModelFileBeingDownloadedProgress != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fileBeingDownloadedProgress.get())
                    viewModelFileBeingDownloadedProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileBeingDownloadedProgress.get());
                }
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelFileBeingDownloadedProgressGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The upload dialog is shown only while the field holds true; null or false gives
                // GONE.
                viewModelFileBeingDownloadedProgressViewVISIBLEViewGONE = ((viewModelFileBeingDownloadedProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes reuse the read masks, so each view is touched only when one of its inputs
        // changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.fileInfoRecyclerView.setVisibility(viewModelIsFileListAvailableViewVISIBLEViewGONE);
            this.idNoFiles.setVisibility(viewModelIsFileListAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Visibility is applied to the root view of the included layout, not to a view inside
            // it.
            this.fileProgressBar.getRoot().setVisibility(viewModelFileLoadingProgressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.fileUploadProgress.getRoot().setVisibility(viewModelFileBeingDownloadedProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The name is handed to the child binding, which applies it during executeBindingsOn
            // below.
            this.fileUploadProgress.setFileUploadName(viewModelFileBeingDownloadedGet);
        }
        // The listener never changes, so it is attached only on a full refresh (0x80).
        if ((dirtyFlags & 0x80L) != 0) {

            this.idAddFileBtn.setOnClickListener(mCallback13);
        }
        // The children run after the parent has pushed its values, so the upload dialog renders
        // the name set above in the same pass.
        executeBindingsOn(fileProgressBar);
        executeBindingsOn(fileUploadProgress);
    }
    /**
     * sourceId is not checked because id 1 is the only callback. mViewModel is read once into a
     * local, so a concurrent setViewModel cannot null it between the check and the call; the click
     * does nothing when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brabenex.viewmodel.FilesViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onUploadFileClick();
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
