/*
 * Keeps the sign-up screen in step with a SignUpViewModel by observing eight of its LiveData
 * fields. Each change sets one bit in mDirtyFlags, setModel sets 0x100, and invalidateAll sets
 * 0x200. executeBindings reads and clears those bits under the lock and recomputes only the
 * drawables and visibilities whose masks they hit. It then re-registers the LiveData observers
 * against the current model and pushes the new values into the views. Two click listeners made
 * once in the constructor route back through _internalCallbackOnClick, which calls acceptAgreement
 * or onContactSupportClicked on the model current at click time.
 */
package com.brabenex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt;
import com.brabenex.generated.callback.OnClickListener;
import com.brabenex.v2.R;
import com.brabenex.view.fragment.login.signup.SignUpViewModel;

/**
 * Implements OnClickListener.Listener so that both click listeners share one dispatch method, told
 * apart by the source id passed to each listener's constructor.
 */
public class FragmentSignupBindingImpl extends FragmentSignupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(com.brabenex.R.id.icon, 12);
        sViewsWithIds.put(com.brabenex.R.id.welcome, 13);
        sViewsWithIds.put(com.brabenex.R.id.llPasswordIntruction, 14);
        sViewsWithIds.put(com.brabenex.R.id.textInputPassword, 15);
        sViewsWithIds.put(com.brabenex.R.id.password, 16);
        sViewsWithIds.put(com.brabenex.R.id.passwordConfirm, 17);
        sViewsWithIds.put(com.brabenex.R.id.agreement_text, 18);
        sViewsWithIds.put(com.brabenex.R.id.signin_error_message, 19);
        sViewsWithIds.put(com.brabenex.R.id.contact_support, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the password-requirement marks: 1 shows
     * includesCapitalLetter, 2 includesSpecialChar, 3 includesMumericChar and 4 isLengthGood. All
     * four share the canShowMarks visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView10 receives mCallback87, whose clicks lead to onContactSupportClicked.
     */
    @NonNull
    private final com.brabenex.customview.GradientTextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mCallback87 carries source id 2 and mCallback86 carries source id 1;
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Bits 0x1 to 0x80 mark the eight LiveData fields, in the same order as onFieldChange; 0x100
     * marks the model and 0x200 a full refresh. Starting with every bit set means a pass that ran
     * before any invalidation would still recompute everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of view slots, indices 0 to 20, that mapBindings fills from the root's
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData fields, matching the local field ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.brabenex.customview.GradientTextView) bindings[13]
            );
        // The tags that were used to find the bound views are cleared once the views are resolved.
        // setRootTag then records this binding on the root so it can be looked up later from that
        // view.
        this.checkAgree.setTag(null);
        this.loginProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.brabenex.customview.GradientTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.signInButton.setTag(null);
        this.termsOfUse.setTag(null);
        this.textInputPasswordConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing into them. Every mask in
                // executeBindings includes 0x200, so this one bit is enough to recompute every
                // value and reattach the listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for a later pass instead of running it here, so several
        // invalidations close together share one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means views show older values than the model; the read is locked
            // because other methods change the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.login.signup.SignUpViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id;
            // nothing is stored and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.fragment.login.signup.SignUpViewModel Model) {
        // The model is stored before its bit is set, so the next pass is sure to read it. Because
        // 0x100 is in every field mask, all eight getters are read again from the new model and
        // the old observers are replaced.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Announces the change of property 4 to listeners on this binding; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIncludesCapitalLetter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIncludesMumericChar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelPasswordsMatch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsLengthGood((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelRegion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelCanShowMarks((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelIncludesSpecialChar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, so the next pass recomputes just the views that depend
     * on it. A change counts only when fieldId is 0; any other id is ignored and returns false.
     */
    private boolean onChangeModelIncludesCapitalLetter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIncludesCapitalLetter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIncludesMumericChar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIncludesMumericChar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPasswordsMatch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPasswordsMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLengthGood(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLengthGood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * region is the only String among the eight fields, and its bit 0x20 drives only the
     * visibility of the terms-of-use block.
     */
    private boolean onChangeModelRegion(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 controls the visibility of all four requirement marks together.
     */
    private boolean onChangeModelCanShowMarks(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCanShowMarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIncludesSpecialChar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIncludesSpecialChar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that lands during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every section uses the same instance even if
        // setModel runs during the pass.
        SignUpViewModel model = mModel;
        Drawable modelIncludesCapitalLetterDrawable = null;
        Drawable modelIncludesMumericCharDrawable = null;
        int modelIsLoadingProgressVisibility = 0;
        int modelIsLoadingButtonVisibility = 0;
        Drawable modelPasswordsMatchDrawable = null;
        Drawable modelIsLengthGoodDrawable = null;
        int modelRegionVisibility = 0;
        int modelCanShowMarksVisibility = 0;
        Drawable modelIncludesSpecialCharDrawable = null;

        // 0x3ff covers the ten input bits; if none is set there is nothing to recompute. Each
        // inner mask is 0x300 plus one field bit, so a model change or full refresh recomputes
        // every section, while a single LiveData change recomputes only one. Example:
        // includesCapitalLetter changes, bit 0x1 is set, only the 0x301 section runs here, and
        // later only mboundView1's image is set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<Boolean> modelIncludesCapitalLetter = null;
                if (model != null) {
                    // read model.includesCapitalLetter
                    modelIncludesCapitalLetter = model.getIncludesCapitalLetter();
                }
                // Registering on every pass moves the observer to the LiveData of the current
                // model. With a null model it receives null for slot 0.
                updateLiveDataRegistration(0, modelIncludesCapitalLetter);
                // read safeUnbox(model.includesCapitalLetter.getValue())
                boolean modelIncludesCapitalLetterGetValue = ViewDataBinding.safeUnbox(modelIncludesCapitalLetter != null ? modelIncludesCapitalLetter.getValue() : null);
                dirtyFlags |= modelIncludesCapitalLetterGetValue ? 0x80000L : 0x40000L;
                // Each drawable is resolved with the context of the view that will show it, so
                // that view's theme applies.
                Context modelIncludesCapitalLetterContext = mboundView1.getContext();
                modelIncludesCapitalLetterDrawable = modelIncludesCapitalLetterGetValue
                        ? AppCompatResources.getDrawable(modelIncludesCapitalLetterContext, com.brabenex.R.drawable.ic_valid_tick)
                        : AppCompatResources.getDrawable(modelIncludesCapitalLetterContext, com.brabenex.R.drawable.ic_invalid_mark);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<Boolean> modelIncludesMumericChar = null;
                if (model != null) {
                    // read model.includesMumericChar
                    modelIncludesMumericChar = model.getIncludesMumericChar();
                }
                updateLiveDataRegistration(1, modelIncludesMumericChar);
                // read safeUnbox(model.includesMumericChar.getValue())
                boolean modelIncludesMumericCharGetValue = ViewDataBinding.safeUnbox(modelIncludesMumericChar != null ? modelIncludesMumericChar.getValue() : null);
                dirtyFlags |= modelIncludesMumericCharGetValue ? 0x20000L : 0x10000L;
                Context modelIncludesMumericCharContext = mboundView3.getContext();
                modelIncludesMumericCharDrawable = modelIncludesMumericCharGetValue
                        ? AppCompatResources.getDrawable(modelIncludesMumericCharContext, com.brabenex.R.drawable.ic_valid_tick)
                        : AppCompatResources.getDrawable(modelIncludesMumericCharContext, com.brabenex.R.drawable.ic_invalid_mark);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData<Boolean> modelIsLoading = null;
                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                updateLiveDataRegistration(2, modelIsLoading);
                // read safeUnbox(model.isLoading.getValue())
                boolean modelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoading != null ? modelIsLoading.getValue() : null);
                // Example: isLoading true gives a VISIBLE progress bar and an INVISIBLE button;
                // false or unset gives the reverse. INVISIBLE keeps the button's space in the
                // layout while it is hidden.
                if (modelIsLoadingGetValue) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
                // progress is shown while loading, the button is hidden meanwhile
                modelIsLoadingProgressVisibility = modelIsLoadingGetValue ? View.VISIBLE : View.INVISIBLE;
                modelIsLoadingButtonVisibility = modelIsLoadingGetValue ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<Boolean> modelPasswordsMatch = null;
                if (model != null) {
                    // read model.passwordsMatch
                    modelPasswordsMatch = model.getPasswordsMatch();
                }
                updateLiveDataRegistration(3, modelPasswordsMatch);
                // read safeUnbox(model.passwordsMatch.getValue())
                boolean modelPasswordsMatchGetValue = ViewDataBinding.safeUnbox(modelPasswordsMatch != null ? modelPasswordsMatch.getValue() : null);
                dirtyFlags |= modelPasswordsMatchGetValue ? 0x200000L : 0x100000L;
                // The confirm field's end icon becomes ic_matching_password_icon when
                // passwordsMatch is true, and ic_show_hide_pass when it is false or unset.
                modelPasswordsMatchDrawable = AppCompatResources.getDrawable(textInputPasswordConfirm.getContext(),
                        modelPasswordsMatchGetValue ? com.brabenex.R.drawable.ic_matching_password_icon : com.brabenex.R.drawable.ic_show_hide_pass);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<Boolean> modelIsLengthGood = null;
                if (model != null) {
                    // read model.isLengthGood
                    modelIsLengthGood = model.isLengthGood();
                }
                updateLiveDataRegistration(4, modelIsLengthGood);
                // read safeUnbox(model.isLengthGood.getValue())
                boolean modelIsLengthGoodGetValue = ViewDataBinding.safeUnbox(modelIsLengthGood != null ? modelIsLengthGood.getValue() : null);
                dirtyFlags |= modelIsLengthGoodGetValue ? 0x2000000L : 0x1000000L;
                modelIsLengthGoodDrawable = AppCompatResources.getDrawable(mboundView4.getContext(),
                        modelIsLengthGoodGetValue ? com.brabenex.R.drawable.ic_valid_tick : com.brabenex.R.drawable.ic_invalid_mark);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<String> modelRegion = null;
                if (model != null) {
                    // read model.region
                    modelRegion = model.getRegion();
                }
                updateLiveDataRegistration(5, modelRegion);
                // read model.region.getValue() != null
                boolean modelRegionSet = (modelRegion != null ? modelRegion.getValue() : null) != null;
                dirtyFlags |= modelRegionSet ? 0x2000L : 0x1000L;
                modelRegionVisibility = modelRegionSet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<Boolean> modelCanShowMarks = null;
                if (model != null) {
                    // read model.canShowMarks
                    modelCanShowMarks = model.getCanShowMarks();
                }
                updateLiveDataRegistration(6, modelCanShowMarks);
                // read safeUnbox(model.canShowMarks.getValue())
                boolean modelCanShowMarksGetValue = ViewDataBinding.safeUnbox(modelCanShowMarks != null ? modelCanShowMarks.getValue() : null);
                dirtyFlags |= modelCanShowMarksGetValue ? 0x8000000L : 0x4000000L;
                // GONE, unlike the INVISIBLE used by the other sections, takes the marks out of
                // the layout while canShowMarks is false or unset.
                modelCanShowMarksVisibility = modelCanShowMarksGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData<Boolean> modelIncludesSpecialChar = null;
                if (model != null) {
                    // read model.includesSpecialChar
                    modelIncludesSpecialChar = model.getIncludesSpecialChar();
                }
                updateLiveDataRegistration(7, modelIncludesSpecialChar);
                // read safeUnbox(model.includesSpecialChar.getValue())
                boolean modelIncludesSpecialCharGetValue = ViewDataBinding.safeUnbox(modelIncludesSpecialChar != null ? modelIncludesSpecialChar.getValue() : null);
                dirtyFlags |= modelIncludesSpecialCharGetValue ? 0x800000L : 0x400000L;
                modelIncludesSpecialCharDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                        modelIncludesSpecialCharGetValue ? com.brabenex.R.drawable.ic_valid_tick : com.brabenex.R.drawable.ic_invalid_mark);
            }
        }

        // Listeners are attached only on a full refresh because they never change. They read the
        // model at click time, so a later setModel needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.checkAgree.setOnClickListener(mCallback86);
            this.mboundView10.setOnClickListener(mCallback87);
        }
        // Each apply step reuses the mask of its compute step, so a view is touched only when its
        // value was recomputed in this pass. Without the check, the default locals, null or 0,
        // would overwrite the current state.
        if ((dirtyFlags & 0x304L) != 0) {
            this.loginProgress.setVisibility(modelIsLoadingProgressVisibility);
            this.signInButton.setVisibility(modelIsLoadingButtonVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ImageViewBindingAdaptersKt.setImageDrawable(this.mboundView1, modelIncludesCapitalLetterDrawable);
        }
        // The shared visibility from canShowMarks is applied to all four marks independently of
        // their images, which are set by the neighbouring steps.
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView1.setVisibility(modelCanShowMarksVisibility);
            this.mboundView2.setVisibility(modelCanShowMarksVisibility);
            this.mboundView3.setVisibility(modelCanShowMarksVisibility);
            this.mboundView4.setVisibility(modelCanShowMarksVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ImageViewBindingAdaptersKt.setImageDrawable(this.mboundView2, modelIncludesSpecialCharDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ImageViewBindingAdaptersKt.setImageDrawable(this.mboundView3, modelIncludesMumericCharDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ImageViewBindingAdaptersKt.setImageDrawable(this.mboundView4, modelIsLengthGoodDrawable);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.termsOfUse.setVisibility(modelRegionVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Sets the end icon of the TextInputLayout, not of its edit text.
            this.textInputPasswordConfirm.setEndIconDrawable(modelPasswordsMatchDrawable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.fragment.login.signup.SignUpViewModel model = mModel;



        switch(sourceId) {
            case 1: {
                // model.acceptAgreement()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.acceptAgreement();

                }
                break;
            }
            case 2: {
                // model.onContactSupportClicked()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onContactSupportClicked();

                }
                break;
            }
        }
    }
}
