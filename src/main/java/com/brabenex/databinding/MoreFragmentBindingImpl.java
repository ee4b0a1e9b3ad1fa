/*
 * Concrete binding for the more_fragment layout: it keeps five model values in sync with the views
 * and forwards view events back to the model. Each observable the model exposes is registered
 * under a local field id from 0 to 4. When one changes, onFieldChange sets its bit in mDirtyFlags,
 * and the framework later calls executeBindings. That method snapshots and clears the flags and
 * refreshes only the views whose masks overlap them. Bit 0x20 marks a new model and bit 0x40 a
 * full refresh, and every mask includes both, so either one makes all values be read again. Clicks
 * on two views and changes of the debug switch reach the model through generated callback objects,
 * and only when a model is set.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * Implements both generated Listener interfaces so the callback objects built in the constructor
 * can route events, tagged with a source id, to _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged.
 */
public class MoreFragmentBindingImpl extends MoreFragmentBinding implements com.brabenex.generated.callback.OnClickListener.Listener, com.brabenex.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; slots 9 to 38 are found by
    // id, while slots 0 to 8, absent here, are found through their binding tags because
    // expressions or listeners target them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.toolbar_title, 10);
    sViewsWithIds.put(R.id.scrollview, 11);
    sViewsWithIds.put(R.id.coach_ll, 12);
    sViewsWithIds.put(R.id.rrFirst, 13);
    sViewsWithIds.put(R.id.img_coach, 14);
    sViewsWithIds.put(R.id.rrSecond, 15);
    sViewsWithIds.put(R.id.tvCoachName, 16);
    sViewsWithIds.put(R.id.tvCoachContactNumber, 17);
    sViewsWithIds.put(R.id.rrThird, 18);
    sViewsWithIds.put(R.id.chatAndNotif, 19);
    sViewsWithIds.put(R.id.chatWithCoach, 20);
    sViewsWithIds.put(R.id.rlCare, 21);
    sViewsWithIds.put(R.id.rrCareText, 22);
    sViewsWithIds.put(R.id.tvcareTitle, 23);
    sViewsWithIds.put(R.id.recycler_view_more, 24);
    sViewsWithIds.put(R.id.llResetView, 25);
    sViewsWithIds.put(R.id.tvReset, 26);
    sViewsWithIds.put(R.id.llSupport, 27);
    sViewsWithIds.put(com.brabenex.v2.R.id.txtHeader, 28);
    sViewsWithIds.put(R.id.patient_ll, 29);
    sViewsWithIds.put(R.id.llpatient, 30);
    sViewsWithIds.put(R.id.img_Patient, 31);
    sViewsWithIds.put(R.id.rlPatientInfo, 32);
    sViewsWithIds.put(R.id.tvPatientName, 33);
    sViewsWithIds.put(R.id.tvPatientid, 34);
    sViewsWithIds.put(R.id.rr_sign_out, 35);
    sViewsWithIds.put(R.id.btnSignOut, 36);
    sViewsWithIds.put(R.id.tvAppDescription, 37);
    sViewsWithIds.put(R.id.tvCopyright, 38);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  /**
   * Root and inner layout views are kept only as private fields, taken from tagged slots 0 and 2.
   */
  @NonNull
  private final android.widget.LinearLayout innerLinearLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  /**
   * Created once in the constructor and attached only on a full refresh; the number each one is
   * built with becomes the sourceId passed back to this class.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener debugToggleInverseListener = new androidx.databinding.InverseBindingListener() {
    // Called after the switch's checked state changes; it reads that state and writes it into
    // model.isDebugChecked.
    @Override
    public void onChange() {
      // Inverse of model.isDebugChecked.get()
      //         is model.isDebugChecked.set((boolean) callbackArg_0)
      boolean callbackArg_0 = idDebugToggle.isChecked();
      // model
      com.brabenex.view.fragment.more.MoreViewModel model = mModel;
      // model != null
      boolean modelIsDebugCheckedJavaLangObjectNull = false;
      modelIsDebugCheckedJavaLangObjectNull = (model) != (null);
      // With no model set, the switch state is written nowhere and lives only in the view.
      if (modelIsDebugCheckedJavaLangObjectNull) {



        // model.isDebugChecked
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsDebugChecked = model.isDebugChecked();
        // model.isDebugChecked != null
        boolean modelIsDebugCheckedJavaLangObjectNull1 = false;
        modelIsDebugCheckedJavaLangObjectNull1 = (modelIsDebugChecked) != (null);
        if (modelIsDebugCheckedJavaLangObjectNull1) {




          // Setting the field notifies the listener registered at local field 4, which sets bit
          // 0x10. The next executeBindings then sets the switch to the state it already has.
          modelIsDebugChecked.set(((boolean) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Bits 0x1 to 0x10 stand for the five observables in local-field order, 0x20 for a new model and
   * 0x40 for a full refresh. Starting at -1 sets every bit, so hasPendingBindings reports true
   * before the first bind.
   */
  private long mDirtyFlags = -1L;

  public MoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree once and fills 39 slots: tagged views by their tag, the
    // others through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private MoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 matches the local field ids 0 to 4 used for registrations in executeBindings; each
    // cast takes a public field's view from its slot.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[36]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[30]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.ScrollView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[28]
        );
    // Clears the binding tags on views that have been found, freeing each view's tag for other
    // use.
    this.callCoach.setTag(null);
    this.enableDebug.setTag(null);
    this.idBlueNotif.setTag(null);
    this.idDebugToggle.setTag(null);
    this.ivCallSupport.setTag(null);
    this.llClinicalCare.setTag(null);
    this.loadingShimmer.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.innerLinearLayout = (android.widget.LinearLayout) bindings[2];
    this.innerLinearLayout.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback2 = new com.brabenex.generated.callback.OnClickListener(this, 1);
    mCallback3 = new com.brabenex.generated.callback.OnClickListener(this, 2);
    mCallback4 = new com.brabenex.generated.callback.OnCheckedChangeListener(this, 3);
    // Requests the first full bind; until it runs, the views keep their layout defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x40 instead of OR-ing is enough, because every mask in executeBindings
        // contains 0x40, so all views and listeners are refreshed.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that guards every write to mDirtyFlags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets a variable by numeric id: id 4 is the model and returns true. Any other id returns false
   * and changes nothing, and a value of the wrong type fails the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setModel((com.brabenex.view.fragment.more.MoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.brabenex.view.fragment.more.MoreViewModel Model) {
    // The field is written before the dirty bit, so the bind that the bit triggers reads this
    // model.
    this.mModel = Model;
    synchronized(this) {
      // 0x20 is in every mask, so all five observables are fetched from the new model again and
      // their registrations move over to it.
      mDirtyFlags |= 0x20L;
    }
    // Notifies property listeners on this binding that variable 4, the model, changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
    // executeBindings; returning true makes the framework schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelShouldShowDebugging((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelShowShimmer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeModelUnreadChatMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeModelCanShowClinicCare((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeModelIsDebugChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelShouldShowDebugging(androidx.databinding.ObservableField<java.lang.Boolean> ModelShouldShowDebugging, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks bit 0x1; any other id returns false and
    // causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelShowShimmer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowShimmer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 drives only the shimmer block (mask 0x62).
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelUnreadChatMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelUnreadChatMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 drives only the unread badge block (mask 0x64).
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCanShowClinicCare(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCanShowClinicCare, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x8 drives only the clinical-care block (mask 0x68).
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIsDebugChecked(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsDebugChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x10 drives only the switch's checked state (mask 0x70).
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults apply when there is no model or a value is null: booleans are false, so the debug
    // row and the clinical-care row become GONE and the badge becomes INVISIBLE.
    int modelUnreadChatMessageViewVISIBLEViewINVISIBLE = 0;
    int modelCanShowClinicCareViewVISIBLEViewGONE = 0;
    boolean modelIsDebugCheckedJavaLangBooleanFalse = false;
    com.brabenex.view.fragment.more.MoreViewModel model = mModel;
    boolean modelShouldShowDebuggingBoolean = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowShimmer = null;
    boolean modelUnreadChatMessageBoolean = false;
    boolean modelCanShowClinicCareBoolean = false;
    int modelShouldShowDebuggingViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelUnreadChatMessage = null;
    androidx.databinding.ObservableField<java.lang.Boolean> modelShouldShowDebugging = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCanShowClinicCare = null;
    androidx.databinding.ObservableField<java.lang.Boolean> modelIsDebugChecked = null;
    boolean modelIsDebugCheckedBoolean = false;

    // 0x7f covers the seven input bits.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 means a new model (0x20), a full refresh (0x40) or a change in shouldShowDebugging
      // (0x1).
      if ((dirtyFlags & 0x61L) != 0) {

          if (model != null) {
            // read model.shouldShowDebugging
            modelShouldShowDebugging = model.getShouldShowDebugging();
          }
        // Registering even a null field moves or removes the listener for local field 0, so
        // changes on an old model's field stop reaching this binding.
        updateRegistration(0, modelShouldShowDebugging);

        if (modelShouldShowDebugging != null) {
          // read model.shouldShowDebugging.get()
          modelShouldShowDebuggingBoolean = ViewDataBinding.safeUnbox(modelShouldShowDebugging.get());
        }
        if((dirtyFlags & 0x61L) != 0) {
          if(modelShouldShowDebuggingBoolean) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }


            // read model.shouldShowDebugging.get() ? View.VISIBLE : View.GONE
            modelShouldShowDebuggingViewVISIBLEViewGONE = ((modelShouldShowDebuggingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x62L) != 0) {


          if (model != null) {
            // read model.showShimmer
            modelShowShimmer = model.getShowShimmer();
          }
        // The shimmer adapter below receives the LiveData object itself, so here only the
        // reference and its registration matter.
        updateLiveDataRegistration(1, modelShowShimmer);


        if (modelShowShimmer != null) {
          // read model.showShimmer.getValue()
          java.lang.Boolean modelShowShimmerGetValue = modelShowShimmer.getValue();
        }


      }
      // Example: once unreadChatMessage holds true, posting false calls onFieldChange(2, ..., 0),
      // which sets 0x4. Since 0x4 & 0x64 is nonzero, this block runs and the badge becomes
      // INVISIBLE. Since 0x4 & 0x61, 0x62, 0x68 and 0x70 are all zero, no other view is touched.
      if ((dirtyFlags & 0x64L) != 0) {

          if (model != null) {
            // read model.unreadChatMessage
            modelUnreadChatMessage = model.getUnreadChatMessage();
          }
        updateLiveDataRegistration(2, modelUnreadChatMessage);
        if (modelUnreadChatMessage != null) {
          // read model.unreadChatMessage.getValue()
          java.lang.Boolean modelUnreadChatMessageGetValue = modelUnreadChatMessage.getValue();

          // The value is null-checked explicitly, so a LiveData with no value yet counts as false.
          if (modelUnreadChatMessageGetValue != null) {
            // read model.unreadChatMessage.getValue().booleanValue()
            modelUnreadChatMessageBoolean = modelUnreadChatMessageGetValue.booleanValue();
          }
        }
        if((dirtyFlags & 0x64L) != 0) {
          if(modelUnreadChatMessageBoolean) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }


            // read model.unreadChatMessage.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
            modelUnreadChatMessageViewVISIBLEViewINVISIBLE = ((modelUnreadChatMessageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      // 0x68 is a new model, a full refresh or a change in canShowClinicCare; the same null
      // handling as for the badge applies.
      if ((dirtyFlags & 0x68L) != 0) {

          if (model != null) {
            // read model.canShowClinicCare
            modelCanShowClinicCare = model.getCanShowClinicCare();
          }
        updateLiveDataRegistration(3, modelCanShowClinicCare);


        if (modelCanShowClinicCare != null) {
          // read model.canShowClinicCare.getValue()
          java.lang.Boolean modelCanShowClinicCareGetValue = modelCanShowClinicCare.getValue();

          if (modelCanShowClinicCareGetValue != null) {
            // read model.canShowClinicCare.getValue().booleanValue()
            modelCanShowClinicCareBoolean = modelCanShowClinicCareGetValue.booleanValue();
          }
        }
        if((dirtyFlags & 0x68L) != 0) {
          if(modelCanShowClinicCareBoolean) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }


            // read model.canShowClinicCare.getValue().booleanValue() ? View.VISIBLE : View.GONE
            modelCanShowClinicCareViewVISIBLEViewGONE = ((modelCanShowClinicCareBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x70 is a new model, a full refresh or a change in isDebugChecked; a null field or value
      // leaves the switch unchecked.
      if ((dirtyFlags & 0x70L) != 0) {

          if (model != null) {
            // read model.isDebugChecked
            modelIsDebugChecked = model.isDebugChecked();
          }
        updateRegistration(4, modelIsDebugChecked);


        if (modelIsDebugChecked != null) {
          // read model.isDebugChecked.get()
          modelIsDebugCheckedBoolean = ViewDataBinding.safeUnbox(modelIsDebugChecked.get());
        }


            // read model.isDebugChecked.get() ? true : false
            modelIsDebugCheckedJavaLangBooleanFalse = ((modelIsDebugCheckedBoolean) ? (true) : (false));
      }
    }
    // Listeners only need to be attached once, so they are set only on a full refresh, which the
    // constructor and invalidateAll request.
    if ((dirtyFlags & 0x40L) != 0) {

      this.callCoach.setOnClickListener(mCallback2);
      // setListeners installs one listener on the switch that calls mCallback4 first and then the
      // inverse listener. Each change therefore reaches both onDebugToggled and the isDebugChecked
      // field.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.idDebugToggle, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback4, (androidx.databinding.InverseBindingListener)debugToggleInverseListener);
      this.ivCallSupport.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.enableDebug.setVisibility(modelShouldShowDebuggingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // INVISIBLE rather than GONE keeps the badge's space in the layout, so the views around it
      // do not move when it appears.
      this.idBlueNotif.setVisibility(modelUnreadChatMessageViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // The adapter leaves the switch alone when it already has this state, so the write-back from
      // debugToggleInverseListener does not start a loop.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idDebugToggle, modelIsDebugCheckedJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.llClinicalCare.setVisibility(modelCanShowClinicCareViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // Unlike the other views, the shimmer gets the LiveData instead of its value, and the
      // adapter decides its visibility.
      com.brabenex.adapter.databinding.ShimmerFrameLayoutBindingAdaptersKt.setIsVisible(this.loadingShimmer, modelShowShimmer);
    }
  }
  // callbacks
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId 1 comes from the callCoach view and 2 from ivCallSupport; when no model is set,
    // either click does nothing.
    switch(sourceId) {
      case 1: {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.fragment.more.MoreViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.callCoach();
        }
        break;
      }
      case 2: {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.brabenex.view.fragment.more.MoreViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.callClinicalCare();
        }
        break;
      }
    }
  }
  /**
   * Only one checked-change callback exists, with id 3, so sourceId is not inspected. The new
   * checked state arrives as callbackArg_1 and is passed to the model only when a model is set.
   */
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    com.brabenex.view.fragment.more.MoreViewModel model = mModel;



    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {




      model.onDebugToggled(callbackArg_1);
    }
  }
}
