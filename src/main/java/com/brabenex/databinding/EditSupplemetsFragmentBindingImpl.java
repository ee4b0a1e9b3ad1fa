/*
 * Concrete binding for the supplement-editing screen. It maps six views into the parent's fields,
 * with the root layout itself used as containerLayout at slot 0. It installs a text watcher that
 * feeds the search field's text into the view model's searchText value on each edit. The view
 * model arrives through setVariable or setViewModel and is only stored. Because the watcher reads
 * mViewModel at edit time, a later setViewModel takes effect on the next keystroke.
 * executeBindings only clears the dirty flags, so no model value is pushed back into the views.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * The views are looked up by id; the search field is two-way bound to viewModel.searchText (what is
 * typed is set on it), the other variables are held for the screen and bound by no expression.
 */
public class EditSupplemetsFragmentBindingImpl extends EditSupplemetsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvSearch, 2);
        sViewsWithIds.put(R.id.rvSupplements, 3);
        sViewsWithIds.put(R.id.rlCustomSupplement, 4);
        // Slots 1 to 5; each cast in the private constructor relies on these numbers.
        sViewsWithIds.put(R.id.logSupplement, 5);
    }

    public EditSupplemetsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root at slot 0 plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditSupplemetsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which serves as containerLayout, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.containerLayout.setTag(null);
        // Only the after-change callback is supplied. Each edit writes the field's whole current
        // text; for example, typing "a" then "b" sets "a" and then "ab". With no view model set,
        // the edit is dropped rather than stored.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearch, null, null, null, () -> {
            if (mViewModel != null) mViewModel.getSearchText().setValue(this.tvSearch.getText().toString());
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the null flag bit so a rebind is pending even before any variable is set.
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
        // 10 is the id of the viewModel variable; any other id is refused with false.
        if (10 == variableId) {
            setViewModel((com.brabenex.viewmodel.EditSupplemetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.viewmodel.EditSupplemetsViewModel viewModel) {
        // Stores only. The field's existing text is not copied into searchText until the next edit
        // fires the watcher.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else to do in a pass; the two-way link runs entirely through the watcher.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
