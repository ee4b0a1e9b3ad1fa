/*
 * Binds the weight entry screen to a WeightViewModel. It observes the model's weight value, weight
 * unit and loading LiveData, shows the value and unit as text and shows or hides a ProgressBar,
 * and sends clicks on the weight layout, next and previous views to the model. setModel,
 * invalidateAll and the onChange handlers record what changed as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose bits are set. Click listeners are attached only on a full-rebind pass.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWeightBindingImpl extends FragmentWeightBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. The map sends the two views found by id, textView9 and
        // llBtn, to slots 7 and 8 of the nine-entry array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brabenex.R.id.textView9, 7);
        sViewsWithIds.put(com.brabenex.R.id.llBtn, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs. Bits as set below: 0x1 weight value, 0x2 weight unit, 0x4 loading, 0x8 model
     * replaced, 0x10 full rebind.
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
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a nine-slot array, which the private
        // constructor then unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used below by updateLiveDataRegistration: 0 weight
        // value, 1 weight unit, 2 loading.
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
        this.weightLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        // Queues the first pass with only 0x10 set. Every mask tested in executeBindings includes
        // 0x10, so that pass reads all values and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending field bits are replaced. 0x10 alone already selects
     * every branch of executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings to clear it.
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
     * Only variable id 4, the model, is accepted. Any other id returns false and changes nothing,
     * and a value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.brabenex.view.vitals.weight.WeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which is in the masks of all three LiveData reads, so the next pass re-reads and
     * re-registers every field from the new model. Listeners are not re-attached. A null model is
     * accepted and leads to null texts and a hidden progress bar.
     */
    public void setModel(@Nullable com.brabenex.view.vitals.weight.WeightViewModel Model) {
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
                return onChangeModelWeightValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeModelWeightUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only 0x1, so the next pass refreshes only textView13. A fieldId other than 0 is
     * ignored.
     */
    private boolean onChangeModelWeightValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ModelWeightValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x2, so the next pass refreshes only the unit text in mboundView3.
     */
    private boolean onChangeModelWeightUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ModelWeightUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x4, so the next pass recomputes only the progress bar visibility.
     */
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags in one locked step, so a change that arrives during the pass
     * sets a fresh bit for the next pass. Example: only the unit changed, so dirtyFlags = 0x2. The
     * test 0x1f & 0x2 is nonzero, 0x19 & 0x2 = 0, 0x1a & 0x2 = 2 and 0x1c & 0x2 = 0, so only the
     * unit is read and mboundView3 set, and the listeners stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenex.view.vitals.weight.WeightViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Double> ModelWeightValue = null;
        java.lang.Double ModelWeightValueGetValue = null;
        java.lang.String ModelWeightUnitGetValue = null;
        int viewVisibilityModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String ModelWeightUnitGetValueJavaLangStringToString = null;
        java.lang.String ModelWeightValueGetValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelWeightUnit = null;
        java.lang.Boolean ModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;

        // 0x1f is the union of all five bits. With none of them set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers full rebind, model replaced and weight value changed.
            if ((dirtyFlags & 0x19L) != 0) {
                // read model.ModelWeightValue
                ModelWeightValue = (model != null) ? model.getWeightValue() : null;
                // Re-registering slot 0 moves observation to the current model's LiveData, or to
                // none when it is null.
                updateLiveDataRegistration(0, ModelWeightValue);
                // read model.ModelWeightValue.getValue()
                ModelWeightValueGetValue = (ModelWeightValue != null) ? ModelWeightValue.getValue() : null;
                // read (model.ModelWeightValue.getValue()).toString()
                ModelWeightValueGetValueToString = (ModelWeightValueGetValue)!= null ? ModelWeightValueGetValue.toString() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read model.ModelWeightUnit
                ModelWeightUnit = (model != null) ? model.getWeightUnit() : null;
                updateLiveDataRegistration(1, ModelWeightUnit);
                // read model.ModelWeightUnit.getValue()
                ModelWeightUnitGetValue = (ModelWeightUnit != null) ? ModelWeightUnit.getValue() : null;
                // read model.ModelWeightUnit.getValue().toString()
                ModelWeightUnitGetValueJavaLangStringToString = (ModelWeightUnitGetValue != null) ? ModelWeightUnitGetValue.toString() : null;
            }
            // A null model, null LiveData or null value unboxes to false, which yields GONE.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read model.ModelIsLoading
                ModelIsLoading = (model != null) ? model.isLoading() : null;
                updateLiveDataRegistration(2, ModelIsLoading);
                // read model.ModelIsLoading.getValue()
                ModelIsLoadingGetValue = (ModelIsLoading != null) ? ModelIsLoading.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.ModelIsLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsLoadingGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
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

        }
        // Each view update uses the same mask as its read, so the local it uses was filled in this
        // pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, ModelWeightValueGetValueToString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModelWeightUnitGetValueJavaLangStringToString);
        }
        // Only a full rebind attaches listeners. setModel does not need to, because the callbacks
        // read mModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.weightLayout.setOnClickListener(mCallback21);
            this.tvNext.setOnClickListener(mCallback23);
            this.tvPrev.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView6.setVisibility(viewVisibilityModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.vitals.weight.WeightViewModel model = mModel;



        // In each case the click is dropped when no model is bound, and an unmatched sourceId does
        // nothing.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    model.onNextClicked();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    model.onWeightSelectionClicked();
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
