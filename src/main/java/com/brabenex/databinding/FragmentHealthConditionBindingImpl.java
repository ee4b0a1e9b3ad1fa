/*
 * Keeps the health-condition screen in step with a HealthConditionViewModel. setModel and the two
 * observed LiveData values, hasCondition and isLoading, each set a bit in mDirtyFlags and ask for
 * a rebind. executeBindings later copies and clears those bits and updates only the views whose
 * inputs changed. hasCondition switches two groups of views between VISIBLE and GONE, and
 * isLoading shows or hides the progress bar. Seven click listeners are built once in the
 * constructor and attached only on a full invalidation; each routes its click by number to
 * _internalCallbackOnClick, which calls the matching model method when a model is set.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class FragmentHealthConditionBindingImpl extends FragmentHealthConditionBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by binding tag, mapped to slots 10 to 12 of the bindings
     * array that the private constructor reads from.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 10);
        sViewsWithIds.put(R.id.rlYesNo, 11);
        sViewsWithIds.put(R.id.llBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.brabenex.customview.GradientTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.brabenex.customview.GradientTextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    /**
     * Locates the 13 views of the inflated root through mapBindings and hands the resulting array
     * to the private constructor, which casts each slot to its view type.
     */
    public FragmentHealthConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHealthConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of locally observed fields: slot 0 for model.hasCondition
        // and slot 1 for model.isLoading, the same ids used in updateLiveDataRegistration and
        // onFieldChange.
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
        // Clearing the tag removes the marker mapBindings used to locate this view; every bound
        // view below gets the same treatment.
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
        mCallback17 = new com.brabenex.generated.callback.OnClickListener(this, 7);
        mCallback15 = new com.brabenex.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.brabenex.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.brabenex.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass attaches the listeners and
        // reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x8 lies inside every mask executeBindings
                // tests (0xf, 0xd, 0xe and 0x8), so a full pass follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the same id setModel reports through notifyPropertyChanged, is
        // accepted. The value is cast to HealthConditionViewModel, so another type throws
        // ClassCastException, while any other id returns false with no side effects.
        if (4 == variableId) {
            setModel((com.brabenex.view.vitals.healthcondition.HealthConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.view.vitals.healthcondition.HealthConditionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so the next pass re-reads hasCondition and
            // isLoading from the new model and moves the observers on slots 0 and 1 to its
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot given to
        // updateLiveDataRegistration, 0 for hasCondition and 1 for isLoading; any other slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasCondition((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasCondition(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasCondition, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true; other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // Sets 0x2, which only the 0xe branch of executeBindings reacts to, so a loading change
        // touches only the progress bar.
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
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets a
        // fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHasConditionViewVISIBILITYViewVISIBILITYGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasCondition = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHasConditionGetValue = false;
        int modelHasConditionViewVISIBILITYViewVISIBILITYVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValueViewVISIBILITYVISIBLEViewVISIBILITYGONE = 0;
        com.brabenex.view.vitals.healthcondition.HealthConditionViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelHasConditionGetValue1 = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue1 = false;

        // 0xf covers all four dirty bits. Example: after setModel alone (0x4), both the 0xd and
        // 0xe blocks run. After an isLoading change alone (0x2), 0x2 & 0xd is 0, so hasCondition
        // is neither read nor re-registered.
        if ((dirtyFlags & 0xfL) != 0) {


            // safeUnbox turns a null model, a null LiveData or a null value into false. With
            // nothing loaded, mboundView1 and mboundView4 therefore show and the condition views
            // stay GONE.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.hasCondition
                        modelHasCondition = model.getHasCondition();
                    }
                    // Called even when modelHasCondition is null, so slot 0 always follows the
                    // current model.
                    updateLiveDataRegistration(0, modelHasCondition);
                    if (modelHasCondition != null) {
                        // read model.hasCondition.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxModelHasConditionGetValue1 = modelHasCondition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasCondition.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelHasConditionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelHasConditionGetValue1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelHasConditionGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasCondition.getValue()) ? View.VISIBLE : View.GONE
                    modelHasConditionViewVISIBILITYViewVISIBILITYGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelHasConditionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasCondition.getValue()) ? View.GONE : View.VISIBLE
                    modelHasConditionViewVISIBILITYViewVISIBILITYVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelHasConditionGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null isLoading value unboxes to false and leaves the progress bar GONE; true makes
            // it VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.isLoading
                            modelIsLoading = model.isLoading();
                        }
                        // Slot 1 follows the current model's isLoading the same way slot 0 follows
                        // hasCondition.
                        updateLiveDataRegistration(1, modelIsLoading);


                        if (modelIsLoading != null) {
                            // read model.isLoading.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = modelIsLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLoading.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValueViewVISIBILITYVISIBLEViewVISIBILITYGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full invalidation (0x8), which the constructor
        // triggers. setModel need not reattach them, because each listener reads mModel at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.tvAddMore.setOnClickListener(mCallback15);
            this.tvNext.setOnClickListener(mCallback17);
            this.tvPrev.setOnClickListener(mCallback16);
        }
        // The two visibilities are complements. With hasCondition true, mboundView2, mboundView3,
        // rvDisorders and tvAddMore become VISIBLE while mboundView1 and mboundView4 become GONE;
        // with false or null it is the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(modelHasConditionViewVISIBILITYViewVISIBILITYVISIBLE);
            this.mboundView2.setVisibility(modelHasConditionViewVISIBILITYViewVISIBILITYGONE);
            this.mboundView3.setVisibility(modelHasConditionViewVISIBILITYViewVISIBILITYGONE);
            this.mboundView4.setVisibility(modelHasConditionViewVISIBILITYViewVISIBILITYVISIBLE);
            this.rvDisorders.setVisibility(modelHasConditionViewVISIBILITYViewVISIBILITYGONE);
            this.tvAddMore.setVisibility(modelHasConditionViewVISIBILITYViewVISIBILITYGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView9 is the ProgressBar driven by isLoading.
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValueViewVISIBILITYVISIBLEViewVISIBILITYGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Cases 1 to 4 all call
        // onHasConditionClick, 5 calls onMoreClicked, 6 calls onPrevoiusClicked and 7 calls
        // onNextClicked. Each case does nothing while mModel is null, so clicks before setModel
        // are ignored.
        switch(sourceId) {
            case 1: {
                // model.onHasConditionClick()
                    com.brabenex.view.vitals.healthcondition.HealthConditionViewModel model = mModel;

                    boolean modelJavaLangObjectNull = false;


                    // The model is re-read on every click, so a model swapped in by setModel is
                    // used by the very next click without reattaching listeners.
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onHasConditionClick();
                }
                break;
            }
            case 2: {
                // model.onHasConditionClick()
                    com.brabenex.view.vitals.healthcondition.HealthConditionViewModel model = mModel;

                    boolean modelJavaLangObjectNull = false;


                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onHasConditionClick();
                }
                break;
            }
            case 3: {
                // model.onHasConditionClick()
                    com.brabenex.view.vitals.healthcondition.HealthConditionViewModel model = mModel;

                    boolean modelJavaLangObjectNull = false;


                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onHasConditionClick();
                }
                break;
            }
            case 7: {
                // model.onNextClicked()
                    com.brabenex.view.vitals.healthcondition.HealthConditionViewModel model = mModel;

                    boolean modelJavaLangObjectNull = false;


                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onNextClicked();
                }
                break;
            }
            case 4: {
                // model.onHasConditionClick()
                    com.brabenex.view.vitals.healthcondition.HealthConditionViewModel model = mModel;

                    boolean modelJavaLangObjectNull = false;


                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onHasConditionClick();
                }
                break;
            }
            case 6: {
                // model.onPrevoiusClicked()
                    com.brabenex.view.vitals.healthcondition.HealthConditionViewModel model = mModel;

                    boolean modelJavaLangObjectNull = false;


                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onPrevoiusClicked();
                }
                break;
            }
            case 5: {
                // model.onMoreClicked()
                    com.brabenex.view.vitals.healthcondition.HealthConditionViewModel model = mModel;

                    boolean modelJavaLangObjectNull = false;


                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onMoreClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 model.hasCondition, 0x2 model.isLoading, 0x4 model, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
