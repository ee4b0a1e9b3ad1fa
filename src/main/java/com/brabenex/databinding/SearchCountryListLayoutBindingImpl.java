/*
 * Writes a CountryData's display text into the tvCondition view. setModel stores the model, raises
 * bit 0x1 and queues a rebind. The queued executeBindings takes and clears the flags under the
 * lock, then reads getDisplay and writes the result through TextViewBindingAdapter.
 * hasPendingBindings is true whenever either bit is set.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Shows the row's country name (model.display) in tvCondition. The model is a plain value, so
 * only setModel triggers a rebind.
 */
public class SearchCountryListLayoutBindingImpl extends SearchCountryListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivClick is found by id, in slot 2. tvCondition reaches slot 1 without an id entry
        // and the root takes slot 0, so the casts below take slot 2 before slot 1 to match the
        // parent's argument order.
        sViewsWithIds.put(R.id.ivClick, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // 0x1 model, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public SearchCountryListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchCountryListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCondition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 sets the model; any other id returns false, and a non-null object that is not
        // a CountryData throws ClassCastException.
        if (4 == variableId) {
            setModel((com.zallatra.domain.address.model.CountryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zallatra.domain.address.model.CountryData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 4 changed, then queues the pass that
        // rewrites the text.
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
            // Copying and clearing in one locked step means a setModel arriving during the pass
            // raises its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallatra.domain.address.model.CountryData model = mModel;
        java.lang.String modelDisplay = null;
        // 0x3 covers the model bit and the invalidate-all bit. After construction the flags are
        // 0x2, and 0x2 & 0x3 is 2, so the text is written even if no model was set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelDisplay = model.getDisplay();
            }
            // A null model leaves modelDisplay null, which empties the view; the adapter skips the
            // write when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, modelDisplay);
        }
    }
}
