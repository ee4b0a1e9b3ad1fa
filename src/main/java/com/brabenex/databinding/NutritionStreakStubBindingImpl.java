/*
 * Binds a TaskViewModel's six LiveData fields (breakfast, snack, lunch, dinner, score value,
 * welcome message) to four meal progress circles, a score circle with its text and a welcome text,
 * and forwards clicks on the streak text to the view model. The constructor maps eleven views from
 * the root and then calls invalidateAll, which sets flag 0x80 and requests a rebind. setViewModel
 * sets 0x40, and each LiveData change reaches onFieldChange, which sets that field's own bit.
 * executeBindings takes and clears the flags, re-reads and re-registers each LiveData whose bit is
 * set, and then updates only the views those bits cover. mDirtyFlags is the state these methods
 * share, and every write to it is synchronized on the binding.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.generated.callback.OnClickListener;

public class NutritionStreakStubBindingImpl extends NutritionStreakStubBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have no bound expressions, so they are located by id into slots 9 and 10
        // of the 11-slot array; mapBindings fills the other slots from the layout's tagged views.
        sViewsWithIds.put(R.id.rlProgress, 9);
        sViewsWithIds.put(R.id.ll_meal_progress, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public NutritionStreakStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slots 0 through 10, which are all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NutritionStreakStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observable slots, matching LiveData registrations 0 to 5 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.brabenex.customview.CircleProgress) bindings[5]
            , (com.brabenex.customview.CircleProgress) bindings[8]
            , (com.brabenex.customview.CircleProgress) bindings[6]
            , (com.brabenex.customview.CircleProgress) bindings[7]
            , (com.brabenex.customview.CircleProgress) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // This clears the tags that mapBindings used to find the bound views, so the views keep no
        // mapping tag once the binding holds them.
        this.cbBreakfast.setTag(null);
        this.cbDinner.setTag(null);
        this.cbLunch.setTag(null);
        this.cbSnacks.setTag(null);
        this.cpActionScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScore.setTag(null);
        this.tvStreak.setTag(null);
        this.tvWelcomeMessage.setTag(null);
        // This stores this binding on the root view, so a later lookup of the root's binding
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        // This must run after mCallback60 is assigned, because the first executeBindings pass
        // attaches that listener under flag 0x80.
        invalidateAll();
    }

    /**
     * This replaces all flags with 0x80 alone. Every mask in executeBindings includes bit 0x80
     * (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80), so a full invalidate refreshes every view and
     * re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings to check, so the only pending work is a nonzero mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted, and it is the same id that setViewModel notifies. Any other
     * id returns false without changing state, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.brabenex.view.fragment.home.task.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x40 is part of all six LiveData masks, so a new model, or null, makes the next pass
     * re-read and re-register every field. The click listener bit 0x80 is not set here, so
     * mCallback60 stays attached and reads mViewModel when the click happens.
     */
    @Override
    public void setViewModel(@Nullable com.brabenex.view.fragment.home.task.TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration. A true result marks
     * the change as needing a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBreakfast((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSnack((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDinner((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelWelcomeMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLunch((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the LiveData's value, is acted on. This handler and the five
     * below each set the single bit listed in the flag mapping and leave the other bits alone.
     */
    private boolean onChangeViewModelBreakfast(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBreakfast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnack(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSnack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDinner(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomeMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWelcomeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLunch(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLunch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, a breakfast update sets only 0x1. Then 0x1 & 0xc1 is nonzero, so breakfast is
     * re-read and cbBreakfast is updated, while 0x1 masked with 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 or
     * 0x80 gives 0, so no other view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelBreakfastValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBreakfast = null;
        java.lang.Integer viewModelScoreValueValue = null;
        java.lang.Integer viewModelSnackValue = null;
        // mViewModel is read once into a local, so every field in one pass comes from the same
        // model even if setViewModel runs concurrently.
        com.brabenex.view.fragment.home.task.TaskViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSnack = null;
        java.lang.Integer viewModelDinnerValue = null;
        java.lang.String viewModelWelcomeMessageValue = null;
        java.lang.Integer viewModelLunchValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelScoreValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDinner = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWelcomeMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLunch = null;

        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.breakfast
                    viewModelBreakfast = viewModel.getBreakfast();
                }
                // This runs even when the LiveData is null, replacing whatever slot 0 observed
                // before, so the binding follows the instance the current model returns.
                updateLiveDataRegistration(0, viewModelBreakfast);


                if (viewModelBreakfast != null) {
                    // read viewModel.breakfast.getValue()
                    viewModelBreakfastValue = viewModelBreakfast.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.snack
                    viewModelSnack = viewModel.getSnack();
                }
                updateLiveDataRegistration(1, viewModelSnack);


                if (viewModelSnack != null) {
                    // read viewModel.snack.getValue()
                    viewModelSnackValue = viewModelSnack.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.scoreValue
                    viewModelScoreValue = viewModel.getScoreValue();
                }
                updateLiveDataRegistration(2, viewModelScoreValue);


                if (viewModelScoreValue != null) {
                    // read viewModel.scoreValue.getValue()
                    viewModelScoreValueValue = viewModelScoreValue.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dinner
                    viewModelDinner = viewModel.getDinner();
                }
                updateLiveDataRegistration(3, viewModelDinner);


                if (viewModelDinner != null) {
                    // read viewModel.dinner.getValue()
                    viewModelDinnerValue = viewModelDinner.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.welcomeMessage
                    viewModelWelcomeMessage = viewModel.getWelcomeMessage();
                }
                updateLiveDataRegistration(4, viewModelWelcomeMessage);


                if (viewModelWelcomeMessage != null) {
                    // read viewModel.welcomeMessage.getValue()
                    viewModelWelcomeMessageValue = viewModelWelcomeMessage.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lunch
                    viewModelLunch = viewModel.getLunch();
                }
                updateLiveDataRegistration(5, viewModelLunch);


                if (viewModelLunch != null) {
                    // read viewModel.lunch.getValue()
                    viewModelLunchValue = viewModelLunch.getValue();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The circle adapters receive the LiveData object itself, not its unwrapped value.
            // Each circle is updated under the same mask that refreshed its LiveData above.
            com.brabenex.adapter.databinding.CircleProgressBindingAdaptersKt.setCircleProgressValue(this.cbBreakfast, viewModelBreakfast);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.brabenex.adapter.databinding.CircleProgressBindingAdaptersKt.setCircleProgressValue(this.cbDinner, viewModelDinner);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.brabenex.adapter.databinding.CircleProgressBindingAdaptersKt.setCircleProgressValue(this.cbLunch, viewModelLunch);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.brabenex.adapter.databinding.CircleProgressBindingAdaptersKt.setCircleProgressValue(this.cbSnacks, viewModelSnack);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // One score LiveData drives both the score circle and the score text, so a change to
            // flag 0x4 updates both views together.
            com.brabenex.adapter.databinding.CircleProgressBindingAdaptersKt.setCircleProgress(this.cpActionScore, viewModelScoreValue);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setMutableText(this.tvScore, viewModelScoreValue);
        }
        // The listener is attached only when the whole binding is invalidated, which the
        // constructor does once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvStreak.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Unlike the other views, the welcome text gets the unwrapped String, which stays null
            // when the model, the LiveData or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcomeMessage, viewModelWelcomeMessageValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brabenex.view.fragment.home.task.TaskViewModel viewModel = mViewModel;



        // A click made while no view model is set does nothing, and the model is read once so the
        // check and the call use the same instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onStreakClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.breakfast
        flag 1 (0x2L): viewModel.snack
        flag 2 (0x4L): viewModel.scoreValue
        flag 3 (0x8L): viewModel.dinner
        flag 4 (0x10L): viewModel.welcomeMessage
        flag 5 (0x20L): viewModel.lunch
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
