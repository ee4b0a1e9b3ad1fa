/*
 * Keeps the search-conditions screen in step with a SearchConditionViewModel and sends clicks and
 * typed search text back to it. Setting the view model, or a change in any of its five observed
 * LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock. It re-reads only the affected LiveData, moves their observers
 * and pushes the values into the views. Click listeners and the text watcher are attached only on
 * the full pass that invalidateAll requests, and edits in the search field flow back into
 * searchText through the inverse listener.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.brabenex.v2.R;

public class SearchConditionsFragmentBindingImpl extends SearchConditionsFragmentBinding  implements com.brabenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the array that
        // mapBindings fills. Slots 10 to 14 come after the tagged views 0 to 9, and the
        // constructor casts each slot to the type the base class expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 10);
        sViewsWithIds.put(com.brabenex.R.id.view, 11);
        sViewsWithIds.put(com.brabenex.R.id.nsContainer, 12);
        sViewsWithIds.put(com.brabenex.R.id.llConditions, 13);
        sViewsWithIds.put(com.brabenex.R.id.rvConditions, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.EditText editText2;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final android.widget.TextView textView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Holds one bit per input: 0x1 pageTitle, 0x2 pageCustomTitle, 0x4 searchText, 0x8
     * showCustomCondition, 0x10 hideSearchTitle, 0x20 the view model itself and 0x40 a full
     * rebind. It starts at -1, with every bit set, until the constructor's invalidateAll replaces
     * it with 0x40. Every read and write happens while synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public SearchConditionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the tagged views 0 to 9 plus the five id-mapped
        // views 10 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchConditionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching the ids 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            );
        // Clearing the tags that the layout used to mark bound views frees each view's tag once it
        // has been found.
        this.container.setTag(null);
        this.ivClose.setTag(null);
        this.llCustomSupplements.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.editText2 = (android.widget.EditText) bindings[2];
        this.editText2.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        this.rlCustomCondition.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brabenex.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.brabenex.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.brabenex.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing it in is enough, because every mask tested in
                // executeBindings includes 0x40, so this bit alone forces every read and write.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 maps to the view model. Any other id is ignored and reported as not
        // set.
        if (10 == variableId) {
            setViewModel((com.brabenex.view.vitals.searchconditions.SearchConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabenex.view.vitals.searchconditions.SearchConditionViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next pass reads the new model.
        // Bit 0x20 is in all five field masks, so every LiveData is re-read and its observer moved
        // to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding's bindable property 10 before scheduling the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, the same ids that updateLiveDataRegistration uses: 0
        // pageTitle, 1 pageCustomTitle, 2 searchText, 3 showCustomCondition and 4 hideSearchTitle.
        // An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPageCustomTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCustomCondition((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHideSearchTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageTitle, int fieldId) {
        // A LiveData value change arrives with field id 0. Only then is the bit set, and returning
        // true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageCustomTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageCustomTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCustomCondition(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCustomCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideSearchTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideSearchTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them in one locked step matters: a change that arrives
        // while the views are being written sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPageTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageTitle = null;
        int viewModelPageTitleGetInt1 = 0;
        java.lang.Integer viewModelPageCustomTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageCustomTitle = null;
        com.brabenex.view.vitals.searchconditions.SearchConditionViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTextGet = null;
        java.lang.Boolean viewModelShowCustomConditionGet = null;
        int ViewModelShowCustomConditionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCustomCondition = null;
        int viewModelPageCustomTitleGetInt1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        java.lang.Boolean viewModelHideSearchTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideSearchTitle = null;
        int ViewModelHideSearchTitleViewGONEViewVISIBLE = 0;

        // 0x7f covers all seven input bits, so the reads are skipped only when none of them is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines pageTitle (0x1), the view model (0x20) and a full rebind (0x40). For
            // example, if only searchText changed, the flags are 0x4. This block and the title
            // writes are skipped, and only the searchText block and its two setText calls run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getPageTitle();
                    }
                    // Points observer slot 0 at the current LiveData. Passing null when there is
                    // no view model drops the old observer, so a replaced model's LiveData stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelPageTitle);


                    if (viewModelPageTitle != null) {
                        // read viewModel.pageTitle.getValue()
                        viewModelPageTitleGet = viewModelPageTitle.getValue();
                    }


                    // read safeUnbox(viewModel.pageTitle.getValue())
                    viewModelPageTitleGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageTitleGet);
            }
            // 0x62 combines pageCustomTitle (0x2) with 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageCustomTitle
                        viewModelPageCustomTitle = viewModel.getPageCustomTitle();
                    }
                    updateLiveDataRegistration(1, viewModelPageCustomTitle);


                    if (viewModelPageCustomTitle != null) {
                        // read viewModel.pageCustomTitle.getValue()
                        viewModelPageCustomTitleGet = viewModelPageCustomTitle.getValue();
                    }


                    // read safeUnbox(viewModel.pageCustomTitle.getValue())
                    viewModelPageCustomTitleGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageCustomTitleGet);
            }
            // 0x64 combines searchText (0x4) with 0x20 and 0x40. The String is passed on as is,
            // including null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateLiveDataRegistration(2, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGet = viewModelSearchText.getValue();
                    }
            }
            // 0x68 combines showCustomCondition (0x8) with 0x20 and 0x40. A null value unboxes to
            // false and so gives GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCustomCondition
                        viewModelShowCustomCondition = viewModel.getShowCustomCondition();
                    }
                    updateLiveDataRegistration(3, viewModelShowCustomCondition);


                    if (viewModelShowCustomCondition != null) {
                        // read viewModel.showCustomCondition.getValue()
                        viewModelShowCustomConditionGet = viewModelShowCustomCondition.getValue();
                    }


                    // read safeUnbox(viewModel.showCustomCondition.getValue())
                    boolean viewModelShowCustomConditionGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCustomConditionGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelShowCustomConditionGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.showCustomCondition.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelShowCustomConditionViewVISIBLEViewGONE = ((viewModelShowCustomConditionGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 combines hideSearchTitle (0x10) with 0x20 and 0x40. The mapping is inverted:
            // true hides textView4, while false or null shows it.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideSearchTitle
                        viewModelHideSearchTitle = viewModel.getHideSearchTitle();
                    }
                    updateLiveDataRegistration(4, viewModelHideSearchTitle);


                    if (viewModelHideSearchTitle != null) {
                        // read viewModel.hideSearchTitle.getValue()
                        viewModelHideSearchTitleGet = viewModelHideSearchTitle.getValue();
                    }


                    // read safeUnbox(viewModel.hideSearchTitle.getValue())
                    boolean viewModelHideSearchTitleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideSearchTitleGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelHideSearchTitleGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.hideSearchTitle.getValue()) ? View.GONE : View.VISIBLE
                    ViewModelHideSearchTitleViewGONEViewVISIBLE = ((viewModelHideSearchTitleGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners and the text watcher depend on no data, so they are attached only on a
            // full pass and not on every change.
            this.ivClose.setOnClickListener(mCallback3);
            // The watcher reports each edit to searchTextAttrChanged, which writes the text back
            // into viewModel.searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, searchTextAttrChanged);
            this.textView9.setOnClickListener(mCallback2);
            this.rlCustomCondition.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.llCustomSupplements.setVisibility(ViewModelShowCustomConditionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // textView1 and textView9 both receive the pageTitle string resource id, which is
                // 0 when there is none.
                com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setStringResource(this.textView1, viewModelPageTitleGetInt1);
                com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setStringResource(this.textView9, viewModelPageTitleGetInt1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The text shows both in the editable field and in textView8. Writing back into
            // editText2 after the user's own edit does not loop, because the library's setText
            // leaves a TextView alone when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelSearchTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.textView4.setVisibility(ViewModelHideSearchTitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // textView6 receives the pageCustomTitle resource id, or 0 when there is none.
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setStringResource(this.textView6, viewModelPageCustomTitleGetInt1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once and calls it only when it is non-null, so a
        // click with no view model does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback3 on ivClose.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brabenex.view.vitals.searchconditions.SearchConditionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClicked();
                }
                break;
            }
            // Id 2 comes from mCallback1 on rlCustomCondition.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brabenex.view.vitals.searchconditions.SearchConditionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCustomConditionClicked();
                }
                break;
            }
            // Id 3 comes from mCallback2 on textView9.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brabenex.view.vitals.searchconditions.SearchConditionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }
    // Writes text typed into the search field back to viewModel.searchText
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and stores it in searchText only when both the view model
        // and its LiveData are non-null; otherwise the edit is dropped. setValue needs the main
        // thread, which text watcher callbacks run on.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // viewModel
            com.brabenex.view.vitals.searchconditions.SearchConditionViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchText2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText2 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchText2 = viewModel.getSearchText();

                viewModelSearchText2JavaLangObjectNull = (viewModelSearchText2) != (null);
                if (viewModelSearchText2JavaLangObjectNull) {




                    viewModelSearchText2.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
