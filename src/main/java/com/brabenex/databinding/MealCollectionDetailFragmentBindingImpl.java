/*
 * Binds a MealCollectionListViewModel to the meal collection detail layout through a bit mask of
 * dirty flags. setModel, invalidateAll and the four LiveData change callbacks only set bits and
 * call requestRebind. executeBindings later reads only the groups whose bits are set. For each
 * group it re-registers the LiveData it reads, so later value changes come back through
 * onFieldChange. It then turns the values into texts, visibilities and a tint colour, and writes
 * them to the views. Bits: 0x1 collapsed, 0x2 count, 0x4 shimmer, 0x8 collection data, 0x10 model
 * replaced, 0x20 everything.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

public class MealCollectionDetailFragmentBindingImpl extends MealCollectionDetailFragmentBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives views with no binding expression fixed slots 12–17 of the bindings array. The
        // superclass exposes them, but executeBindings never writes to them. The rvMealCollection
        // id comes from a different R class than the other ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.llContent, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(com.brabenex.v2.R.id.rvMealCollection, 16);
        sViewsWithIds.put(R.id.tvPlanMeal, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These root-relative views are bound only here, so the abstract binding does not expose them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public MealCollectionDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an 18-slot array: slots 0–11 are views found by their
        // binding tags, and 12–17 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MealCollectionDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching slots 0–3 in onFieldChange.
        // Array entries are passed in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags mapBindings matched on, leaving the tag of each bound view
        // empty.
        this.collectionCount.setTag(null);
        this.collectionName.setTag(null);
        this.expandedImage.setTag(null);
        this.ivClose.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shimmerViewContainer.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can return it.
        setRootTag(root);
        // The first pass must bind every view; 0x20 falls inside every group mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because 0x20 alone already selects all four groups
                // (0x31, 0x32, 0x34, 0x38).
                mDirtyFlags = 0x20L;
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
        // Id 4 is the only variable this layout accepts. Any other id returns false, so the caller
        // can see it was ignored.
        if (4 == variableId) {
            setModel((com.brabenex.viewmodel.MealCollectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.viewmodel.MealCollectionListViewModel Model) {
        // Bit 0x10 is in all four group masks, so a new model causes every LiveData to be re-read
        // and its observer moved to the new model's objects. notifyPropertyChanged(4) tells
        // listeners on this binding that the model property changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 collapsed, 1 count, 2
        // shimmer, 3 collection data. Returning true tells the caller a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsCollapsed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelMealCollectionData((androidx.lifecycle.MutableLiveData<com.zallatra.domain.mealcollection.model.MealCollectionData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsCollapsed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        // fieldId 0 means the whole value changed. Setting only 0x1 reruns just the collapsed
        // group, which is masked by 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> Model, int fieldId) {
        // Marks only the count group (0x32) for the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        // Marks only the shimmer group (0x34) for the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMealCollectionData(androidx.lifecycle.MutableLiveData<com.zallatra.domain.mealcollection.model.MealCollectionData> Model, int fieldId) {
        // Marks only the collection-data group (0x38) for the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being written sets a fresh bit and requests another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValue = false;
        com.brabenex.viewmodel.MealCollectionListViewModel model = mModel;
        int colorFromResourceIvCloseAndroidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueColorBlackFontR0ColorWhite = 0;
        java.lang.Integer modelCountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCount = null;
        java.lang.String modelCountValueJavaLangStringMeals = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionDataGetMealCollectionId0 = false;
        androidx.lifecycle.MutableLiveData<com.zallatra.domain.mealcollection.model.MealCollectionData> modelMealCollectionData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCountValue0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueViewVISIBLEViewGONE2 = 0;
        com.zallatra.domain.mealcollection.model.MealCollectionData modelMealCollectionDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCollapsed = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionDataGetMealCollectionId0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowShimmer = null;
        java.lang.Boolean modelShowShimmerGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelCountValue0ViewGONEViewVISIBLE = 0;
        java.lang.Boolean modelCollapsedGetValue = false;
        java.lang.String modelMealCollectionDataGetValueMealCollectionDataGetMealCollectionName = null;
        java.lang.Long modelMealCollectionDataGetValueMealCollectionDataGetMealCollectionId = null;
        java.lang.String modelMealCollectionDataGetValueMealCollectionDataGetImageUrl = null;

        // 0x3f covers the six flag bits; the higher bits OR-ed in below only record which branch
        // each value took.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = collapsed 0x1 + model 0x10 + invalidate 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.isCollapsed
                        modelCollapsed = model.isCollapsed();
                    }
                    // Slot 0 is re-registered on every pass of this group; with no model, null is
                    // passed for the slot.
                    updateLiveDataRegistration(0, modelCollapsed);


                    if (modelCollapsed != null) {
                        // read model.isCollapsed.getValue()
                        modelCollapsedGetValue = modelCollapsed.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCollapsed.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCollapsedGetValue);
                // safeUnbox maps a null Boolean to false, so a missing model or an unset value is
                // treated as expanded.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Collapsed (true) shows llTitle and hides mboundView2; expanded (false) does
                    // the reverse, so exactly one of them is visible.
                    if (androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValue) {
                        androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueViewVISIBLEViewGONE = View.GONE;
                    }
                    if (androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValue) {
                        androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueViewVISIBLEViewGONE2 = View.GONE;
                    } else {
                        androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueViewVISIBLEViewGONE2 = View.VISIBLE;
                    }
                // The close icon is tinted colorBlackFont when collapsed and white when expanded.
                if (androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValue) {
                    colorFromResourceIvCloseAndroidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueColorBlackFontR0ColorWhite = getColorFromResource(ivClose, R.color.colorBlackFont);
                } else {
                    colorFromResourceIvCloseAndroidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueColorBlackFontR0ColorWhite = getColorFromResource(ivClose, R.color.white);
                }
            }

            // 0x32 = count 0x2 + model 0x10 + invalidate 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }
                    updateLiveDataRegistration(1, modelCount);


                    if (modelCount != null) {
                        // read model.count.getValue()
                        modelCountValue = modelCount.getValue();
                    }


                    // read (model.count.getValue()) + (" meals")
                modelCountValueJavaLangStringMeals = (modelCountValue) + (" meals");
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.count.getValue()) == 0
                androidxDatabindingViewDataBindingSafeUnboxModelCountValue0 = (androidx.databinding.ViewDataBinding.safeUnbox(modelCountValue)) == (0);
                // The text concatenates the boxed Integer, so a null count gives "null meals".
                // safeUnbox turns null into 0, so that text is hidden. Example: count 3 gives "3
                // meals", VISIBLE; count 0 gives "0 meals", GONE.
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelCountValue0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    if(androidxDatabindingViewDataBindingSafeUnboxModelCountValue0) {
                        androidxDatabindingViewDataBindingSafeUnboxModelCountValue0ViewGONEViewVISIBLE = View.GONE;
                    } else {
                        androidxDatabindingViewDataBindingSafeUnboxModelCountValue0ViewGONEViewVISIBLE = View.VISIBLE;
                    }
            }

            // 0x34 = shimmer 0x4 + model + invalidate. The LiveData object itself, not its value,
            // goes to the shimmer adapter below.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.showShimmer
                        modelShowShimmer = model.getShowShimmer();
                    }
                    updateLiveDataRegistration(2, modelShowShimmer);


                    if (modelShowShimmer != null) {
                        // read model.showShimmer.getValue()
                        modelShowShimmerGetValue = modelShowShimmer.getValue();
                    }
            }

            // 0x38 = collection data 0x8 + model + invalidate.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.mealCollectionData
                        modelMealCollectionData = model.getMealCollectionData();
                    }
                    updateLiveDataRegistration(3, modelMealCollectionData);


                    if (modelMealCollectionData != null) {
                        // read model.mealCollectionData.getValue()
                        modelMealCollectionDataGetValue = modelMealCollectionData.getValue();
                    }


                    // With no data, name, id and image URL all stay null.
                    if (modelMealCollectionDataGetValue != null) {
                        // read model.mealCollectionData.getValue().getMealCollectionName()
                        modelMealCollectionDataGetValueMealCollectionDataGetMealCollectionName = modelMealCollectionDataGetValue.getMealCollectionName();
                        // read model.mealCollectionData.getValue().getMealCollectionId()
                        modelMealCollectionDataGetValueMealCollectionDataGetMealCollectionId = modelMealCollectionDataGetValue.getMealCollectionId();
                        // read model.mealCollectionData.getValue().getImageUrl()
                        modelMealCollectionDataGetValueMealCollectionDataGetImageUrl = modelMealCollectionDataGetValue.getImageUrl();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.mealCollectionData.getValue().getMealCollectionId()) == 0
                androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionDataGetMealCollectionId0 = (androidx.databinding.ViewDataBinding.safeUnbox(modelMealCollectionDataGetValueMealCollectionDataGetMealCollectionId)) == (0L);
                // safeUnbox turns a null id into 0L, so missing data or id 0 shows mboundView5.
                // Example: id 42 hides it, and id 0 shows it.
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionDataGetMealCollectionId0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionDataGetMealCollectionId0) {
                    androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionDataGetMealCollectionId0ViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionDataGetMealCollectionId0ViewVISIBLEViewGONE = View.GONE;
                }
            }
        }
        // The same count text and visibility go to both collectionCount and mboundView9.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionCount, modelCountValueJavaLangStringMeals);
            this.collectionCount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelCountValue0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelCountValueJavaLangStringMeals);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelCountValue0ViewGONEViewVISIBLE);
        }
        // The collection name goes to both collectionName and mboundView8, and the image URL goes
        // to expandedImage through loadImageGlide.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionName, modelMealCollectionDataGetValueMealCollectionDataGetMealCollectionName);
            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.loadImageGlide(this.expandedImage, modelMealCollectionDataGetValueMealCollectionDataGetImageUrl);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMealCollectionDataGetMealCollectionId0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelMealCollectionDataGetValueMealCollectionDataGetMealCollectionName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setImageTintList is only available from API 21, so lower API levels keep the
            // untinted icon.
            if (getBuildSdkInt() >= 21) {
                this.ivClose.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorFromResourceIvCloseAndroidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueColorBlackFontR0ColorWhite));
            }
            this.llTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelCollapsedGetValueViewVISIBLEViewGONE2);
        }
        // Passes the LiveData, not its current value, to setIsVisible.
        if ((dirtyFlags & 0x34L) != 0) {

            com.brabenex.adapter.databinding.ShimmerFrameLayoutBindingAdaptersKt.setIsVisible(this.shimmerViewContainer, modelShowShimmer);
        }
    }
    // dirty flag: 0x1 isCollapsed, 0x2 count, 0x4 showShimmer, 0x8 mealCollectionData, 0x10 model, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
