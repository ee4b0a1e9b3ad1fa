/*
 * Links the incoming-call screen's two buttons to a TwilioIncomingViewModel: ignore calls
 * ignoreCall and accept calls acceptPhoneCall. No model value is shown in any view, so
 * executeBindings only installs the two click listeners on a full invalidate. setModel stores the
 * model, sets bit 0x1 and requests a rebind, but that bit alone changes no view. Clicks reach the
 * model through _internalCallbackOnClick by source id.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentTwilioIncomingBindingImpl extends FragmentTwilioIncomingBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 are located by id only; slots 1 and 2 hold ignore and accept, which get
        // listeners.
        sViewsWithIds.put(R.id.callerIdImage, 3);
        sViewsWithIds.put(R.id.callerId, 4);
        sViewsWithIds.put(R.id.callState, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListeners
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;
    private long mDirtyFlags = -1L;

    public FragmentTwilioIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is ignore, 2 is accept, and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTwilioIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because no LiveData or observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.accept.setTag(null);
        this.ignore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            setModel((com.brabenex.view.twilio.incoming.TwilioIncomingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.view.twilio.incoming.TwilioIncomingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 records the new model, but no view depends on it, so a pass with only this bit
            // applies nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so that a concurrent invalidate is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.view.twilio.incoming.TwilioIncomingViewModel model = mModel;

        // Listeners read mModel when clicked, so they need setting only once per full invalidate,
        // not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.accept.setOnClickListener(mCallback62);
            this.ignore.setOnClickListener(mCallback61);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel once into a local and skips the call when it is null, so a tap
        // before a model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.brabenex.view.twilio.incoming.TwilioIncomingViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.ignoreCall();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.brabenex.view.twilio.incoming.TwilioIncomingViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.acceptPhoneCall();
                }
                break;
            }
        }
    }
}
