/*
 * Binds an address-entry screen to an AddressCardViewModel in both directions. Six strings from
 * the view model's current AddressCardData are copied into five edit texts and a country text
 * view, and two Boolean LiveData values drive a loading placeholder's visibility and whether Next
 * is enabled. Edits return through one inverse listener per field, and the three clicks return
 * through _internalCallbackOnClick by source id. Any view-model or LiveData change sets a bit in
 * dirtyFlags and requests a rebind, and executeBindings then re-reads only the parts whose bits
 * are set.
 */
package com.brabenex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;

/**
 * Implements the click callback interface so the three OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class AddressCardFragmentBindingImpl extends AddressCardFragmentBinding implements com.brabenex.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and placed at these indexes of
        // the bindings array. Indexes 10 and 11 come after 0 to 9, which hold the root and the
        // views bound below, so mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestion, 10);
        sViewsWithIds.put(R.id.llBtn, 11);
    }
    /**
     * Root view of the layout, read from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created once in the constructor and attached once in executeBindings. Each forwards to
     * _internalCallbackOnClick with a fixed id (next 3, back 1, country 2), so mViewModel is
     * looked up when the click happens rather than when the listener is made.
     */
    @Nullable
    private final android.view.View.OnClickListener onNextClickListener;
    @Nullable
    private final android.view.View.OnClickListener onBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener onCountryClickListener;
    /**
     * Fires whenever etCity's text changes, including when executeBindings sets it. It reads the
     * current text and stores it as the city of the AddressCardData held by the view model. If the
     * view model, its LiveData or the LiveData's value is null, the text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener etCityInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressCardData.city
            //         is viewModel.addressCardData.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // viewModel.addressCardData
            com.zallatra.domain.address.model.AddressCardData viewModelAddressCardData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressCardData
            androidx.lifecycle.MutableLiveData<com.zallatra.domain.address.model.AddressCardData> viewModelAddressCardData1 = null;
            // viewModel
            com.brabenex.view.fragment.address.AddressCardViewModel viewModel = mViewModel;
            // viewModel.addressCardData != null
            boolean viewModelAddressCardDataJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressCardData1 = viewModel.getAddressCardData();

                viewModelAddressCardDataJavaLangObjectNull = (viewModelAddressCardData1) != (null);
                if (viewModelAddressCardDataJavaLangObjectNull) {

                    viewModelAddressCardData = viewModelAddressCardData1.getValue();
                    if (viewModelAddressCardData != null) {
                        // The held object is changed in place. setValue is not called on the
                        // LiveData here.
                        viewModelAddressCardData.setCity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same steps as etCityInverseListener: etPincode's text goes into postalCode, and only when
     * the view model, the LiveData and its value are all non-null.
     */
    private androidx.databinding.InverseBindingListener etPincodeInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressCardData.postalCode
            //         is viewModel.addressCardData.setPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPincode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brabenex.view.fragment.address.AddressCardViewModel viewModel = mViewModel;
            // viewModel.addressCardData != null
            boolean viewModelAddressCardDataJavaLangObjectNull = false;
            // viewModel.addressCardData
            com.zallatra.domain.address.model.AddressCardData viewModelAddressCardData = null;
            // viewModel.addressCardData
            androidx.lifecycle.MutableLiveData<com.zallatra.domain.address.model.AddressCardData> viewModelAddressCardData1 = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressCardData1 = viewModel.getAddressCardData();

                viewModelAddressCardDataJavaLangObjectNull = (viewModelAddressCardData1) != (null);
                if (viewModelAddressCardDataJavaLangObjectNull) {

                    viewModelAddressCardData = viewModelAddressCardData1.getValue();
                    if (viewModelAddressCardData != null) {
                        viewModelAddressCardData.setPostalCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same steps as etCityInverseListener, writing etState's text into state.
     */
    private androidx.databinding.InverseBindingListener etStateInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressCardData.state
            //         is viewModel.addressCardData.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etState);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brabenex.view.fragment.address.AddressCardViewModel viewModel = mViewModel;
            // viewModel.addressCardData != null
            boolean viewModelAddressCardDataJavaLangObjectNull = false;
            // viewModel.addressCardData
            com.zallatra.domain.address.model.AddressCardData viewModelAddressCardData = null;
            // viewModel.addressCardData
            androidx.lifecycle.MutableLiveData<com.zallatra.domain.address.model.AddressCardData> viewModelAddressCardData1 = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressCardData1 = viewModel.getAddressCardData();

                viewModelAddressCardDataJavaLangObjectNull = (viewModelAddressCardData1) != (null);
                if (viewModelAddressCardDataJavaLangObjectNull) {

                    viewModelAddressCardData = viewModelAddressCardData1.getValue();
                    if (viewModelAddressCardData != null) {
                        viewModelAddressCardData.setState(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same steps as etCityInverseListener, writing etlineOne's text into line1.
     */
    private androidx.databinding.InverseBindingListener etlineOneInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressCardData.line1
            //         is viewModel.addressCardData.setLine1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etlineOne);
            // localize variables for thread safety
            // viewModel.addressCardData
            com.zallatra.domain.address.model.AddressCardData viewModelAddressCardData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressCardData
            androidx.lifecycle.MutableLiveData<com.zallatra.domain.address.model.AddressCardData> viewModelAddressCardData1 = null;
            // viewModel
            com.brabenex.view.fragment.address.AddressCardViewModel viewModel = mViewModel;
            // viewModel.addressCardData != null
            boolean viewModelAddressCardDataJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressCardData1 = viewModel.getAddressCardData();

                viewModelAddressCardDataJavaLangObjectNull = (viewModelAddressCardData1) != (null);
                if (viewModelAddressCardDataJavaLangObjectNull) {

                    viewModelAddressCardData = viewModelAddressCardData1.getValue();
                    if (viewModelAddressCardData != null) {
                        viewModelAddressCardData.setLine1(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same steps as etCityInverseListener, writing etlinetwo's text into line2.
     */
    private androidx.databinding.InverseBindingListener etlinetwoInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressCardData.line2
            //         is viewModel.addressCardData.setLine2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etlinetwo);
            // localize variables for thread safety
            // viewModel.addressCardData
            com.zallatra.domain.address.model.AddressCardData viewModelAddressCardData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressCardData
            androidx.lifecycle.MutableLiveData<com.zallatra.domain.address.model.AddressCardData> viewModelAddressCardData1 = null;
            // viewModel
            com.brabenex.view.fragment.address.AddressCardViewModel viewModel = mViewModel;
            // viewModel.addressCardData != null
            boolean viewModelAddressCardDataJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressCardData1 = viewModel.getAddressCardData();

                viewModelAddressCardDataJavaLangObjectNull = (viewModelAddressCardData1) != (null);
                if (viewModelAddressCardDataJavaLangObjectNull) {

                    viewModelAddressCardData = viewModelAddressCardData1.getValue();
                    if (viewModelAddressCardData != null) {
                        viewModelAddressCardData.setLine2(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes tvCountry's shown text back into countryDisplay. That view also has a click listener,
     * so it both takes clicks and keeps its text in sync.
     */
    private androidx.databinding.InverseBindingListener tvCountryInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressCardData.countryDisplay
            //         is viewModel.addressCardData.setCountryDisplay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountry);
            // localize variables for thread safety
            // viewModel.addressCardData
            com.zallatra.domain.address.model.AddressCardData viewModelAddressCardData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressCardData
            androidx.lifecycle.MutableLiveData<com.zallatra.domain.address.model.AddressCardData> viewModelAddressCardData1 = null;
            // viewModel
            com.brabenex.view.fragment.address.AddressCardViewModel viewModel = mViewModel;
            // viewModel.addressCardData != null
            boolean viewModelAddressCardDataJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressCardData1 = viewModel.getAddressCardData();

                viewModelAddressCardDataJavaLangObjectNull = (viewModelAddressCardData1) != (null);
                if (viewModelAddressCardDataJavaLangObjectNull) {

                    viewModelAddressCardData = viewModelAddressCardData1.getValue();
                    if (viewModelAddressCardData != null) {
                        viewModelAddressCardData.setCountryDisplay(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 showShimmer changed, 0x2 enableContinue changed, 0x4
     * addressCardData changed, 0x8 view model replaced, 0x10 full rebind. It starts at -1 (every
     * bit), and the constructor's invalidateAll narrows it to 0x10. Every read and write of it is
     * inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    public AddressCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array with the root, the marked
        // bound views and the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddressCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching ids 0 to 2 in
        // updateLiveDataRegistration and onFieldChange. The casts follow the base constructor's
        // parameter order, not slot order; for example, etCity comes from slot 4 and the ImageView
        // from slot 1.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the view tags that served as binding markers for mapBindings, now that the views
        // are held in fields.
        this.backImgMenu.setTag(null);
        this.etCity.setTag(null);
        this.etPincode.setTag(null);
        this.etState.setTag(null);
        this.etlineOne.setTag(null);
        this.etlinetwo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNext.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        onNextClickListener = new com.brabenex.generated.callback.OnClickListener(this, 3);
        onBackClickListener = new com.brabenex.generated.callback.OnClickListener(this, 1);
        onCountryClickListener = new com.brabenex.generated.callback.OnClickListener(this, 2);
        // Only schedules the first pass; the views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings includes it, so all blocks run, including the one-time listener
                // setup.
                dirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the constructor's
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id this binding uses for the viewModel variable, also passed to
        // notifyPropertyChanged below. Any other id leaves state unchanged and returns false.
        if (10 == variableId) {
            setViewModel((com.brabenex.view.fragment.address.AddressCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model is stored at once, but the views change only on the next executeBindings. Bit
     * 0x8 is in all three value masks (0x19, 0x1a, 0x1c), so every LiveData is re-read from the
     * new model and its registration moved there. A null model clears all three registrations.
     */
    public void setViewModel(@Nullable com.brabenex.view.fragment.address.AddressCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 10 changed before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showShimmer, 1
        // enableContinue, 2 addressCardData. A true return means a rebind is needed, and any other
        // slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableContinue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressCardData((androidx.lifecycle.MutableLiveData<com.zallatra.domain.address.model.AddressCardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowShimmer, int fieldId) {
        // fieldId 0 stands for a change of the whole observed value, the only kind this LiveData
        // slot reports. Only that case sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableContinue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableContinue, int fieldId) {
        // Same rule as onChangeViewModelShowShimmer, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressCardData(androidx.lifecycle.MutableLiveData<com.zallatra.domain.address.model.AddressCardData> ViewModelAddressCardData, int fieldId) {
        // Same rule as onChangeViewModelShowShimmer, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change arriving while the views are being
        // updated sets fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowShimmer = null;
        java.lang.String viewModelAddressCardDataPostalCode = null;
        java.lang.String viewModelAddressCardDataLine2 = null;
        java.lang.String viewModelAddressCardDataCity = null;
        java.lang.Boolean viewModelShowShimmerGet = null;
        com.zallatra.domain.address.model.AddressCardData viewModelAddressCardDataGet = null;
        java.lang.String viewModelAddressCardDataState = null;
        androidx.lifecycle.MutableLiveData<com.zallatra.domain.address.model.AddressCardData> viewModelAddressCardData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableContinue = null;
        java.lang.String viewModelAddressCardDataLine1 = null;
        boolean viewModelEnableContinueGet = false;
        com.brabenex.view.fragment.address.AddressCardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelAddressCardDataCountryDisplay = null;

        // 0x1f covers every bit, so the null check on the view model happens whenever anything is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x19 is 0x10 | 0x8 | 0x1: re-read showShimmer on a full rebind, a new view model or
            // a change of that LiveData. For example, with dirtyFlags equal to 0x1, only this
            // block and the shimmer update further down run.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.showShimmer
                if (viewModelJavaLangObjectNull) {

                    viewModelShowShimmer = viewModel.getShowShimmer();
                }
                // Points slot 0 at the current LiveData, or clears the slot when it is null. This
                // runs even with no view model, so the slot does not stay on a previous model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelShowShimmer);

                if (viewModelShowShimmer != null) {
                    // read viewModel.showShimmer.get()
                    viewModelShowShimmerGet = viewModelShowShimmer.getValue();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the same pattern for enableContinue on slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.enableContinue

                if (viewModelJavaLangObjectNull) {

                    viewModelEnableContinue = viewModel.getEnableContinue();
                }
                updateLiveDataRegistration(1, viewModelEnableContinue);

                // safeUnbox turns a null value into false, so Next stays disabled while there is
                // no view model, no LiveData or no value.
                if (viewModelEnableContinue != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableContinue.get())
                    viewModelEnableContinueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableContinue.getValue());
                }
            }
            // 0x1c is 0x10 | 0x8 | 0x4: the six address strings are re-read together whenever the
            // addressCardData LiveData, the view model or the whole binding is dirty.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.addressCardData

                if (viewModelJavaLangObjectNull) {

                    viewModelAddressCardData = viewModel.getAddressCardData();
                }
                // Slot 2 tracks the LiveData object; a new value set on it arrives as
                // onFieldChange(2, ..., 0) and bit 0x4.
                updateLiveDataRegistration(2, viewModelAddressCardData);

                if (viewModelAddressCardData != null) {
                    // read viewModel.addressCardData.get()
                    viewModelAddressCardDataGet = viewModelAddressCardData.getValue();
                }

                // With no view model, no LiveData or a null value, all six strings stay null and
                // the six text views are set to null below.
                if (viewModelAddressCardDataGet != null) {
                    // read viewModel.addressCardData.countryDisplay
                    viewModelAddressCardDataCountryDisplay = viewModelAddressCardDataGet.getCountryDisplay();
                    // read viewModel.addressCardData.postalCode
                    viewModelAddressCardDataPostalCode = viewModelAddressCardDataGet.getPostalCode();
                    // read viewModel.addressCardData.state
                    viewModelAddressCardDataState = viewModelAddressCardDataGet.getState();
                    // read viewModel.addressCardData.line1
                    viewModelAddressCardDataLine1 = viewModelAddressCardDataGet.getLine1();
                    // read viewModel.addressCardData.line2
                    viewModelAddressCardDataLine2 = viewModelAddressCardDataGet.getLine2();
                    // read viewModel.addressCardData.city
                    viewModelAddressCardDataCity = viewModelAddressCardDataGet.getCity();
                }
            }
        }
        // Runs only when 0x10 is set, so click listeners and text watchers are attached once, not
        // on every data change. setViewModel does not need to redo this because the listeners read
        // mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backImgMenu.setOnClickListener(onBackClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPincode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPincodeInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStateInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etlineOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etlineOneInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etlinetwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etlinetwoInverseListener);
            this.tvCountry.setOnClickListener(onCountryClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCountryInverseListener);
            this.tvNext.setOnClickListener(onNextClickListener);
        }
        // Writes the six model strings into the views. Each text watcher attached above then fires
        // its inverse listener, which stores the same string back. The library's setText skips
        // text equal to what the view already shows, so text the user just typed is not set again.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelAddressCardDataCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPincode, viewModelAddressCardDataPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etState, viewModelAddressCardDataState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etlineOne, viewModelAddressCardDataLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etlinetwo, viewModelAddressCardDataLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, viewModelAddressCardDataCountryDisplay);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the LiveData object itself, not its unboxed value, to the project's adapter
            // for the placeholder view.
            com.brabenex.adapter.databinding.ShimmerFrameLayoutBindingAdaptersKt.setIsVisible(this.shimmerViewContainer, viewModelShowShimmer);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the unboxed flag from the 0x1a block, which is false whenever the value was
            // missing.
            this.tvNext.setEnabled(viewModelEnableContinueGet);
        }
    }
    /**
     * Entry point for the three click listeners, keyed by the source id given in the constructor.
     * mViewModel is read once per click, and a click with no view model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brabenex.view.fragment.address.AddressCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // 3 is Next, 1 is Back and 2 is the country view; any other id falls through with no
        // effect.
        switch(sourceId) {
            case 3: {
                // viewModel.onNextClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNextClicked();
                }
                break;
            }
            case 1: {
                // viewModel.onBackClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onCountryClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCountryClicked();
                }
                break;
            }
        }
    }
}
