/*
 * Connects the garmin_progress_overview views to a SensorViewModel. Three click listeners, each
 * tagged with a source id, feed one dispatcher that calls the matching model method. Two dirty
 * bits drive the rebind cycle: invalidateAll sets 0x2, which makes executeBindings attach the
 * listeners, while setModel sets 0x1, notifies observers and requests a rebind without reattaching
 * anything. Each click reads mModel when it happens, so a new model takes effect on the next click
 * without a rebind. The flag word is read and reset under the object's lock.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallatra.android.design.widget.ImageSpanTextView;
import com.brabenex.R;
import com.brabenex.generated.callback.OnClickListener;
import com.brabenex.view.activity.sensor.SensorViewModel;

public class GarminProgressOverviewBindingImpl extends GarminProgressOverviewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 24 come from ids. Slots 0 to 3 are left out of this map because they hold the
    // root and the three clickable views, whose tags the constructor clears.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(com.brabenex.v2.R.id.ivBack, 5);
    sViewsWithIds.put(R.id.garmin_icon, 6);
    sViewsWithIds.put(R.id.id_garmin_header, 7);
    sViewsWithIds.put(R.id.fitness_tracker_text, 8);
    sViewsWithIds.put(R.id.id_horizontal_divider, 9);
    sViewsWithIds.put(R.id.id_data_content, 10);
    sViewsWithIds.put(R.id.remaining_steps, 11);
    sViewsWithIds.put(R.id.step_one, 12);
    sViewsWithIds.put(R.id.step_one_text, 13);
    sViewsWithIds.put(R.id.step_one_desc, 14);
    sViewsWithIds.put(R.id.line, 15);
    sViewsWithIds.put(R.id.step_two, 16);
    sViewsWithIds.put(R.id.step_two_text, 17);
    sViewsWithIds.put(R.id.step_two_desc, 18);
    sViewsWithIds.put(R.id.id_garmin_web, 19);
    sViewsWithIds.put(R.id.connect_gcm, 20);
    sViewsWithIds.put(R.id.id_garmin_appicon, 21);
    sViewsWithIds.put(R.id.connect_two, 22);
    sViewsWithIds.put(R.id.connect_three, 23);
    sViewsWithIds.put(R.id.connect_four, 24);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Source id 3: attached to oauthGcm and dispatched to checkGarminConnect.
   */
  @Nullable
  private final View.OnClickListener mCallback55;
  /**
   * Source id 2: attached to idPlayStore and dispatched to clickOnGooglePlay.
   */
  @Nullable
  private final View.OnClickListener mCallback54;
  /**
   * Source id 1: attached to setupGcm and dispatched to handleGarminConnect.
   */
  @Nullable
  private final View.OnClickListener mCallback53;

  private long mDirtyFlags = -1L;

  public GarminProgressOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 25 slots, indices 0 through 24, to match the highest slot number in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private GarminProgressOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 1 is cast to Button and becomes setupGcm, slot 2 becomes idPlayStore and
    // slot 3 becomes oauthGcm.
    super(bindingComponent, root, 0
        , (TextView) bindings[24]
        , (ConstraintLayout) bindings[20]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        , (TextView) bindings[8]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[10]
        , (ImageView) bindings[21]
        , (TextView) bindings[7]
        , (WebView) bindings[19]
        , (ImageView) bindings[9]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[15]
        , (Button) bindings[3]
        , (TextView) bindings[11]
        , (Button) bindings[1]
        , (ImageView) bindings[12]
        , (ImageSpanTextView) bindings[14]
        , (ImageSpanTextView) bindings[13]
        , (ImageView) bindings[16]
        , (ImageSpanTextView) bindings[18]
        , (ImageSpanTextView) bindings[17]
        , (Toolbar) bindings[4]
        );
    // Clears the tags on the root and the three clickable views once the views are in hand, before
    // setRootTag records this binding on root.
    this.idPlayStore.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.oauthGcm.setTag(null);
    this.setupGcm.setTag(null);
    setRootTag(root);
    // listeners
    mCallback55 = new OnClickListener(this, 3);
    // The listeners are created before invalidateAll because the pass it schedules attaches them.
    mCallback54 = new OnClickListener(this, 2);
    mCallback53 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit that executeBindings tests.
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
    // 4: model
    if (4 == variableId) {
      setModel((SensorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SensorViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // The OR keeps any pending 0x2 from invalidateAll, so calling setModel before the first pass
      // still lets the listeners be attached.
      mDirtyFlags |= 0x1L;
    }
    // Lets listeners registered on this binding learn that the model property changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags under the lock, so a setModel that races with this pass sets its
    // bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SensorViewModel model = mModel;
    // click listeners are attached only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {

      // After construction the flags are 0x2, so this branch runs. A later setModel alone gives
      // 0x1; 0x1 & 0x2 is 0, so the listeners stay as they are.
      this.idPlayStore.setOnClickListener(mCallback54);
      this.oauthGcm.setOnClickListener(mCallback55);
      this.setupGcm.setOnClickListener(mCallback53);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Source ids 1, 2 and 3 come from the listeners built in the constructor; any other id matches
    // no case and nothing happens.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // model
        SensorViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // With no model set, a click on setupGcm is ignored.
        if (modelJavaLangObjectNull) {




          model.handleGarminConnect();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // model
        SensorViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // With no model set, a click on idPlayStore does nothing.
        if (modelJavaLangObjectNull) {




          model.clickOnGooglePlay();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // model
        SensorViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // With no model set, a click on oauthGcm does nothing.
        if (modelJavaLangObjectNull) {




          model.checkGarminConnect();
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The SensorViewModel is not observed field by field, so field changes never trigger a rebind.
    return false;
  }
}
