/*
 * Keeps one meal-collection row in step with its MealCollectionData. The constructor locates the
 * four views, then setModel or invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later copies the model into the views. Bit 0x1 means the model changed and bit
 * 0x2 means everything must be redrawn, so executeBindings acts whenever either is set. Reads and
 * writes of the flag word take the binding's own monitor, while the view updates run outside it.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MealCollectionItemBindingImpl extends MealCollectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MealCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root LinearLayout, 1 the shaped image, 2 the
        // plain image and 3 the text. No id table is given, so the views are matched by the tags
        // the layout carries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MealCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each matched view's tag is cleared after mapping; the root then receives this binding as
        // its tag through setRootTag.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag word with only the full-redraw bit, so the first pass
        // fills every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of "model"
        if (4 == variableId) {
            setModel((com.zallatra.domain.mealcollection.model.MealCollectionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zallatra.domain.mealcollection.model.MealCollectionData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bits are ORed in, so several setModel calls before the pass runs collapse into one
            // pass that reads only the latest mModel.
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
        // The flags are snapshotted and cleared under the lock. A setModel that lands while the
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelImageUrl = null;
        com.zallatra.domain.mealcollection.model.MealCollectionData Model = mModel;
        long androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdJavaLangLong = 0;
        java.lang.String ModelMealCollectionName = null;
        java.lang.Long ModelMealCollectionId = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.imageUrl
                    ModelImageUrl = Model.getImageUrl();
                    // read model.mealCollectionName
                    ModelMealCollectionName = Model.getMealCollectionName();
                    // read model.mealCollectionId
                    ModelMealCollectionId = Model.getMealCollectionId();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.mealCollectionId)
                androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdJavaLangLong = androidx.databinding.ViewDataBinding.safeUnbox(ModelMealCollectionId);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.mealCollectionId) == 0L
                androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdJavaLangLong) == (0L);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        int viewBNEW = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.loadImageGlide(this.imageView, ModelImageUrl);
            // Worked case: id 0 or a null id makes the second image VISIBLE, while id 5 sets it to
            // GONE, so it takes no space in the row.
            if(androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdInt0) {
                viewBNEW = View.VISIBLE;
            } else {
                viewBNEW = View.GONE;
            }
            this.mboundView2.setVisibility(viewBNEW);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, ModelMealCollectionName);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
