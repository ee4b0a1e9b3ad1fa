/*
 * Binds a MeterViewModel to the activity_meter views: the showShimmer LiveData drives mealProgress
 * through setVisibleIf, and a click on tvGarminBandConnect calls the view model's
 * connectGarminBand. Changes are bits in mDirtyFlags (0x1 showShimmer changed, 0x2 view model
 * replaced, 0x4 full invalidation), which onFieldChange, setViewModel and invalidateAll set before
 * a rebind. executeBindings takes and clears those bits. The click listener is one object,
 * mCallback63, created once in the constructor; it reads the current view model at click time, so
 * replacing the model needs no new listener.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.v2.R;

/**
 * Implements the callback listener interface so that mCallback63 can route clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityMeterBindingImpl extends ActivityMeterBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 38 hold views that have ids and no binding expression; slots 0 to 4 are not
        // listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHelp, 5);
        sViewsWithIds.put(com.brabenex.R.id.layoutGarminHelp, 6);
        sViewsWithIds.put(com.brabenex.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.llNoSensors, 9);
        sViewsWithIds.put(R.id.llGlucose, 10);
        sViewsWithIds.put(com.brabenex.R.id.rldexcom, 11);
        sViewsWithIds.put(com.brabenex.R.id.ivDexcom, 12);
        sViewsWithIds.put(R.id.tvDexcomTime, 13);
        sViewsWithIds.put(R.id.tvDexcomActive, 14);
        sViewsWithIds.put(R.id.tvDexcomConnect, 15);
        sViewsWithIds.put(R.id.llConnectDexcomAlert, 16);
        sViewsWithIds.put(R.id.llActivity, 17);
        sViewsWithIds.put(com.brabenex.R.id.ivWatch, 18);
        sViewsWithIds.put(com.brabenex.R.id.llWatch, 19);
        sViewsWithIds.put(R.id.ivHelpFitbit, 20);
        sViewsWithIds.put(R.id.tvWatchTime, 21);
        sViewsWithIds.put(R.id.ivDeletefitbit, 22);
        sViewsWithIds.put(R.id.tvWatchActive, 23);
        sViewsWithIds.put(R.id.tvWatchConnect, 24);
        sViewsWithIds.put(com.brabenex.R.id.ivGarmin, 25);
        sViewsWithIds.put(com.brabenex.R.id.id_garmin_text, 26);
        sViewsWithIds.put(R.id.ivHelpGarmin, 27);
        sViewsWithIds.put(R.id.ivDeleteGarmin, 28);
        sViewsWithIds.put(R.id.tvGarminActive, 29);
        sViewsWithIds.put(R.id.tvGarminConnect, 30);
        sViewsWithIds.put(com.brabenex.R.id.id_sensor_progress_text, 31);
        sViewsWithIds.put(com.brabenex.R.id.garminSyncProgress, 32);
        sViewsWithIds.put(R.id.tvGarminCloudTime, 33);
        sViewsWithIds.put(R.id.tvGarminTime, 34);
        sViewsWithIds.put(R.id.tvTitle, 35);
        sViewsWithIds.put(R.id.rvSensors, 36);
        sViewsWithIds.put(com.brabenex.R.id.llButtons, 37);
        sViewsWithIds.put(R.id.button_setup, 38);
    }

    /**
     * Created in the constructor with source id 1 and this binding as its listener, and installed
     * on tvGarminBandConnect during a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * mboundView1 and mboundView2 have no public field; they are only kept here and have their
     * tags cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    /**
     * -1L keeps hasPendingBindings true until invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMeterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots cover indices 0 to 38; 38 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ActivityMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, used for showShimmer.
        super(bindingComponent, root, 1,
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.TextView) bindings[38],
                (android.widget.ProgressBar) bindings[32],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[31],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[28],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[25],
                (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[27],
                (android.widget.ImageView) bindings[18],
                (android.view.View) bindings[6],
                (android.view.View) bindings[5],
                (android.widget.LinearLayout) bindings[17],
                (android.widget.LinearLayout) bindings[37],
                (android.widget.LinearLayout) bindings[16],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[19],
                (android.widget.ProgressBar) bindings[4],
                (android.widget.RelativeLayout) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[36],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[34],
                (android.widget.TextView) bindings[35],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[21]);
        this.activityMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mealProgress.setTag(null);
        this.tvGarminBandConnect.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so it exists by the time the first pass assigns it to
        // tvGarminBandConnect.
        mCallback63 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 meets both the 0x7 mask and the 0x4 listener check, so a full pass also
            // reinstalls the click listener.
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
        // Only variable id 10 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.MeterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.viewmodel.MeterViewModel ViewModel) {
        // 0x2 meets mask 0x7 but not 0x4: a new view model causes showShimmer to be reread, while
        // the listener already in place picks up the new model on its own at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
        // LiveData changes arrive with fieldId 0, and bit 0x1 then reruns the mealProgress
        // visibility but not the listener assignment.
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
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        com.brabenex.viewmodel.MeterViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowShimmerGetValue = null;

        // 0x7 is all three bits, so any pending change rereads and re-observes showShimmer; a null
        // view model passes null to updateLiveDataRegistration.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getShowShimmer()
                    viewModelShowShimmer = viewModel.getShowShimmer();
                }
                updateLiveDataRegistration(0, viewModelShowShimmer);


                if (viewModelShowShimmer != null) {
                    // read viewModel.showShimmer.getValue()
                    viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setVisibleIf receives the LiveData object itself, not its current value.
            com.brabenex.adapter.databinding.ViewBindingAdaptersKt.setVisibleIf(this.mealProgress, viewModelShowShimmer);
        }
        // Only full invalidation sets the listener; for example, flags 0x3 from a model swap plus
        // a shimmer change give 0x3 & 0x4 = 0, which leaves the listener as it was.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvGarminBandConnect.setOnClickListener(mCallback63);
        }
    }
    /**
     * sourceId is not checked, because mCallback63 with id 1 is the only callback this binding
     * creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brabenex.viewmodel.MeterViewModel viewModel = mViewModel;
            
            
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;

        // viewModel != null
        androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
        // Copying mViewModel to a local first means a setViewModel on another thread cannot swap
        // it between the null test and the call; with no view model set, a click does nothing.
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
            viewModel.connectGarminBand();
        }
    }
}
