/*
 * Binds a muscle-logging layout to a LogMuscleViewModel. The constructor maps the inflated views
 * into slots, keeps the ones it needs as fields, and schedules a first rebind. Changes arrive as
 * bits in mDirtyFlags, set by setModel, by invalidateAll, or by onFieldChange when one of the
 * model's two observable fields fires. executeBindings then copies and clears those bits and
 * pushes only the affected values to the views. Clicks on three views go through listener objects
 * carrying ids 1 to 3, and _internalCallbackOnClick routes each id to the matching model method.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class FragmentLogMuscleBindingImpl extends FragmentLogMuscleBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to indexes in the bindings array that mapBindings fills: slots 6 to 32
        // are views found by id, and slots 0 to 5 are the bound views whose tags the constructor
        // clears. ivBack and activityTimePicker come from com.brabenex.v2.R, and the rest come
        // from the imported com.brabenex.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.muscleLogToolbar, 6);
        sViewsWithIds.put(com.brabenex.v2.R.id.ivBack, 7);
        sViewsWithIds.put(R.id.activity_title, 8);
        sViewsWithIds.put(com.brabenex.v2.R.id.activityTimePicker, 9);
        sViewsWithIds.put(R.id.muscle_metabolism_card, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.muscle_metabolism_title, 12);
        sViewsWithIds.put(R.id.id_muscle_metadata, 13);
        sViewsWithIds.put(R.id.line_separator, 14);
        sViewsWithIds.put(R.id.activity_column_header, 15);
        sViewsWithIds.put(R.id.count_column_header, 16);
        sViewsWithIds.put(R.id.id_warm_up, 17);
        sViewsWithIds.put(R.id.id_warm_up_count, 18);
        sViewsWithIds.put(R.id.id_shoulders, 19);
        sViewsWithIds.put(R.id.id_shoulders_count, 20);
        sViewsWithIds.put(R.id.id_chest, 21);
        sViewsWithIds.put(R.id.id_chest_count, 22);
        sViewsWithIds.put(R.id.id_squats, 23);
        sViewsWithIds.put(R.id.id_squats_count, 24);
        sViewsWithIds.put(R.id.id_biceps, 25);
        sViewsWithIds.put(R.id.id_biceps_count, 26);
        sViewsWithIds.put(R.id.id_triceps, 27);
        sViewsWithIds.put(R.id.id_triceps_count, 28);
        sViewsWithIds.put(R.id.id_core, 29);
        sViewsWithIds.put(R.id.id_core_count, 30);
        sViewsWithIds.put(R.id.id_cool, 31);
        sViewsWithIds.put(R.id.id_cool_count, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 5 has no field in the superclass, so it is held here. executeBindings
     * gives it the click listener with id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public FragmentLogMuscleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 33 slots (indexes 0 to 32),
        // which the private constructor then reads and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentLogMuscleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register, matching localFieldId
        // 0 (timePickerVisibility) and 1 (currentTime) in onFieldChange. Each cast hands one slot
        // to the superclass parameter in its declared order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.brabenex.customview.TwinTimePicker) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        // Once the array is built, the tags on the bound views and on the root are cleared, and
        // setRootTag then links the root view to this binding.
        this.activityConfirmTime.setTag(null);
        this.activityTimeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.muscleTimeConfirm.setTag(null);
        this.muscleTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it is enough, because 0x8 lies inside every mask
                // executeBindings tests (0xf, 0xd, 0xe and 0x8). One bit therefore forces every
                // value to be re-read and every listener to be attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings zeroes the flags.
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
            setModel((com.brabenex.view.fragment.activity.LogMuscleViewModel) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and returns false, so the caller
            // can tell that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.view.fragment.activity.LogMuscleViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model, or null, makes executeBindings
            // re-read timePickerVisibility and currentTime and move both observer registrations.
            mDirtyFlags |= 0x4L;
        }
        // Signals property 4 (model) to observers of this binding, and then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the casts
        // hold only while slots 0 and 1 keep those fields. Returning true requests a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTimePickerVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTimePickerVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelTimePickerVisibility, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change is what ObservableField.set reports, and only that
                    // marks visibility dirty in bit 0x1. Other property ids are ignored and return
                    // false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentTime(androidx.databinding.ObservableField<java.lang.String> ModelCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // currentTime follows the same rule, recorded in bit 0x2, which only the 0xe
                    // mask reads.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change recorded while the views
        // are being updated stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCurrentTimeGet = null;
        int modelTimePickerVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelTimePickerVisibility2 = null;
        com.brabenex.view.fragment.activity.LogMuscleViewModel Model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelCurrentTime = null;
        boolean modelTimePickerVisibilityInt1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so visibility is re-read when its field fired, when the model
            // changed, or on a full pass. For example, setModel alone gives 0x4, and 0x4 & 0xd =
            // 0x4, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read Model.timePickerVisibility
                        modelTimePickerVisibility2 = Model.getTimePickerVisibility();
                    }
                    // Moves the slot-0 observer to the current field, or drops it when the model
                    // or the field is null, so a later set on the field reaches
                    // onChangeModelTimePickerVisibility.
                    updateRegistration(0, modelTimePickerVisibility2);


                    // With no model or no field the boolean stays false, and safeUnbox also maps a
                    // null value to false. In each of these cases the container ends up GONE.
                    if (modelTimePickerVisibility2 != null) {
                        // read safeUnbox(Model.timePickerVisibility.get())
                        modelTimePickerVisibilityInt1 = androidx.databinding.ViewDataBinding.safeUnbox(modelTimePickerVisibility2.get());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelTimePickerVisibilityInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read Model.timePickerVisibility.get() ? View.VISIBLE : View.GONE
                    modelTimePickerVisibility = ((modelTimePickerVisibilityInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = 0x2 | 0x4 | 0x8. For example, a set on currentTime gives 0x2, which misses
            // 0xd, so visibility is left untouched while both time texts refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Model != null) {
                        // read Model.currentTime
                        modelCurrentTime = Model.getCurrentTime();
                    }
                    // The slot-1 observer follows the current currentTime field. With no model or
                    // no field, the text stays null.
                    updateRegistration(1, modelCurrentTime);


                    if (modelCurrentTime != null) {
                        // read Model.currentTime.get()
                        modelCurrentTimeGet = modelCurrentTime.get();
                    }
            }
        }
        // Listeners are attached only on a full pass, and the constructor's invalidateAll makes
        // the first pass a full one.
        if ((dirtyFlags & 0x8L) != 0) {

            this.activityConfirmTime.setOnClickListener(mCallback58);
            this.mboundView5.setOnClickListener(mCallback59);
            this.muscleTimer.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shown only when the field holds true. Otherwise it is GONE, which also covers a null
            // model.
            this.activityTimeContainer.setVisibility(modelTimePickerVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both TextViews show the same currentTime string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.muscleTimeConfirm, modelCurrentTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.muscleTimer, modelCurrentTimeGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        // Model
        com.brabenex.view.fragment.activity.LogMuscleViewModel Model = mModel;



        // sourceId is the id given to each listener in the constructor: 1 comes from muscleTimer
        // and toggles the picker, 2 comes from activityConfirmTime and confirms the time, and 3
        // comes from mboundView5 and completes the action. mModel is read once and tested for
        // null, so a click before setModel, or after setModel(null), does nothing.
        switch(sourceId) {
            case 1: {
                // Model != null
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {
                    Model.toggleTimePicker();
                }
                break;
            }
            case 2: {
                // Model != null
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {
                    Model.confirmTime();
                }
                break;
            }
            case 3: {
                // Model != null
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {
                    Model.completeMuscleAction();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.timePickerVisibility
        flag 1 (0x2L): model.currentTime
        flag 2 (0x4L): model
        flag 3 (0x8L): all, set by invalidateAll
        flag 4 (0x10L): model.timePickerVisibility.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.timePickerVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
