/*
 * Binds the upload greeting layout to its model. The model's profile LiveData feeds the first name
 * into a formatted welcome string, and a click on idUploadIntent calls the model's openFileUpload.
 * The dirty bits are 0x1 (profile value), 0x2 (model) and 0x4 (full refresh), set by
 * onFieldChange, setModel and invalidateAll. Each change requests a rebind, and executeBindings
 * takes and clears the bits under the lock. Any of the three bits rebuilds the welcome text, but
 * only 0x4 reattaches the listener.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class FragmentUploadGreetingBindingImpl extends FragmentUploadGreetingBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views found by id that have no binding expression. Slots 1 and 2 are
        // the tagged welcome and upload views, and slot 0 is the root.
        sViewsWithIds.put(R.id.id_image_bye, 3);
        sViewsWithIds.put(R.id.id_experience_twin, 4);
        sViewsWithIds.put(R.id.id_upload_twin, 5);
        sViewsWithIds.put(R.id.id_questions_twin, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUploadGreetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUploadGreetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, index 0, for model.profile.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.idUploadIntent.setTag(null);
        this.idWelcomeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this refreshes the text and also reattaches the
                // click listener.
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.home.uploadgreet.UploadGreetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.fragment.home.uploadgreet.UploadGreetingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read the profile and re-register its observer.
            // The listener is not reattached, since it reads mModel when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, model.profile, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProfile((androidx.lifecycle.MutableLiveData<com.zallatra.domain.user.models.ProfileDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProfile(androidx.lifecycle.MutableLiveData<com.zallatra.domain.user.models.ProfileDetails> ModelProfile, int fieldId) {
        // fieldId 0 marks the profile dirty, and returning true asks the base class to rebind. For
        // example, posting a new ProfileDetails sets 0x1, and the next pass recomputes only the
        // welcome text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringWelcometoTwinUserModelProfilegetValueFirstName = null;
        com.brabenex.view.fragment.home.uploadgreet.UploadGreetingViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.zallatra.domain.user.models.ProfileDetails> modelProfile = null;

        // Mask 0x7 covers all three bits, so any change rebuilds the welcome text. The text is
        // formatted from the welcome_to_twin_user string, read from idWelcomeText's resources each
        // time, with the first name.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.profile
                modelProfile = model.getProfile();
            }
            // Observes the current profile LiveData, or stops observing when the model or its
            // LiveData is null.
            updateLiveDataRegistration(0, modelProfile);

            if (modelProfile != null) {
                // read model.profile.getValue()
                com.zallatra.domain.user.models.ProfileDetails modelProfileGetValue = modelProfile.getValue();
                // The first name stays null when the model, the LiveData or its value is null, and
                // that null is still passed to String.format.
                if (modelProfileGetValue != null) {
                    // read model.profile.getValue().FirstName
                    stringWelcometoTwinUserModelProfilegetValueFirstName = modelProfileGetValue.getFirstName();
                }
            }

            // read @string/welcome_to_twin_user
            stringWelcometoTwinUserModelProfilegetValueFirstName = java.lang.String.format(idWelcomeText.getResources().getString(R.string.welcome_to_twin_user), stringWelcometoTwinUserModelProfilegetValueFirstName);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the first pass and after invalidateAll.
            this.idUploadIntent.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idWelcomeText, stringWelcometoTwinUserModelProfilegetValueFirstName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.fragment.home.uploadgreet.UploadGreetingViewModel model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // A click does nothing while no model is set.
            model.openFileUpload();
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.profile
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
