/*
 * Binds one MealCollectionData to a grid item. setModel stores the object, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the image URL, name, id and meal count in a single
 * group and writes them to five views. The model is a plain object with no observed fields, so
 * changes to its values after setModel reach the views only when setModel or invalidateAll is
 * called again.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MealCollectionGridItemBindingImpl extends MealCollectionGridItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id map: every bound view is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MealCollectionGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0–4, all filled from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MealCollectionGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass writes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the model variable; any other id returns false.
        if (4 == variableId) {
            setModel((com.zallatra.domain.mealcollection.model.MealCollectionData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zallatra.domain.mealcollection.model.MealCollectionData Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x1 is the model bit, also within the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can mark this binding dirty except setModel and
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setModel during the pass sets a new bit and
            // requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetImageUrl = null;
        java.lang.String modelGetMealCollectionName = null;
        int modelMealCountJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.zallatra.domain.mealcollection.model.MealCollectionData model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdValueViewVISIBLEViewGONE = 0;
        java.lang.Long modelMealCollectionId = null;
        java.lang.String modelMealCountJavaLangStringMeals = null;
        java.lang.Integer modelMealCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdValue0 = false;
        boolean modelMealCountJavaLangObjectNull = false;

        // 0x3 = model 0x1 + invalidate 0x2; this is the only group.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves URL, name, id and count all null.
            if (model != null) {
                // read model.imageUrl
                modelGetImageUrl = model.getImageUrl();
                // read model.mealCollectionName
                modelGetMealCollectionName = model.getMealCollectionName();
                // read model.mealCollectionId
                modelMealCollectionId = model.getMealCollectionId();
                // read model.mealCount
                modelMealCount = model.getMealCount();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.mealCollectionId) == 0
            androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdValue0 = (androidx.databinding.ViewDataBinding.safeUnbox(modelMealCollectionId)) == (0L);
            // read model.mealCount == null
            modelMealCountJavaLangObjectNull = (modelMealCount) == (null);
            // safeUnbox turns a null id into 0L, and a null count is tested directly. The extra
            // bits only record which branch each value took.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelMealCountJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdValue0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read (model.mealCount) + (" meals")
            modelMealCountJavaLangStringMeals = (modelMealCount) + (" meals");
            // A missing count hides mboundView4; any value shows it, including 0. Example: count
            // 12 gives "12 meals", VISIBLE.
            if (modelMealCountJavaLangObjectNull) {
                modelMealCountJavaLangObjectNullViewGONEViewVISIBLE = View.GONE;
            } else {
                modelMealCountJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
            }
            // mboundView2 is shown only when the id is null or 0. Example: id 5 gives GONE.
            if (androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdValue0) {
                androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdValueViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdValueViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes to imageView through loadImageGlide, and the collection name goes
            // to textView14.
            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.loadImageGlide(this.imageView, modelGetImageUrl);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionIdValueViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelMealCountJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMealCountJavaLangStringMeals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, modelGetMealCollectionName);
        }
    }
    // dirty flag: 0x1 model, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
