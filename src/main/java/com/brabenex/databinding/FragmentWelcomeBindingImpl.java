/*
 * Binds the welcome screen to a WelcomeViewModel. Only one behaviour is bound: a click on the
 * learn-more view calls the model, with a null check. There are no observed fields, so mDirtyFlags
 * holds just two bits: 0x1, set by setModel, and 0x2, set by invalidateAll, which attaches the
 * listener.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of five views to their slots in the seven-entry bindings array. The
        // learn-more view and the root take slots 1 and 0 by other means. The ivBack id is taken
        // from com.brabenex.v2.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenex.v2.R.id.ivBack, 2);
        sViewsWithIds.put(com.brabenex.R.id.logo, 3);
        sViewsWithIds.put(com.brabenex.R.id.headline, 4);
        sViewsWithIds.put(com.brabenex.R.id.tvlogin, 5);
        sViewsWithIds.put(com.brabenex.R.id.signup, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has no cases and no LiveData is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.brabenex.customview.GradientTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        // learnMore and the root are the only views that have their tags cleared here.
        this.learnMore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        // The first pass runs with 0x2 and attaches the learn-more listener.
        invalidateAll();
    }

    /**
     * 0x2 is the only bit executeBindings acts on.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while 0x1 or 0x2 is still waiting for a pass.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4, the model, is accepted. Other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.login.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which executeBindings never tests, so a new model changes no view. Clicks still
     * reach it, because the callback reads mModel when the click happens.
     */
    public void setModel(@Nullable com.brabenex.view.fragment.login.welcome.WelcomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.brabenex.view.fragment.login.welcome.WelcomeViewModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.learnMore.setOnClickListener(mCallback64);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.fragment.login.welcome.WelcomeViewModel model = mModel;



        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // model != null
        if (modelJavaLangObjectNull) {



            // With a single listener there is no switch on sourceId. Any click calls
            // onLearnMoreClicked when a model is bound, and is dropped when none is bound.
            model.onLearnMoreClicked();
        }
    }

}
