/*
 * Binds the home screen layout to a HomeViewModel. One image is shown when the model's unread-chat
 * flag is true, and the active-call flag toggles the ring view and whether the phone view is
 * clickable. Two image clicks are routed to model methods. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. The two LiveData values are
 * observed through local field slots 0 and 1, which onFieldChange maps back to dirty bits 0x1 and
 * 0x2.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag: llToolbar goes to slot 6 and
        // phone_label to slot 7 of the eight-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 6);
        sViewsWithIds.put(R.id.phone_label, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must cover every index the private constructor reads, 0 to 7;
        // mapBindings walks the view tree once and returns that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one slot each for the unreadChatMessage and activeCall
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.ivCallTwin.setTag(null);
        this.ivTwin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.phone.setTag(null);
        this.ring.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        // invalidate all to trigger first binding refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which both the 0xd and 0xe masks include, so this one bit
                // refreshes every view; it is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it has no child bindings to ask.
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
        // Id 4 is the model variable; any other id is ignored and reported as not set by returning
        // false.
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.view.fragment.home.HomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new model re-reads and re-registers
            // both LiveData values; the listeners are not re-attached, because that needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 4, the model, has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for unreadChatMessage,
        // 1 for activeCall. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUnreadChatMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelActiveCall((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUnreadChatMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelUnreadChatMessage, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActiveCall(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelActiveCall, int fieldId) {
        // Same rule as for slot 0, but marks bit 0x2 for the active-call value.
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
        // Copying and clearing the flags together under the lock means a change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelActiveCallGetValue = null;
        com.brabenex.view.fragment.home.HomeViewModel model = mModel;
        java.lang.Boolean modelUnreadChatMessageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelActiveCallGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelUnreadChatMessageGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelActiveCall = null;
        int modelActiveCallViewVISIBLEViewINVISIBLE = 0;
        int modelUnreadChatMessageViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelUnreadChatMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Example: when only the unread LiveData changes, dirtyFlags is 0x1. 0x1 & 0xd is
                // nonzero, so this block runs, while 0x1 & 0xe is 0, so activeCall is neither read
                // nor applied.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.unreadChatMessage
                            modelUnreadChatMessage = model.getUnreadChatMessage();
                        }
                        // Called even when the LiveData is null, so a null model, or one without
                        // this value, drops any earlier observation held in slot 0.
                        updateLiveDataRegistration(0, modelUnreadChatMessage);


                        if (modelUnreadChatMessage != null) {
                            // read model.unreadChatMessage.getValue()
                            modelUnreadChatMessageGetValue = modelUnreadChatMessage.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing model or value
                        // makes the image INVISIBLE instead of throwing.
                        androidxDatabindingViewDataBindingSafeUnboxModelUnreadChatMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelUnreadChatMessageGetValue);
                        modelUnreadChatMessageViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelUnreadChatMessageGetValue) ?  View.VISIBLE : View.INVISIBLE);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            // read model.activeCall
                            modelActiveCall = model.getActiveCall();
                        }
                        // Same for slot 1: a null activeCall clears whatever that slot observed
                        // before.
                        updateLiveDataRegistration(1, modelActiveCall);


                        if (modelActiveCall != null) {
                            // read model.activeCall.getValue()
                            modelActiveCallGetValue = modelActiveCall.getValue();
                        }
                        // A null value yields false: phone is then not clickable and ring is
                        // INVISIBLE.
                        androidxDatabindingViewDataBindingSafeUnboxModelActiveCallGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelActiveCallGetValue);
                        modelActiveCallViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelActiveCallGetValue) ?  View.VISIBLE : View.INVISIBLE);
                }
        }
        // Listeners are attached only when the full-refresh bit is set, so later model changes
        // leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivCallTwin.setOnClickListener(mCallback3);
            this.ivTwin.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(modelUnreadChatMessageViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.phone.setClickable(androidxDatabindingViewDataBindingSafeUnboxModelActiveCallGetValue);
            this.ring.setVisibility(modelActiveCallViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 for mCallback4 on ivTwin and 2
        // for mCallback3 on ivCallTwin.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.brabenex.view.fragment.home.HomeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // mModel is read once into a local, so the null check and the call use the same
                // reference; with no model the click does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.gotoProgress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.brabenex.view.fragment.home.HomeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Same single read of mModel as in case 1; a null model ignores the click on
                // ivCallTwin.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.communicateCoach();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.unreadChatMessage
        flag 1 (0x2L): model.activeCall
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
