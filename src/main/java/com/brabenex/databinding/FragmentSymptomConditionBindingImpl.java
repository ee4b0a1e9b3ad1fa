/*
 * Keeps the symptom-condition screen in step with a SymptomsViewModel: two Boolean LiveData
 * values, hasCondition and isLoading, drive view visibility, and seven click listeners forward
 * taps to the model. setModel and LiveData updates (through onFieldChange) only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and applies
 * just the affected groups. Bit 0x1 means hasCondition changed, 0x2 isLoading changed, 0x4 the
 * model was replaced and 0x8 a full invalidate, which is also the only bit that installs the click
 * listeners.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentSymptomConditionBindingImpl extends FragmentSymptomConditionBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views 10 to 12 are located by id only and get no bound values; slots 0 to 9 are the
        // views this binding writes to.
        sViewsWithIds.put(R.id.textView9, 10);
        sViewsWithIds.put(R.id.rlYesNo, 11);
        sViewsWithIds.put(R.id.llBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown when hasCondition is false, as is mboundView4, while mboundView2 and mboundView3 show
     * when it is true. A tap on any of these four calls onHasConditionClick.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.brabenex.customview.GradientTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.brabenex.customview.GradientTextView mboundView4;
    /**
     * Visible while isLoading holds true, otherwise GONE.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    // OnClickListeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener carries a source id: mCallback38 to mCallback41 are ids 1 to 4, mCallback42 is
     * 5, mCallback43 is 6 and mCallback44 is 7, matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to exactly 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSymptomConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 9 hold the layout's views that have bindings, and 10 to 12 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSymptomConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches model.hasCondition and slot 1 watches model.isLoading,
        // the numbering that onFieldChange and updateLiveDataRegistration rely on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.brabenex.customview.GradientTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.brabenex.customview.GradientTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brabenex.customview.GradientTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brabenex.customview.GradientTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.rvDisorders.setTag(null);
        this.tvAddMore.setTag(null);
        this.tvNext.setTag(null);
        this.tvPrev.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.brabenex.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.brabenex.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.brabenex.generated.callback.OnClickListener(this, 7);
        mCallback41 = new com.brabenex.generated.callback.OnClickListener(this, 4);
        // Runs last so every view is assigned and every listener built before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits are dropped; 0x8 alone still passes
                // the 0xd, 0xe and 0xf tests in executeBindings, so every group is redone.
                mDirtyFlags = 0x8L;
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
            setModel((com.brabenex.view.vitals.symptoms.SymptomsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.view.vitals.symptoms.SymptomsViewModel Model) {
        // Sets 0x4, which falls in both 0xd and 0xe, so the next pass re-reads both LiveData
        // values from the new model and moves the registrations to them. notifyPropertyChanged(4)
        // tells observers of this binding that the model changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a slot without a case
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasCondition((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasCondition(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasCondition, int fieldId) {
        // LiveData updates come in with fieldId 0, and returning true asks for a rebind; any other
        // id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // Same as above for isLoading, marking bit 0x2.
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
        // Takes and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasCondition = null;
        boolean modelHasConditionGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        boolean modelIsLoadingGetValue = false;
        int modelIsLoadingInt0x10x4 = 0;
        int modelHasConditionInt8vISGONE = 0;
        int modelHasConditionInt8vISGONEInt0vISGONE = 0;
        com.brabenex.view.vitals.symptoms.SymptomsViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1: the hasCondition group is redone on a full invalidate, a
            // new model or a hasCondition change, but not when only isLoading changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.hasCondition
                        modelHasCondition = model.getHasCondition();
                    }
                    // Moves slot 0's observer to the current LiveData. With a null model or a null
                    // getHasCondition result it is passed null, so nothing is observed in that
                    // slot.
                    updateLiveDataRegistration(0, modelHasCondition);


                    // safeUnbox turns a null value into false, so an unset LiveData counts as no
                    // condition.
                    if (modelHasCondition != null) {
                        // read model.hasCondition.getValue()
                        modelHasConditionGetValue = ViewDataBinding.safeUnbox(modelHasCondition.getValue());
                    }


                    // The bits from 0x10 upward record which branch the value picked; they are set
                    // only on this local copy, never in mDirtyFlags.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelHasConditionGetValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                // read model.hasCondition.getValue() ? View.GONE : View.VISIBLE
                modelHasConditionInt8vISGONE = ((modelHasConditionGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.hasCondition.getValue() ? View.VISIBLE : View.GONE
                modelHasConditionInt8vISGONEInt0vISGONE = ((modelHasConditionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x8, 0x4 and 0x2, the same idea for isLoading. For example, with only 0x2
            // set, 0x2 & 0xd is 0, so only this group runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isLoading
                        modelIsLoading = model.isLoading();
                    }
                    // This is the slot 1 registration; a null model leaves the slot empty and the
                    // progress bar GONE.
                    updateLiveDataRegistration(1, modelIsLoading);


                    if (modelIsLoading != null) {
                        // read model.isLoading.getValue()
                        modelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoading.getValue());
                    }


                    if((dirtyFlags & 0xeL) != 0) {
                        if(modelIsLoadingGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // read model.isLoading.getValue() ? View.VISIBLE : View.GONE
                modelIsLoadingInt0x10x4 = ((modelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are set only on a full invalidate (0x8). They read mModel when clicked, so
        // replacing the model does not require setting them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback38);
            this.mboundView2.setOnClickListener(mCallback39);
            this.mboundView3.setOnClickListener(mCallback40);
            this.mboundView4.setOnClickListener(mCallback41);
            this.tvAddMore.setOnClickListener(mCallback42);
            this.tvNext.setOnClickListener(mCallback44);
            this.tvPrev.setOnClickListener(mCallback43);
        }
        // A true value hides mboundView1 and mboundView4 and shows mboundView2, mboundView3,
        // rvDisorders and tvAddMore; false flips all six.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(modelHasConditionInt8vISGONE);
            this.mboundView2.setVisibility(modelHasConditionInt8vISGONEInt0vISGONE);
            this.mboundView3.setVisibility(modelHasConditionInt8vISGONEInt0vISGONE);
            this.mboundView4.setVisibility(modelHasConditionInt8vISGONE);
            this.rvDisorders.setVisibility(modelHasConditionInt8vISGONEInt0vISGONE);
            this.tvAddMore.setVisibility(modelHasConditionInt8vISGONEInt0vISGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView9.setVisibility(modelIsLoadingInt0x10x4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mModel to a local once and calls the model only when that copy is
        // non-null, so a click with no model is ignored.
        switch(sourceId) {
            // Source ids 1 to 4 belong to mboundView1 through mboundView4, and all of them go to
            // onHasConditionClick.
            case 1: {
                // localize variables for thread safety
                // model
                com.brabenex.view.vitals.symptoms.SymptomsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onHasConditionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.brabenex.view.vitals.symptoms.SymptomsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onHasConditionClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.brabenex.view.vitals.symptoms.SymptomsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onHasConditionClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.brabenex.view.vitals.symptoms.SymptomsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onHasConditionClick();
                }
                break;
            }
            // Id 5 comes from tvAddMore.
            case 5: {
                // localize variables for thread safety
                // model
                com.brabenex.view.vitals.symptoms.SymptomsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onMoreClicked();
                }
                break;
            }
            // Id 6 comes from tvPrev.
            case 6: {
                // localize variables for thread safety
                // model
                com.brabenex.view.vitals.symptoms.SymptomsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onPrevoiusClicked();
                }
                break;
            }
            // Id 7 comes from tvNext.
            case 7: {
                // localize variables for thread safety
                // model
                com.brabenex.view.vitals.symptoms.SymptomsViewModel model = mModel;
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
}
