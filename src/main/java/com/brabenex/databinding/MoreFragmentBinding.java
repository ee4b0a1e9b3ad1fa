/*
 * Abstract data binding class for the more_fragment layout: it holds final references to the
 * layout's views and the bindable MoreViewModel that a concrete subclass reads when it refreshes
 * those views. Callers get an instance either through the static inflate overloads, which build a
 * new view tree from R.layout.more_fragment, or through bind, which wraps a view tree already
 * inflated from that layout. Each overload without a component argument forwards to one that takes
 * DataBindingUtil.getDefaultComponent(). All creation paths end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, which choose the concrete binding class for the layout.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.view.fragment.more.MoreViewModel;

public abstract class MoreFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned only by the constructor, each from the argument of
   * the same name. The arguments are positional, so a subclass must pass the views in exactly the
   * constructor's order.
   */
  @NonNull
  public final TextView btnSignOut;

  @NonNull
  public final ImageView callCoach;

  @NonNull
  public final FrameLayout chatAndNotif;

  @NonNull
  public final ImageButton chatWithCoach;

  @NonNull
  public final LinearLayout coachLl;

  @NonNull
  public final RelativeLayout enableDebug;

  @NonNull
  public final ImageView idBlueNotif;

  @NonNull
  public final SwitchCompat idDebugToggle;

  @NonNull
  public final ImageView imgCoach;

  @NonNull
  public final ImageView imgPatient;

  @NonNull
  public final ImageView ivCallSupport;

  @NonNull
  public final RelativeLayout llClinicalCare;

  @NonNull
  public final LinearLayout llResetView;

  @NonNull
  public final RelativeLayout llSupport;

  @NonNull
  public final LinearLayout llpatient;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final LinearLayout patientLl;

  @NonNull
  public final RecyclerView recyclerViewMore;

  @NonNull
  public final RelativeLayout rlCare;

  @NonNull
  public final RelativeLayout rlPatientInfo;

  @NonNull
  public final RelativeLayout rrCareText;

  @NonNull
  public final RelativeLayout rrFirst;

  @NonNull
  public final RelativeLayout rrSecond;

  @NonNull
  public final RelativeLayout rrSignOut;

  @NonNull
  public final RelativeLayout rrThird;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAppDescription;

  @NonNull
  public final TextView tvCoachContactNumber;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientid;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvcareTitle;

  @NonNull
  public final TextView txtHeader;

  /**
   * Protected so the subclass can read it while binding and in its event callbacks; it stays null
   * until setModel stores a model.
   */
  @Bindable
  protected MoreViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass can register
   * listeners for; the remaining arguments are views that have already been located and are stored
   * without null checks.
   */
  protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSignOut, ImageView callCoach, FrameLayout chatAndNotif,
      ImageButton chatWithCoach, LinearLayout coachLl, RelativeLayout enableDebug,
      ImageView idBlueNotif, SwitchCompat idDebugToggle, ImageView imgCoach, ImageView imgPatient,
      ImageView ivCallSupport, RelativeLayout llClinicalCare, LinearLayout llResetView,
      RelativeLayout llSupport, LinearLayout llpatient, ShimmerFrameLayout loadingShimmer,
      LinearLayout patientLl, RecyclerView recyclerViewMore, RelativeLayout rlCare,
      RelativeLayout rlPatientInfo, RelativeLayout rrCareText, RelativeLayout rrFirst,
      RelativeLayout rrSecond, RelativeLayout rrSignOut, RelativeLayout rrThird,
      ScrollView scrollview, Toolbar toolbar, TextView toolbarTitle, TextView tvAppDescription,
      TextView tvCoachContactNumber, TextView tvCoachName, TextView tvCopyright,
      TextView tvPatientName, TextView tvPatientid, TextView tvReset, TextView tvcareTitle,
      TextView txtHeader) {
    // The superclass must be constructed first, since it keeps the binding component and the root
    // view and reserves one observer slot per local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignOut = btnSignOut;
    this.callCoach = callCoach;
    this.chatAndNotif = chatAndNotif;
    this.chatWithCoach = chatWithCoach;
    this.coachLl = coachLl;
    this.enableDebug = enableDebug;
    this.idBlueNotif = idBlueNotif;
    this.idDebugToggle = idDebugToggle;
    this.imgCoach = imgCoach;
    this.imgPatient = imgPatient;
    this.ivCallSupport = ivCallSupport;
    this.llClinicalCare = llClinicalCare;
    this.llResetView = llResetView;
    this.llSupport = llSupport;
    this.llpatient = llpatient;
    this.loadingShimmer = loadingShimmer;
    this.patientLl = patientLl;
    this.recyclerViewMore = recyclerViewMore;
    this.rlCare = rlCare;
    this.rlPatientInfo = rlPatientInfo;
    this.rrCareText = rrCareText;
    this.rrFirst = rrFirst;
    this.rrSecond = rrSecond;
    this.rrSignOut = rrSignOut;
    this.rrThird = rrThird;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAppDescription = tvAppDescription;
    this.tvCoachContactNumber = tvCoachContactNumber;
    this.tvCoachName = tvCoachName;
    this.tvCopyright = tvCopyright;
    this.tvPatientName = tvPatientName;
    this.tvPatientid = tvPatientid;
    this.tvReset = tvReset;
    this.tvcareTitle = tvcareTitle;
    this.txtHeader = txtHeader;
  }

  /**
   * The subclass implements this: it stores the model, marks the binding dirty and schedules a
   * rebind. Null is accepted.
   */
  public abstract void setModel(@Nullable MoreViewModel model);

  @Nullable
  public MoreViewModel getModel() {
    // Returns the last model passed to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a new more_fragment view tree under root, attaching it only when attachToRoot is
    // true, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.more_fragment and returns the binding that was created for
    // the new view tree, typed through the generic argument.
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, null, false, component);
  }

  public static MoreFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from more_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class that is created, so the view must come
    // from R.layout.more_fragment for the cast to hold.
    return (MoreFragmentBinding)bind(component, view, R.layout.more_fragment);
  }
}
