/*
 * Keeps the fragment_activate_service views in step with an ActivateServiceViewModel: tvName shows
 * the first name from the model's profile LiveData, and nextButton clicks go to the model.
 * setModel and LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears the bits, re-reads the profile when any bit is set, and attaches the
 * click listener only on a full invalidation. Clicks reach _internalCallbackOnClick through
 * mCallback1, which reads mModel at click time.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Shows model.profile's first name and sends next-button clicks to model.onNextButtonClicked().
 */
public class FragmentActivateServiceBindingImpl extends FragmentActivateServiceBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only confetti is found by id; slots 1 and 2 (tvName and nextButton) are expression-bound
        // and are located by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.confetti, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 0x1 model.profile, 0x2 model, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentActivateServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, tvName 1, nextButton 2, confetti 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentActivateServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 watches model.profile.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Listener id 1 comes back as sourceId when the button is clicked.
        mCallback1 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings treats it as both a text refresh
                // and the listener set-up.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the model variable; any other id is rejected with false.
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.onboard.activate.ActivateServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.fragment.onboard.activate.ActivateServiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the model property, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed. Only that case sets 0x1; other
        // field ids are ignored.
        if (localFieldId == 0 && fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.view.fragment.onboard.activate.ActivateServiceViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.zallatra.domain.user.models.ProfileDetails> modelProfile = null;
        com.zallatra.domain.user.models.ProfileDetails modelProfileGetValue = null;
        java.lang.String modelProfileFirstName = null;

        // 0x7 covers any of the three bits. For example, a new profile value sets 0x1: 0x1 & 0x7
        // is nonzero, so the name is refreshed, but 0x1 & 0x4 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelProfile = model.getProfile();
            }
            // Re-registers slot 0 on every pass so that a replaced model's LiveData is the one
            // observed; with a null model, null is passed and nothing is observed.
            updateLiveDataRegistration(0, modelProfile);
            if (modelProfile != null) {
                modelProfileGetValue = modelProfile.getValue();
            }
            if (modelProfileGetValue != null) {
                modelProfileFirstName = modelProfileGetValue.getFirstName();
            }
            // A null model, profile, value or first name leaves tvName set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelProfileFirstName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextButton.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.brabenex.view.fragment.onboard.activate.ActivateServiceViewModel model = mModel;
        // Clicks that arrive before setModel, or after the model is set to null, do nothing.
        if (model != null) {
            model.onNextButtonClicked();
        }
    }
}
