/*
 * Binds a HeightViewModel to the fragment_height views: three LiveData values drive a progress
 * bar's visibility and two text views, and three click listeners forward taps to the model. A long
 * bit mask, mDirtyFlags, is shared between setters, LiveData callbacks and executeBindings, and
 * every read or write of it is made under the instance lock. Changes only set bits and request a
 * rebind; executeBindings later takes and clears the mask and updates just the views whose masks
 * overlap it. Clicks read mModel at tap time, so the listeners attached once stay valid across
 * model changes.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentHeightBindingImpl extends FragmentHeightBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids map to slots 7 and 8 of the bindings array, so the views that carry no
        // expressions can still be found and handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.llBtn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback82;

    public FragmentHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are collected: indexes 0 to 6 for views bound by expressions and 7 and 8 for
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the LiveData registrations 0 (isLoading), 1 (heightValue) and 2
        // (heightUnit) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.brabenex.customview.GradientTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the bound views stops later lookups from taking them for binding
        // roots; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.textView13.setTag(null);
        this.tvNext.setTag(null);
        this.tvPrev.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        mCallback82 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass runs only after all views and listeners are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is inside every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c and 0x10), so any bits it overwrites would be redone
                // anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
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
            setModel((com.brabenex.view.vitals.height.HeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.vitals.height.HeightViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 marks all three LiveData readers dirty, since each mask 0x19, 0x1a and 0x1c
            // contains it.
            mDirtyFlags |= 0x8L;
        }
        // Listeners that observe the model property of this binding learn of the change before the
        // rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelHeightValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeModelHeightUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the dirty bit and returns
        // true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeightValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ModelHeightValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeightUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHeightUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives while views
            // are updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String modelHeightValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> modelHeightValue = null;
        com.brabenex.view.vitals.height.HeightViewModel model = mModel;
        java.lang.String modelHeightUnitToString = null;
        boolean modelIsLoadingViewGONEBooleanTrueViewVISIBLEViewGONE = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelHeightUnit = null;
        java.lang.Double modelHeightValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        java.lang.Boolean modelIsLoadingGetValue = null;
        java.lang.String modelHeightUnitGetValue = null;

        // 0x1f is the union of bits 0 to 4; with none of them set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a heightValue change sets only 0x2, and 0x2 & 0x19 is 0, so this block is
            // skipped while 0x2 & 0x1a is non-zero and the height text is rebuilt.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.isLoading
                        modelIsLoading = model.isLoading();
                    }
                    // Registering on every pass keeps slot 0 watching whichever isLoading LiveData
                    // the current model returns.
                    updateLiveDataRegistration(0, modelIsLoading);


                    if (modelIsLoading != null) {
                        // read model.isLoading.getValue()
                        modelIsLoadingGetValue = modelIsLoading.getValue();
                    }


                    // read safeUnbox(model.isLoading.getValue())
                    modelIsLoadingViewGONEBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelIsLoadingViewGONEBooleanTrueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(model.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    modelIsLoadingViewVISIBLEViewGONE = ((modelIsLoadingViewGONEBooleanTrueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.heightValue
                        modelHeightValue = model.getHeightValue();
                    }
                    updateLiveDataRegistration(1, modelHeightValue);


                    if (modelHeightValue != null) {
                        // read model.heightValue.getValue()
                        modelHeightValueGetValue = modelHeightValue.getValue();
                    }


                    // A null height leaves the string null, so textView13 is set with null text; a
                    // value of 172.5 becomes "172.5".
                    if (modelHeightValueGetValue != null) {
                        // read model.heightValue.getValue().toString()
                        modelHeightValueToString = modelHeightValueGetValue.toString();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.heightUnit
                        modelHeightUnit = model.getHeightUnit();
                    }
                    updateLiveDataRegistration(2, modelHeightUnit);


                    if (modelHeightUnit != null) {
                        // read model.heightUnit.getValue()
                        modelHeightUnitGetValue = modelHeightUnit.getValue();
                    }


                    if (modelHeightUnitGetValue != null) {
                        // read model.heightUnit.getValue().toString()
                        modelHeightUnitToString = modelHeightUnitGetValue.toString();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, because each click reads mModel when
        // it happens rather than when it was attached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback82);
            this.tvNext.setOnClickListener(mCallback84);
            this.tvPrev.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelHeightUnitToString);
        }
        // The same mask that read isLoading guards the write, so the visibility is never set from
        // a value that was not computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView6.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, modelHeightValueToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 belongs to the listener on mboundView1 and source 2 to tvPrev; each is handed
        // to its own helper.
        if (sourceId == 1) {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            return;
        }
        if (sourceId == 2) {
            _internalCallbackOnClick2(sourceId, callbackArg_0);
            return;
        }
        // Any id other than 1, 2 or 3 is ignored; from here on the click came from tvNext.
        if (sourceId != 3) {
            return;
        }
        // localize variables for thread safety
        com.brabenex.view.vitals.height.HeightViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // With no model set the tap is dropped silently.
        if (modelJavaLangObjectNull) {



            model.onNextClicked();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.vitals.height.HeightViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onHeightSelectionClicked();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.vitals.height.HeightViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onPreviousClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isLoading
        flag 1 (0x2L): model.heightValue
        flag 2 (0x4L): model.heightUnit
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): model.isLoading.getValue()?View.VISIBLE:View.GONE
        flag 6 (0x40L): model.isLoading.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
