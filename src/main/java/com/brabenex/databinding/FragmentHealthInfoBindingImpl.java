/*
 * Drives a three-step progress screen from an Integer stage. setStage sets dirty bit 0x1 and
 * requests a rebind. executeBindings then turns the stage into which of three ExpandableLayout
 * sections is open, which arrow points up and which section bullets show as complete. Bit 0x4 is
 * the full invalidation set by the constructor, and both bits fall in the 0x5 mask tested before
 * any view is touched. No LiveData or observable field is watched, and the view model is stored
 * but not read during binding.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chibde.R;

public class FragmentHealthInfoBindingImpl extends FragmentHealthInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag, located by id into slots 10 to 14 of the 15-slot bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(com.brabenex.R.id.description, 11);
        sViewsWithIds.put(com.brabenex.R.id.section_one_desc, 12);
        sViewsWithIds.put(com.brabenex.R.id.section_two_desc, 13);
        sViewsWithIds.put(com.brabenex.R.id.section_three_desc, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHealthInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHealthInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so there is no slot for onFieldChange to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.zallatra.android.design.widget.layout.ExpandableLayout) bindings[3]
            , (com.zallatra.android.design.widget.layout.ExpandableLayout) bindings[6]
            , (com.zallatra.android.design.widget.layout.ExpandableLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tag on each view that executeBindings updates, and on the root
        // NestedScrollView.
        this.expandableLayout0.setTag(null);
        this.expandableLayout1.setTag(null);
        this.expandableLayout2.setTag(null);
        this.healingExpandArrow.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.normalizingExpandArrow.setTag(null);
        this.sectionOne.setTag(null);
        this.sectionThree.setTag(null);
        this.sectionTwo.setTag(null);
        this.sustainingExpandArrow.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass runs the stage mapping even before setStage is called, with
        // the null stage read as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x4; that bit alone passes the 0x5
                // test, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the stage, the same id setStage reports through notifyPropertyChanged,
        // and id 10 is the view model; any other id returns false. Each value is cast, so a wrong
        // type throws ClassCastException.
        if (7 == variableId) {
            setStage((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.brabenex.view.fragment.progress.info.HealthInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStage(@Nullable java.lang.Integer Stage) {
        this.mStage = Stage;
        synchronized(this) {
            // 0x1 is the only input bit; executeBindings tests it together with 0x4 through the
            // 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brabenex.view.fragment.progress.info.HealthInfoViewModel ViewModel) {
        // Only the field is set: no dirty bit, no notifyPropertyChanged and no rebind, and
        // executeBindings does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setStage during this pass leaves bit 0x1 set for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stageAtLeastThree = false;
        boolean stageIsTwo = false;
        boolean stageIsThree = false;
        boolean stageAtLeastOne = false;
        boolean stageAtLeastTwo = false;
        boolean stageAtMostOne = false;
        boolean stageIsOne = false;
        android.graphics.drawable.Drawable sectionThreeDrawableStart = null;
        android.graphics.drawable.Drawable healingExpandArrowDrawable = null;
        android.graphics.drawable.Drawable sustainingExpandArrowDrawable = null;
        android.graphics.drawable.Drawable sectionOneDrawableStart = null;
        android.graphics.drawable.Drawable sectionTwoDrawableStart = null;
        android.graphics.drawable.Drawable normalizingExpandArrowDrawable = null;
        Integer stage = mStage;

        // safeUnbox turns a null stage into 0. Example, stage 2: stageAtLeastOne, stageAtLeastTwo
        // and stageIsTwo are true and the rest false. expandableLayout1 opens, healingExpandArrow
        // points up, and sectionOne and sectionTwo get green_complete_bullet while sectionThree
        // keeps ic_ellipse_big. Drawables are loaded through AppCompatResources on each view's own
        // context.
        if ((dirtyFlags & 0x5L) != 0) {


                    // read safeUnbox(stage)
                    int stageValue = androidx.databinding.ViewDataBinding.safeUnbox(stage);
                    // read safeUnbox(stage) >= 3
                    stageAtLeastThree = (stageValue) >= (3);
                    // read safeUnbox(stage) == 2
                    stageIsTwo = (stageValue) == (2);
                    // read safeUnbox(stage) == 3
                    stageIsThree = (stageValue) == (3);
                    // read safeUnbox(stage) >= 1
                    stageAtLeastOne = (stageValue) >= (1);
                    // read safeUnbox(stage) >= 2
                    stageAtLeastTwo = (stageValue) >= (2);
                    // read safeUnbox(stage) <= 1
                    stageAtMostOne = (stageValue) <= (1);
                    // read safeUnbox(stage) == 1
                    stageIsOne = (stageValue) == (1);

                if((dirtyFlags & 0x5L) != 0) {
                    if(stageAtLeastThree) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(stageIsTwo) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(stageIsThree) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(stageAtLeastOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(stageAtLeastTwo) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(stageAtMostOne) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(stageIsOne) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(stage) >= 3 ? @drawable/green_complete_bullet : @drawable/ic_ellipse_big
                    sectionThreeDrawableStart = ((stageAtLeastThree) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sectionThree.getContext(), com.brabenex.R.drawable.green_complete_bullet)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sectionThree.getContext(), com.brabenex.R.drawable.ic_ellipse_big)));
                    // read safeUnbox(stage) == 2 ? @drawable/ic_expand_arrow_up : @drawable/ic_expand_arrow_down
                    healingExpandArrowDrawable = ((stageIsTwo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(healingExpandArrow.getContext(), com.brabenex.R.drawable.ic_expand_arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(healingExpandArrow.getContext(), com.brabenex.R.drawable.ic_expand_arrow_down)));
                    // read safeUnbox(stage) == 3 ? @drawable/ic_expand_arrow_up : @drawable/ic_expand_arrow_down
                    sustainingExpandArrowDrawable = ((stageIsThree) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sustainingExpandArrow.getContext(), com.brabenex.R.drawable.ic_expand_arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sustainingExpandArrow.getContext(), com.brabenex.R.drawable.ic_expand_arrow_down)));
                    // read safeUnbox(stage) >= 1 ? @drawable/green_complete_bullet : @drawable/ic_ellipse_big
                    sectionOneDrawableStart = ((stageAtLeastOne) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sectionOne.getContext(), com.brabenex.R.drawable.green_complete_bullet)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sectionOne.getContext(), com.brabenex.R.drawable.ic_ellipse_big)));
                    // read safeUnbox(stage) >= 2 ? @drawable/green_complete_bullet : @drawable/ic_ellipse_big
                    sectionTwoDrawableStart = ((stageAtLeastTwo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sectionTwo.getContext(), com.brabenex.R.drawable.green_complete_bullet)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sectionTwo.getContext(), com.brabenex.R.drawable.ic_ellipse_big)));
                    // read safeUnbox(stage) <= 1 ? @drawable/ic_expand_arrow_up : @drawable/ic_expand_arrow_down
                    normalizingExpandArrowDrawable = ((stageAtMostOne) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(normalizingExpandArrow.getContext(), com.brabenex.R.drawable.ic_expand_arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(normalizingExpandArrow.getContext(), com.brabenex.R.drawable.ic_expand_arrow_down)));
        }
        // Each layout and its arrow use the same test, so they stay in step: expandableLayout0
        // with normalizingExpandArrow for stage <= 1, expandableLayout1 with healingExpandArrow
        // for stage == 2, expandableLayout2 with sustainingExpandArrow for stage == 3. Stage 4 or
        // more opens none and points every arrow down while all three bullets show complete. Stage
        // 0 or below opens the first section with no bullet complete.
        if ((dirtyFlags & 0x5L) != 0) {

            this.expandableLayout0.setExpanded(stageAtMostOne);
            this.expandableLayout1.setExpanded(stageIsTwo);
            this.expandableLayout2.setExpanded(stageIsThree);
            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.setImageDrawable(this.healingExpandArrow, healingExpandArrowDrawable);
            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.setImageDrawable(this.normalizingExpandArrow, normalizingExpandArrowDrawable);
            // Sets the start compound drawable of each section title, so the bullet sits before
            // its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.sectionOne, sectionOneDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.sectionThree, sectionThreeDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.sectionTwo, sectionTwoDrawableStart);
            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.setImageDrawable(this.sustainingExpandArrow, sustainingExpandArrowDrawable);
        }
    }
    // dirty flag: 0x1 stage, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
