/*
 * Binds the waist-circumference entry screen to a WeistCircumferenceViewModel. It observes the
 * model's unit, loading flag and value LiveData, shows the value and unit as text, shows or hides
 * a ProgressBar, and sends clicks on the layout, next and previous views to the model. Setters and
 * change handlers only record bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock and updates only the affected views. Slot and bit order differ from the weight
 * screen, so each number here must be read against this file's own handlers.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWeistCircumferenceBindingImpl extends FragmentWeistCircumferenceBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, not by binding tag, go to slots 7 and 8 of the nine-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenex.R.id.textView9, 7);
        sViewsWithIds.put(com.brabenex.R.id.llBtn, 8);
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll leaves only 0x10. Bits as set
     * below: 0x1 unit, 0x2 loading, 0x4 value, 0x8 model replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentWeistCircumferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array that the private constructor unpacks by fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWeistCircumferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 unit, 1 loading, 2 value. onFieldChange and executeBindings
        // use the same numbering.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.brabenex.customview.GradientTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.textView13.setTag(null);
        this.tvNext.setTag(null);
        this.tvPrev.setTag(null);
        this.weistLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        // The first pass runs with only 0x10, which is part of every mask, so every value is read
        // and the listeners are attached.
        invalidateAll();
    }

    /**
     * Assigning instead of ORing drops pending field bits, since 0x10 alone already selects every
     * branch.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared every pending bit.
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
     * Accepts only variable id 4, the model. Other ids return false, and a value of the wrong type
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.brabenex.view.vitals.weistcircumference.WeistCircumferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which is in all three read masks, so the next pass re-reads and re-registers every
     * field from the new model. A null model gives null texts and a hidden progress bar.
     */
    public void setModel(@Nullable com.brabenex.view.vitals.weistcircumference.WeistCircumferenceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelWeistUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelWeistValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, so the next pass updates only the unit text. A fieldId other than 0 is ignored.
     */
    private boolean onChangeModelWeistUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ModelWeistUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so the next pass recomputes only the progress bar visibility.
     */
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so the next pass updates only textView13.
     */
    private boolean onChangeModelWeistValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ModelWeistValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags in one locked step, so changes made during the pass are kept
     * for the next one. Example: only the value changed, so dirtyFlags = 0x4. The tests 0x19 & 0x4
     * and 0x1a & 0x4 are 0, and 0x1c & 0x4 = 4, so only the value is read and textView13 set.
     * Listeners need 0x10 and stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.view.vitals.weistcircumference.WeistCircumferenceViewModel model = mModel;
        java.lang.String ModelWeistUnitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> ModelWeistValue = null;
        java.lang.Double javaLangObjectsNullModelGetWeistValue = null;
        java.lang.String ModelWeistValueGetValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelWeistUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading = null;
        java.lang.Boolean ModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;
        int viewVisibilityModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers full rebind, model replaced and unit changed. The unit string is shown
            // as is, without a toString call.
            if ((dirtyFlags & 0x19L) != 0) {
                // read model.ModelWeistUnit
                ModelWeistUnit = (model != null) ? model.getWeistUnit() : null;
                // Re-registering slot 0 moves observation to the current model's LiveData, or to
                // none when it is null.
                updateLiveDataRegistration(0, ModelWeistUnit);
                // read model.ModelWeistUnit.getValue()
                ModelWeistUnitGetValue = (ModelWeistUnit != null) ? ModelWeistUnit.getValue() : null;
            }
            // A null model, LiveData or value unboxes to false, which yields GONE.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read model.ModelIsLoading
                ModelIsLoading = (model != null) ? model.isLoading() : null;
                updateLiveDataRegistration(1, ModelIsLoading);
                // read model.ModelIsLoading.getValue()
                ModelIsLoadingGetValue = (ModelIsLoading != null) ? ModelIsLoading.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.ModelIsLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsLoadingGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.ModelIsLoading.getValue()) ? View.VISIBLE : View.GONE
                viewVisibilityModelIsLoadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The value is shown with Double.toString, so 72.0 appears as "72.0". A null value
            // gives null text.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read model.ModelWeistValue
                ModelWeistValue = (model != null) ? model.getWeistValue() : null;
                updateLiveDataRegistration(2, ModelWeistValue);
                // read model.ModelWeistValue.getValue()
                javaLangObjectsNullModelGetWeistValue = (ModelWeistValue != null) ? ModelWeistValue.getValue() : null;
                // read (model.ModelWeistValue.getValue()).toString()
                ModelWeistValueGetValueToString = (javaLangObjectsNullModelGetWeistValue)!= null ? javaLangObjectsNullModelGetWeistValue.toString() : null;
            }

        }
        // Each view update uses the same mask as its read, so its local was filled in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModelWeistUnitGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView6.setVisibility(viewVisibilityModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, ModelWeistValueGetValueToString);
        }
        // Listeners are attached only on a full rebind. The callbacks read mModel at click time,
        // so a model set later still receives clicks.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvNext.setOnClickListener(mCallback20);
            this.tvPrev.setOnClickListener(mCallback19);
            this.weistLayout.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.vitals.weistcircumference.WeistCircumferenceViewModel model = mModel;



        // Each case drops the click when no model is bound. An unmatched sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    model.onWeistSelectionClicked();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    model.onNextClicked();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    model.onPreviousClicked();
                }
                break;
            }
        }
    }

}
