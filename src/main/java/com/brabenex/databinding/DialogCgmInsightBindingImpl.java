/*
 * Pushes the view model's title and message values into tvTitle and tvMessage through dirty bits:
 * 0x1 for a title change, 0x2 for a message change, 0x4 for a new view model and 0x8 for a full
 * invalidation. Observers on the two LiveData sit in slots 0 and 1 and set their bits through
 * onFieldChange; setViewModel and invalidateAll set theirs directly, and each asks for a rebind.
 * executeBindings then takes the bits and refreshes just the text whose mask they hit.
 */
package com.brabenex.databinding;
import com.brabenex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds the view model's title and message LiveData to the dialog's two texts.
 */
@SuppressWarnings("unchecked")
public class DialogCgmInsightBindingImpl extends DialogCgmInsightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are found by id; slots 1 and 2 are tvTitle and tvMessage, found as bound
        // views, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.cvInsights, 4);
        sViewsWithIds.put(R.id.rvInsights, 5);
        sViewsWithIds.put(R.id.tvActionText, 6);
        sViewsWithIds.put(R.id.btCTA, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCgmInsightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCgmInsightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for title, 1 for message.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both the 0xd and 0xe masks, so a full invalidation refreshes both
                // texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the "viewModel" variable
        if (10 == variableId) {
            setViewModel((com.brabenex.view.fragment.progress.cgm.viewmodel.CGMInsightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.view.fragment.progress.cgm.viewmodel.CGMInsightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model re-reads title and message.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on the slot numbers matching the registrations in
                // executeBindings.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is a change of the LiveData's value; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock keeps a change that lands during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.view.fragment.progress.cgm.viewmodel.CGMInsightViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title, view model and invalidation, leaving out the message bit.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering even null drops the observer on a previous view model's title.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0xe is message, view model and invalidation, leaving out the title bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageGetValue);
        }
        // The setText calls use the same masks as the reads, so when only the message changed
        // (bits 0x2), 0x2 & 0xd is 0 and the title, whose local stays null, is not overwritten; a
        // null view model with both bits set writes null into both texts.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
