/*
 * Binds the disorder-duration layout to its DisorderDurationViewModel: a progress bar follows the
 * model's isLoading LiveData, and the previous and next text views forward clicks to the model.
 * Changes build up as bits in mDirtyFlags (0x1 isLoading changed, 0x2 model replaced, 0x4 full
 * refresh). requestRebind schedules executeBindings, which consumes those bits and updates only
 * the views they affect. Clicks arrive through _internalCallbackOnClick, carrying the id each
 * listener was given when it was created.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class FragmentDisorderDurationBindingImpl extends FragmentDisorderDurationBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views found by id in slots 4 to 6 of the bindings array; mapBindings fills slots
        // 0 to 3, the views this class updates, without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.rvDisorders, 5);
        sViewsWithIds.put(R.id.llBtn, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public FragmentDisorderDurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates seven slots, one for each index read below, and fills them from the root's
        // view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDisorderDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed LiveData slots, matching the single slot 0 used for
        // isLoading.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.brabenex.customview.GradientTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping, since these views are now held
        // directly.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNext.setTag(null);
        this.tvPrev.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // tvPrev and 2 for tvNext.
        mCallback65 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because both masks tested in
                // executeBindings (0x7 and 0x4) include 0x4, which makes any other pending bit
                // redundant.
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
        // Id 4 is the same id setModel reports through notifyPropertyChanged; any other id returns
        // false so the caller knows nothing was applied.
        if (4 == variableId) {
            setModel((com.brabenex.view.vitals.disorderduration.DisorderDurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenex.view.vitals.disorderduration.DisorderDurationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read isLoading from the new model and move the
            // LiveData registration onto it.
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
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true tells the base class that a
        // rebind should follow.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsLoadingGetValue = false;
        com.brabenex.view.vitals.disorderduration.DisorderDurationViewModel model = mModel;
        int modelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // read model.isLoading
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
                if (model != null) {
                    modelIsLoading = model.isLoading();
                }
                // Points slot 0 at the current LiveData, replacing any observer on a previous one,
                // and passes null when there is no model.
                updateLiveDataRegistration(0, modelIsLoading);


                // safeUnbox turns a null value into false, so a missing model, LiveData or value
                // hides the progress bar; a value of true gives View.VISIBLE and false gives
                // View.GONE.
                if (modelIsLoading != null) {
                    // read model.isLoading.getValue()
                    modelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoading.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.isLoading.getValue() ? View.VISIBLE : View.GONE
                modelIsLoadingViewVISIBLEViewGONE = ((modelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh; a new model needs no new listeners
        // because the click handler reads mModel at the moment of the click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvNext.setOnClickListener(mCallback66);
            this.tvPrev.setOnClickListener(mCallback65);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.vitals.disorderduration.DisorderDurationViewModel model = mModel;



        // With no model set, clicks on either view are ignored; id 1 calls onPrevoiusClicked and
        // id 2 calls onNextClicked.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    model.onPrevoiusClicked();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    model.onNextClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that value with
     * 0x4, after this initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
