/*
 * Keeps fragment_questionnaire_base in step with a QuestionnaireBaseViewModel. Two LiveData fields
 * are observed through local field slots 0 and 1, and each sets its own dirty bit when it changes,
 * while setModel and invalidateAll set broader bits. executeBindings snapshots and clears the
 * bits, then uses two masks so that a change to one LiveData re-reads and updates only the views
 * that depend on it. The click listener is attached once, on the full invalidation the constructor
 * triggers, and forwards clicks to the model only when one is set.
 */
package com.brabenex.databinding;
import com.brabenex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds the model's isLoading (the shimmer shows while loading, the banner after) and userName (the
 * member's name in the banner), and routes the "do it" click to onStartPrefClicked.
 */
@SuppressWarnings("unchecked")
public class FragmentQuestionnaireBaseBindingImpl extends FragmentQuestionnaireBaseBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are found by id; slots 1 to 4 are the expression-bound views,
        // which mapBindings locates through their binding tags.
        sViewsWithIds.put(R.id.rlHeader, 5);
        sViewsWithIds.put(R.id.ivHand, 6);
        sViewsWithIds.put(R.id.tvQuestionText, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentQuestionnaireBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and seven child views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnaireBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes model.isLoading and slot 1 observes model.userName.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the view tags that mapBindings used to find the root and the expression-bound
        // views.
        this.rlBanner.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvDoIt.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here; it makes executeBindings run every branch, including the
                // listener set-up.
                mDirtyFlags = 0x8L;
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
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            setModel((com.brabenex.view.vitals.base.QuestionnaireBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.vitals.base.QuestionnaireBaseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        int modelIsLoadingViewGONEViewVISIBLE = 0;
        com.brabenex.view.vitals.base.QuestionnaireBaseViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        java.lang.Boolean modelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserName = null;
        java.lang.String modelUserNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the isLoading flag, a new model or a full invalidate. For
            // example, a change to userName alone gives 0x2, and 0x2 & 0xd is 0, so loading
            // visibility is neither re-read nor reset.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        modelIsLoading = model.isLoading();
                    }
                    // Called even when modelIsLoading is null, so switching to a null model stops
                    // observing the old LiveData.
                    updateLiveDataRegistration(0, modelIsLoading);


                    if (modelIsLoading != null) {
                        modelIsLoadingGetValue = modelIsLoading.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a null model or unset value
                    // shows the banner and hides the shimmer.
                    androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
                    // The two results are always opposite. True gives the shimmer VISIBLE and the
                    // banner GONE; false gives the reverse.
                    modelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelIsLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is 0x2 | 0x4 | 0x8: the userName flag, a new model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        modelUserName = model.getUserName();
                    }
                    updateLiveDataRegistration(1, modelUserName);


                    if (modelUserName != null) {
                        modelUserNameGetValue = modelUserName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.rlBanner.setVisibility(modelIsLoadingViewGONEViewVISIBLE);
            // This uses the values computed inside the 0xf block; because 0xd lies within 0xf,
            // those values are always fresh when this runs.
            this.shimmerViewContainer.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass after
        // construction and on later full invalidations. It is never reattached on model or
        // LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.tvDoIt.setOnClickListener(mCallback1);
        }
        // A null userName value sets tvName's text to null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelUserNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brabenex.view.vitals.base.QuestionnaireBaseViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;



        // mModel is read at click time, so clicks before setModel, or after a null model is set,
        // do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onStartPrefClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isLoading
        flag 1 (0x2L): model.userName
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
