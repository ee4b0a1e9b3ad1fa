/*
 * Gives typed access to six views of the Garmin nudge layout: sensor and help titles, a divider,
 * sync delay texts and a troubleshoot button. The layout declares no variables, so the class
 * offers only the view fields and the static factories. Those factories hand off to the data
 * binding library, which creates the concrete subclass and fills the fields once.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public abstract class FragmentGarminNudgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView delayDescription;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView sensorName;

  @NonNull
  public final TextView syncDelayTitle;

  @NonNull
  public final Button troubleshootBtn;

  /**
   * The subclass must pass views in this order. Four parameters are TextView, so a swap compiles
   * but wires the wrong view.
   */
  protected FragmentGarminNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delayDescription, View divider, TextView helpTitle, TextView sensorName,
      TextView syncDelayTitle, Button troubleshootBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayDescription = delayDescription;
    this.divider = divider;
    this.helpTitle = helpTitle;
    this.sensorName = sensorName;
    this.syncDelayTitle = syncDelayTitle;
    this.troubleshootBtn = troubleshootBtn;
  }

  @NonNull
  public static FragmentGarminNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Shortcut for the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_garmin_nudge and attaches it to root only when attachToParent is true.
    return ViewDataBinding.<FragmentGarminNudgeBinding>inflateInternal(inflater, R.layout.fragment_garmin_nudge, root, attachToParent, component);
  }

  @NonNull
  public static FragmentGarminNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the view is inflated without a parent or its layout params.
    return ViewDataBinding.<FragmentGarminNudgeBinding>inflateInternal(inflater, R.layout.fragment_garmin_nudge, null, false, component);
  }

  public static FragmentGarminNudgeBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGarminNudgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_garmin_nudge.
    return (FragmentGarminNudgeBinding)bind(component, view, R.layout.fragment_garmin_nudge);
  }
}
