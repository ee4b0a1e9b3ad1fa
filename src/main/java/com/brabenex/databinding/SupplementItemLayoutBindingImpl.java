/*
 * Implements the supplement row binding: it locates the row's views once, then on each rebind
 * copies fields of the current SupplementModel into them. setItem and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the model, and writes header text and visibility, the selected or add icon, image
 * URL, brand, name and measurement into the views. Nothing inside the model is observed, so
 * changes to its fields appear only after setItem or invalidateAll is called again.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class SupplementItemLayoutBindingImpl extends SupplementItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, keyed to their slots 7 to 10 in the
        // 11-entry bindings array. Slots 0 to 6 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlItem, 7);
        sViewsWithIds.put(R.id.rlImage, 8);
        sViewsWithIds.put(R.id.llSupplements, 9);
        sViewsWithIds.put(R.id.dividerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SupplementItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SupplementItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // returns false. Each cast index must agree with the slot mapBindings assigned, for
        // example tvHeader at 1 and ivAddSupplement at 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the expression-bearing views once they are located. setRootTag then
        // links the root view back to this binding.
        this.ivAddSupplement.setTag(null);
        this.ivSupplements.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrand.setTag(null);
        this.tvHeader.setTag(null);
        this.tvNotes.setTag(null);
        this.tvSupplements.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if setItem is
        // never called. With no item, that pass sets null texts, a hidden header and the add icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x2 alone passes the 0x3
                // check in executeBindings, so one pass rebuilds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit set by setItem or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other id leaves the binding unchanged and returns false,
        // telling the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setItem((com.brabenex.network.response.SupplementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.brabenex.network.response.SupplementModel Item) {
        // The field is stored before the dirty bit is set, so the rebind that bit triggers already
        // sees the new item. Passing null clears every bound view on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property first. The views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(3);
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
            // Takes and resets the bits under the lock, so a setItem arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once into a local, so the whole pass works on one model even if setItem
        // replaces mItem meanwhile.
        com.brabenex.network.response.SupplementModel item = mItem;
        int itemShowheaderViewVISIBLEViewGONE = 0;
        java.lang.String itemSupplementResponseSupplementName = null;
        java.lang.String itemHeader = null;
        boolean itemIsSelected = false;
        boolean itemShowheader = false;
        java.lang.String itemSupplementResponseBrand = null;
        java.lang.String itemSupplementResponseImageUrl = null;
        com.brabenex.recipe.model.Measurement itemSupplementResponseMeasurement = null;
        com.brabenex.network.response.SupplementResponse itemSupplementResponse = null;
        android.graphics.drawable.Drawable itemIsSelectedIvAddSupplementAndroidDrawableIcSelectedIvAddSupplementAndroidDrawableIcAddSupplement = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local at its default: showheader false, isSelected
                // false and all strings null.
                if (item != null) {
                    // read item.showheader
                    itemShowheader = item.getShowheader();
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                    // read item.supplementResponse
                    itemSupplementResponse = item.getSupplementResponse();
                    // read item.header
                    itemHeader = item.getHeader();
                }
            // Example: showheader true gives View.VISIBLE for tvHeader, while false or a null item
            // gives View.GONE. isSelected true picks ic_selected for ivAddSupplement, otherwise
            // ic_add_supplement, loaded through AppCompatResources with that view's context.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowheader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showheader ? View.VISIBLE : View.GONE
                itemShowheaderViewVISIBLEViewGONE = ((itemShowheader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read item.isSelected() ? @drawable/ic_selected : @drawable/ic_add_supplement
                itemIsSelectedIvAddSupplementAndroidDrawableIcSelectedIvAddSupplementAndroidDrawableIcAddSupplement = ((itemIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddSupplement.getContext(), R.drawable.ic_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddSupplement.getContext(), R.drawable.ic_add_supplement)));
            // A model without a supplementResponse leaves brand, measurement, name and image URL
            // null, and those nulls are passed on to the views.
            if (itemSupplementResponse != null) {
                // read item.supplementResponse.brand
                itemSupplementResponseBrand = itemSupplementResponse.getBrand();
                // read item.supplementResponse.measurement
                itemSupplementResponseMeasurement = itemSupplementResponse.getMeasurement();
                // read item.supplementResponse.supplementName
                itemSupplementResponseSupplementName = itemSupplementResponse.getSupplementName();
                // read item.supplementResponse.imageUrl
                itemSupplementResponseImageUrl = itemSupplementResponse.getImageUrl();
            }
        }
        // All seven view updates share one condition, so any bit from setItem or invalidateAll
        // rewrites every bound view, not only the fields that changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.setImageDrawable(this.ivAddSupplement, itemIsSelectedIvAddSupplementAndroidDrawableIcSelectedIvAddSupplementAndroidDrawableIcAddSupplement);
            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.loadDirectImage(this.ivSupplements, itemSupplementResponseImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, itemSupplementResponseBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, itemHeader);
            this.tvHeader.setVisibility(itemShowheaderViewVISIBLEViewGONE);
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setMeasurement(this.tvNotes, itemSupplementResponseMeasurement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplements, itemSupplementResponseSupplementName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelected() ? @drawable/ic_selected : @drawable/ic_add_supplement
        flag 3 (0x8L): item.isSelected() ? @drawable/ic_selected : @drawable/ic_add_supplement
        flag 4 (0x10L): item.showheader ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.showheader ? View.VISIBLE : View.GONE
    flag mapping end*/
}
