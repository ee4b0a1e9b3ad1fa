/*
 * Binds a layout's views to a view model. The model's callerId LiveData supplies the caller text,
 * its stateAccept LiveData shows or hides the chronometer, and four buttons forward clicks to
 * model methods. setModel, the LiveData observers (through onFieldChange) and invalidateAll record
 * changes as bits in mDirtyFlags, and each change requests a rebind. executeBindings then takes
 * and clears those bits under the object lock and refreshes only the views whose mask matches. The
 * click listeners are created once in the constructor and attached only on a full pass;
 * _internalCallbackOnClick routes them by source id and reads the current model at click time.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class FragmentTwilioOutgoingAcceptBindingImpl extends FragmentTwilioOutgoingAcceptBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 7 to 11 of the array
        // mapBindings fills; slots 0 to 6 hold the root and the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTwinIcon, 7);
        sViewsWithIds.put(R.id.callerIdImage, 8);
        sViewsWithIds.put(R.id.callState, 9);
        sViewsWithIds.put(R.id.tvMute, 10);
        sViewsWithIds.put(R.id.tvSpeaker, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries its own source id (mCallback1 to mCallback4 are ids 1 to 4), which
     * _internalCallbackOnClick uses to choose the model method.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTwilioOutgoingAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are the highest index used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTwilioOutgoingAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable fields: index 0 is model.callerId and index 1 is
        // model.stateAccept. These are the ids passed to updateLiveDataRegistration and received
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Chronometer) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.callerId.setTag(null);
        this.chronometer.setTag(null);
        this.endCall.setTag(null);
        this.ivMinimize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mute.setTag(null);
        this.speaker.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.brabenex.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first pass sets
        // the text, the visibility and all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, 0xd and 0xe, and in the listener check, so this one
                // bit forces every view to refresh and every listener to be reattached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // again after any change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one handled here; any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setModel((com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls in both masks, 0xd and 0xe, so a new model makes the next pass re-read
            // both LiveData fields and re-register their observers. It leaves the listeners alone,
            // since they read mModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; an unknown index returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCallerId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStateAccept((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCallerId(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCallerId, int fieldId) {
        // Only fieldId 0 marks the caller text dirty, and returning true lets the base class
        // schedule a rebind. For example, posting a new caller id sets 0x1, which matches 0xd but
        // not 0xe, so only the text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStateAccept(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelStateAccept, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCallerIdGetValue = null;
        boolean modelStateAcceptGetValue = false;
        com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptViewModel model = mModel;
        java.lang.Boolean modelStateAcceptGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCallerId = null;
        int modelStateAcceptViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelStateAccept = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd combines callerId (0x1), model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.callerId
                    modelCallerId = model.getCallerId();
                }
                // Moves the observer to the current LiveData, or drops it when the model or its
                // LiveData is null, so later posts reach onFieldChange only for the model now
                // bound.
                updateLiveDataRegistration(0, modelCallerId);

                if (modelCallerId != null) {
                    // read model.callerId.getValue()
                    modelCallerIdGetValue = modelCallerId.getValue();
                }
            }
            // Mask 0xe combines stateAccept (0x2), model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.stateAccept
                    modelStateAccept = model.getStateAccept();
                }
                updateLiveDataRegistration(1, modelStateAccept);

                // A null model, a null LiveData or a null value unboxes to false. That makes the
                // chronometer INVISIBLE rather than GONE, so it keeps its space in the layout.
                if (modelStateAccept != null) {
                    // read model.stateAccept.getValue()
                    modelStateAcceptGetValueJavaLangObjectNull = modelStateAccept.getValue();
                }

                // read model.stateAccept.getValue()
                modelStateAcceptGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelStateAcceptGetValueJavaLangObjectNull);
            if((dirtyFlags & 0xeL) != 0) {
                if(modelStateAcceptGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read model.stateAccept.getValue() ? View.VISIBLE : View.INVISIBLE
                modelStateAcceptViewVISIBLEViewINVISIBLE = ((modelStateAcceptGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null value is passed through when the model, its LiveData or the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callerId, modelCallerIdGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.chronometer.setVisibility(modelStateAcceptViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only when 0x8 is set, which happens on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.endCall.setOnClickListener(mCallback4);
            this.ivMinimize.setOnClickListener(mCallback1);
            this.mute.setOnClickListener(mCallback2);
            this.speaker.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mModel at click time and does nothing while no model is set, so
        // clicks before setModel or after setModel(null) are ignored. Case 1 is ivMinimize, 2 is
        // mute, 3 is speaker and 4 is endCall.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.minimizeCallScreen();
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.mutePhoneCall();
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.placeOnSpeaker();
                }
                break;
            }
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.cancelPhoneCall();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.callerId
        flag 1 (0x2L): model.stateAccept
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.stateAccept.getValue() is false
        flag 5 (0x20L): model.stateAccept.getValue() is true
    flag mapping end*/
}
