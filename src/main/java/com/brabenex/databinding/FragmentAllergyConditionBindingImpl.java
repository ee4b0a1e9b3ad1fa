/*
 * Connects an allergy-list layout to an AllergyViewModel. The model's isLoading LiveData sets the
 * visibility of a progress bar, and two clickable text views pass taps to the model's previous and
 * next handlers. Changes set bits in mDirtyFlags: 0x1 means the loading value changed, 0x2 means
 * the model was replaced and 0x4 means full invalidation. requestRebind schedules a pass, and
 * executeBindings uses those bits to touch only the affected views. The constructor runs
 * mapBindings first, so every view reference exists before invalidateAll queues the first pass.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentAllergyConditionBindingImpl extends FragmentAllergyConditionBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array; slots 4 to 6 go to the superclass constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.rvAllergies, 5);
        sViewsWithIds.put(R.id.llBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public FragmentAllergyConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 given to mapBindings is the size of the bindings array, which covers slots 0 to 6
        // as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllergyConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field slot 0, which executeBindings registers with the isLoading
        // LiveData and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.brabenex.customview.GradientTextView) bindings[2]
            , (com.brabenex.customview.GradientTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNext.setTag(null);
        this.tvPrev.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x4 is enough because 0x4 lies inside every mask that
                // executeBindings tests, so one pass refreshes the progress bar and attaches both
                // listeners.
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
            setModel((com.brabenex.view.vitals.medicine.allergy.AllergyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass re-reads isLoading from the new model. Listeners are not
     * reattached, because 0x2 falls outside the 0x4 listener check.
     */
    public void setModel(@Nullable com.brabenex.view.vitals.medicine.allergy.AllergyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the loading bit and reports a change; any other id leaves the flags
     * alone and returns false.
     */
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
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
        // The snapshot and clear happen under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        boolean javaLangBooleanModelIsLoading = false;
        com.brabenex.view.vitals.medicine.allergy.AllergyViewModel model = mModel;
        int modelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read model.isLoading
                    modelIsLoading = null;
                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // Ties slot 0 to the LiveData of the current model, so later value changes reach
                // onFieldChange case 0; with no model, null is registered.
                updateLiveDataRegistration(0, modelIsLoading);


                // A missing LiveData or a null value leaves the flag false, so the bar is GONE.
                // Example: after setModel with isLoading holding true, dirtyFlags is 0x2, 0x2 &
                // 0x7 is nonzero, and the bar becomes VISIBLE; 0x2 & 0x4 is zero, so the listener
                // block is skipped.
                if (modelIsLoading != null) {
                    // read model.isLoading.getValue()
                    javaLangBooleanModelIsLoading = ViewDataBinding.safeUnbox(modelIsLoading.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangBooleanModelIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.isLoading.getValue() ? View.VISIBLE : View.GONE
                modelIsLoadingViewVISIBLEViewGONE = ((javaLangBooleanModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
        // The handlers read mModel at tap time, so a later model swap needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvNext.setOnClickListener(mCallback6);
            this.tvPrev.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.brabenex.view.vitals.medicine.allergy.AllergyViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // mModel is read once into a local, so the null check and the call see the same
                // object; taps before a model is set do nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onPrevoiusClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.brabenex.view.vitals.medicine.allergy.AllergyViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onNextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
