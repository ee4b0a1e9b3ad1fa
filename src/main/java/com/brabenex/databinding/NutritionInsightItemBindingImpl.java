/*
 * Shows one PlanInsight as a row: its message goes into the text view, while the like and dislike
 * images are only exposed as fields. setItem stores the insight, sets dirty bit 0x1, notifies
 * property 4 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, re-reads mItem and pushes its
 * message to the text view.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * The views are looked up by id; the insight's message is bound to the row's text (binding_3).
 */
public class NutritionInsightItemBindingImpl extends NutritionInsightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two images are found by id into slots 1 and 2; the root (slot 0) and the message
        // text (slot 3) are found by their binding tags.
        sViewsWithIds.put(R.id.ivLike, 1);
        sViewsWithIds.put(R.id.ivDislike, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NutritionInsightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NutritionInsightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; together with 0x1 it makes up the 0x3 mask
                // that executeBindings tests.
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
        boolean variableSet = true;
        // 4 is the id of the item variable; any other id returns false.
        if (4 == variableId) {
            setItem((com.brabenex.network.response.PlanInsight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.brabenex.network.response.PlanInsight item) {
        this.mItem = item;
        synchronized(this) {
            // The bit is OR-ed in so a pending 0x2 from invalidateAll is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an item set during the pass raises a new bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.brabenex.network.response.PlanInsight item = mItem;
        java.lang.String itemMessage = null;
        // Either bit re-sets the text; for example setItem(x) leaves the flags at 0x1, 0x1 & 0x3
        // is 1, and the message of x is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemMessage null, and null is still passed to setText rather than
            // skipping the update.
            if (item != null) {
                itemMessage = item.getMessage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMessage);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
