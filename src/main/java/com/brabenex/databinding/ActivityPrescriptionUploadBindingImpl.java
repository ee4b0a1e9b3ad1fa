/*
 * Binds a prescription upload screen to a FilesViewModel. It maps the inflated views and one
 * included progress-dialog layout by slot index, observes four ObservableFields of the view model,
 * and pushes their values into the views. State is a single dirty bit mask: setViewModel,
 * invalidateAll and the field-change callbacks only set bits and request a rebind, while
 * executeBindings reads and clears the mask and updates just the views whose bits are set. The
 * included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one. A click on the view held in idAddFileBtn goes through a
 * numbered callback to the view model's upload action.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets the shared click callback report back to
 * _internalCallbackOnClick with its source id.
 */
public class ActivityPrescriptionUploadBindingImpl extends ActivityPrescriptionUploadBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 is the root, 1 to 3 are views with bound values, 4 holds the
        // included layout, and 5 to 10 are the id-only views below; the include is declared as a
        // child of slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"fileupload_progress_dialog"},
            new int[] {4},
            new int[] {com.brabenex.R.layout.fileupload_progress_dialog});
        // Views that are exposed as fields but carry no bound value are located by id; each number
        // is that view's slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenex.v2.R.id.ivBack, 5);
        sViewsWithIds.put(com.brabenex.v2.R.id.tvTitle, 6);
        sViewsWithIds.put(com.brabenex.v2.R.id.tvSubTitle, 7);
        sViewsWithIds.put(com.brabenex.R.id.llBtn, 8);
        sViewsWithIds.put(com.brabenex.R.id.tvPrev, 9);
        sViewsWithIds.put(com.brabenex.R.id.tvNext, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One listener instance, built once in the constructor; its id 1 comes back as sourceId when
     * the button is clicked.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Bit mask of pending work, read with the flag mapping at the end of the class and guarded by
     * this object's monitor. It starts with every bit set, and the constructor's invalidateAll
     * replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;
    public ActivityPrescriptionUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views under root into an 11-slot array using the include table and the id
        // table; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, ids 0 to 4 as handled in onFieldChange; each
        // cast below must match the slot index given in the static tables.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[3]
            , (com.brabenex.databinding.FileuploadProgressDialogBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.brabenex.customview.GradientTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Views with bound values have their tag reset to null once they have been mapped.
        this.fileProgressBar.setTag(null);
        // Registers the included progress dialog as a child of this binding.
        setContainedBinding(this.fileUploadProgress);
        this.idAddFileBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPrescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; without it no view would be filled and the click listener
        // would not be attached until something else set a bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass refreshes
                // every view, and it is the only bit that attaches the click listener. Plain
                // assignment drops other pending bits because 0x40 covers them.
                mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own state, so it is invalidated separately.
        fileUploadProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit of this binding is set or if the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fileUploadProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the view model, is accepted; any other id returns false and changes
        // nothing. A value of another type fails the cast with a ClassCastException.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four field masks, so a new view model makes the next pass
            // re-read and re-register every observed field; the id 10 notified next is the same
            // one setVariable accepts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes under the same lifecycle.
        this.fileUploadProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration; slot 3 is the included binding.
        // Returning false for an unknown slot requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFileBeingDownloaded((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFileListAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFileLoadingProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFileUploadProgress((com.brabenex.databinding.FileuploadProgressDialogBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFileBeingDownloadedProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method marks one bit for its local field: 0x1 here, then 0x2, 0x4, 0x8 and
     * 0x10 for fields 1 to 4.
     */
    private boolean onChangeViewModelFileBeingDownloaded(androidx.databinding.ObservableField<java.lang.String> ViewModelFileBeingDownloaded, int fieldId) {
        // Field id 0 reports a change of the whole observed value; a change of any other property
        // id is ignored. Returning true asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsFileListAvailable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFileListAvailable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelFileLoadingProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileLoadingProgressBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeFileUploadProgress(com.brabenex.databinding.FileuploadProgressDialogBinding FileUploadProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelFileBeingDownloadedProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileBeingDownloadedProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFileBeingDownloadedGet = null;
        java.lang.Boolean viewModelIsFileListAvailableGet = null;
        boolean viewModelIsFileListAvailableInt0 = false;
        int viewModelIsFileListAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelFileBeingDownloadedProgressInt1 = false;
        int viewModelFileBeingDownloadedProgressInt1ViewVISIBLEViewGONE = 0;
        boolean viewModelFileLoadingProgressBarInt1 = false;
        int viewModelFileLoadingProgressBarInt1ViewVISIBLEViewGONE = 0;
        com.brabenex.viewmodel.FilesViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFileLoadingProgressBarGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFileListAvailable = null;
        java.lang.Boolean viewModelFileBeingDownloadedProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileLoadingProgressBar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileBeingDownloaded = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileBeingDownloadedProgress = null;

        // 0x77 is 0x1|0x2|0x4|0x10|0x20|0x40, the union of the four field masks below; a mask of
        // only 0x8 skips every read.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 is 0x40|0x20|0x1: the file name is re-read on a full refresh, on a new view
            // model, or when fileBeingDownloaded fires. For example, after setViewModel the mask
            // is 0x20, so this block and the three below all run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileBeingDownloaded
                        viewModelFileBeingDownloaded = viewModel.getFileBeingDownloaded();
                    }
                    // Registration is refreshed on each read so that the field of a replaced view
                    // model is the one observed; with no view model the observable passed is null.
                    updateRegistration(0, viewModelFileBeingDownloaded);


                    if (viewModelFileBeingDownloaded != null) {
                        // read viewModel.fileBeingDownloaded.get()
                        viewModelFileBeingDownloadedGet = viewModelFileBeingDownloaded.get();
                    }
            }
            // Same pattern for the list. safeUnbox turns a null Boolean into false, so a missing
            // view model, missing field or null value all give GONE, and only true gives VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFileListAvailable
                        viewModelIsFileListAvailable = viewModel.isFileListAvailable();
                    }
                    updateRegistration(1, viewModelIsFileListAvailable);


                    if (viewModelIsFileListAvailable != null) {
                        // read viewModel.isFileListAvailable.get()
                        viewModelIsFileListAvailableGet = viewModelIsFileListAvailable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFileListAvailable.get())
                    viewModelIsFileListAvailableInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFileListAvailableGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsFileListAvailableInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFileListAvailable.get()) ? View.VISIBLE : View.GONE
                    viewModelIsFileListAvailableViewVISIBLEViewGONE = ((viewModelIsFileListAvailableInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Loading indicator, 0x64 being 0x40|0x20|0x4: a field holding null unboxes to false
            // and the indicator becomes GONE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileLoadingProgressBar
                        viewModelFileLoadingProgressBar = viewModel.getFileLoadingProgressBar();
                    }
                    updateRegistration(2, viewModelFileLoadingProgressBar);


                    if (viewModelFileLoadingProgressBar != null) {
                        // read viewModel.fileLoadingProgressBar.get()
                        viewModelFileLoadingProgressBarGet = viewModelFileLoadingProgressBar.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fileLoadingProgressBar.get())
                    viewModelFileLoadingProgressBarInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileLoadingProgressBarGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelFileLoadingProgressBarInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fileLoadingProgressBar.get()) ? View.VISIBLE : View.GONE
                    viewModelFileLoadingProgressBarInt1ViewVISIBLEViewGONE = ((viewModelFileLoadingProgressBarInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is 0x40|0x20|0x10; this value decides whether the included dialog is visible.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileBeingDownloadedProgress
                        viewModelFileBeingDownloadedProgress = viewModel.getFileBeingDownloadedProgress();
                    }
                    updateRegistration(4, viewModelFileBeingDownloadedProgress);


                    if (viewModelFileBeingDownloadedProgress != null) {
                        // read viewModel.fileBeingDownloadedProgress.get()
                        viewModelFileBeingDownloadedProgressGet = viewModelFileBeingDownloadedProgress.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fileBeingDownloadedProgress.get())
                    viewModelFileBeingDownloadedProgressInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileBeingDownloadedProgressGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelFileBeingDownloadedProgressInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fileBeingDownloadedProgress.get()) ? View.VISIBLE : View.GONE
                    viewModelFileBeingDownloadedProgressInt1ViewVISIBLEViewGONE = ((viewModelFileBeingDownloadedProgressInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its bits caused its value to be computed. Otherwise the
        // local keeps its default: with a mask of only 0x1, the spinner's visibility stays 0,
        // which is View.VISIBLE, and applying it would show the spinner.
        if ((dirtyFlags & 0x64L) != 0) {

            this.fileProgressBar.setVisibility(viewModelFileLoadingProgressBarInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The included layout is shown or hidden as a whole through its root view.
            this.fileUploadProgress.getRoot().setVisibility(viewModelFileBeingDownloadedProgressInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // May pass null when the view model, its field or the field's value is missing.
            this.fileUploadProgress.setFileUploadName(viewModelFileBeingDownloadedGet);
        }
        // The listener object never changes, so it is attached only on a full refresh such as the
        // one the constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            this.idAddFileBtn.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.rvPrescription.setVisibility(viewModelIsFileListAvailableViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work in this same pass, after its file name has been
        // set above.
        executeBindingsOn(fileUploadProgress);
    }
    /**
     * sourceId is not read because only one callback, id 1, is created here. The view model is
     * read at click time, so a later setViewModel takes effect without attaching the listener
     * again.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brabenex.viewmodel.FilesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.uploadPrescriptionClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.fileBeingDownloaded
        flag 1 (0x2L): viewModel.isFileListAvailable
        flag 2 (0x4L): viewModel.fileLoadingProgressBar
        flag 3 (0x8L): fileUploadProgress
        flag 4 (0x10L): viewModel.fileBeingDownloadedProgress
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.fileLoadingProgressBar.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.fileLoadingProgressBar.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.fileBeingDownloadedProgress.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.fileBeingDownloadedProgress.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isFileListAvailable.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isFileListAvailable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
