/*
 * Drives the scheduling screen's title text, schedule icon and loading shimmer from a
 * SchedulingViewModel. setModel or setVariable stores the model and sets dirty bit 0x4. Changes in
 * the model's pageTitle and showShimmer LiveData arrive through onFieldChange as bits 0x1 and 0x2,
 * and invalidateAll uses 0x8. executeBindings takes and clears these bits under the lock. Through
 * a separate mask per view, it reruns only the bindings whose inputs changed, re-registering each
 * LiveData it reads so later changes keep flowing back in.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class ActivitySchedulingBindingImpl extends ActivitySchedulingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.brabenex.v2.R.id.ivBack, 6);
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(com.brabenex.v2.R.id.tvMessage, 8);
        sViewsWithIds.put(com.brabenex.v2.R.id.rvSchedules, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivitySchedulingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySchedulingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes pageTitle and slot 1 observes showShimmer.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.icSchedule.setTag(null);
        this.loadingShimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8. Every mask in executeBindings includes
        // 0x8, so the first pass sets the icon, the shimmer and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 4 is accepted, the same id setModel reports through notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (4 == variableId) {
            setModel((com.brabenex.view.activity.scheduling.SchedulingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.view.activity.scheduling.SchedulingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 for pageTitle and 1 for showShimmer.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPageTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with field id 0 and sets bit 0x1, which only the title mask 0xd
     * contains. Other field ids return false, so no rebind follows.
     */
    private boolean onChangeModelPageTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPageTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a showShimmer change. Of the three masks only 0xe contains it, so the
     * shimmer alone is rebound.
     */
    private boolean onChangeModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowShimmer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        // safeUnbox below turns a null pageTitle value into 0, so the title adapter always
        // receives an int.
        int viewModelPageTitleValue = 0;
        com.brabenex.view.activity.scheduling.SchedulingViewModel model = mModel;
        com.zallatra.domain.tasks.model.TodoType modelScheduleType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        java.lang.Boolean viewModelShowShimmerGetValue = null;
        java.lang.Integer viewModelPageTitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0x1, 0x4 and 0x8. The title reruns when pageTitle changes, the
            // model is replaced or everything is invalidated, but not when only showShimmer
            // changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.pageTitle
                        viewModelPageTitle = model.getPageTitle();
                    }
                    updateLiveDataRegistration(0, viewModelPageTitle);


                    if (viewModelPageTitle != null) {
                        // read model.pageTitle.getValue()
                        viewModelPageTitleGetValue = viewModelPageTitle.getValue();
                    }


                    // read safeUnbox(model.pageTitle.getValue())
                    viewModelPageTitleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageTitleGetValue);
            }
            // Mask 0xc is 0x4 and 0x8 only. scheduleType is a plain getter that is not observed,
            // so the icon updates only when the model is set again or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (model != null) {
                        // read model.scheduleType
                        modelScheduleType = model.getScheduleType();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (model != null) {
                        // read model.showShimmer
                        viewModelShowShimmer = model.getShowShimmer();
                    }
                    // Registering the new LiveData, or null when the model is null, detaches the
                    // observer from the one registered earlier in this slot.
                    updateLiveDataRegistration(1, viewModelShowShimmer);


                    if (viewModelShowShimmer != null) {
                        // read model.showShimmer.getValue()
                        viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a pageTitle change gives dirtyFlags 0x1. Both 0x1 & 0xc and 0x1 & 0xe are
            // 0, so only setStringResource below runs.
            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.bindEnumSrcImage(this.icSchedule, modelScheduleType);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.brabenex.adapter.databinding.ShimmerFrameLayoutBindingAdaptersKt.setIsVisible(this.loadingShimmer, viewModelShowShimmer);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setStringResource(this.tvTitle, viewModelPageTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
