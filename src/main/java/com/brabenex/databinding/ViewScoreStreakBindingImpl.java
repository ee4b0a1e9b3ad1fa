/*
 * Concrete binding for a streak type view. It renders one StreakType into an icon, a progress
 * gradient and a name. All four views are located from tags in one mapping pass and then have
 * their tags cleared. Two dirty bits, kept under the instance lock, record pending work: 0x1 after
 * setStreakType and 0x2 after invalidateAll. executeBindings takes and clears them, reads the
 * streak name when a type is present, and passes the type or the name to the three view adapters.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallatra.domain.tasks.model.StreakType;

public class ViewScoreStreakBindingImpl extends ViewScoreStreakBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id. All four views are found from tags, filling bindings slots 0
        // to 3 in the order root, icon, progress bar, name.
        sViewsWithIds = null;
    }

    public ViewScoreStreakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array in one walk. Slot order here must match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewScoreStreakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.pbProgress.setTag(null);
        this.tvName.setTag(null);
        // After the four tags are cleared, setRootTag stores this binding on the root so it can be
        // recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only bit 0x2, which is inside the 0x3 mask, so the next
                // executeBindings refreshes every view.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is accepted. Any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 8 is the id of the streakType variable
        if (8 == variableId) {
            setStreakType((com.zallatra.domain.tasks.model.StreakType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStreakType(@Nullable StreakType StreakType) {
        // Sets bit 0x1, announces property 8, then requests a rebind. Setting the same value again
        // still triggers a full refresh.
        this.mStreakType = StreakType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setStreakType call during the
        // rebind sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallatra.domain.tasks.model.StreakType streakType = mStreakType;
        java.lang.String streakTypeStreakName = null;

        // 0x3 covers both bits. For example, after setStreakType the flags are 0x1, and 0x1 & 0x3
        // = 0x1, so the name is re-read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (streakType != null) {
                    // read streakType.streakName
                    streakTypeStreakName = streakType.getStreakName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each adapter receives the type even when it is null. With a null type, tvName gets
            // null text and the adapters decide what the icon and gradient show.
            com.brabenex.adapter.databinding.StreakViewBindingAdaptersKt.setStreakIcon(this.ivIcon, streakType);
            com.brabenex.adapter.databinding.StreakViewBindingAdaptersKt.setStreakGradient(this.pbProgress, streakType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, streakTypeStreakName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streakType
        flag 1 (0x2L): null
    flag mapping end*/
}
