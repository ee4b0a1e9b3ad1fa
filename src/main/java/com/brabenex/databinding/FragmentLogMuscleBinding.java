/*
 * Declares the typed binding for the fragment_log_muscle layout, keeping a final reference to each
 * of its 31 views and the current LogMuscleViewModel. The constructor stores the views passed in
 * by a subclass, which must also implement setModel so that assigning a model schedules updates.
 * The static factories either inflate R.layout.fragment_log_muscle through
 * ViewDataBinding.inflateInternal or attach to a view already inflated from it through the
 * inherited bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.customview.TwinTimePicker;
import com.brabenex.view.fragment.activity.LogMuscleViewModel;

/**
 * Callers reach views through the public final fields instead of findViewById, and each field
 * keeps the type declared for it here.
 */
public abstract class FragmentLogMuscleBinding extends ViewDataBinding {

    /**
     * Read back by getModel; subclasses assign it in setModel so the change also triggers a
     * rebind.
     */
    @Bindable
    protected LogMuscleViewModel mModel;

    protected FragmentLogMuscleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activityColumnHeader, TextView activityConfirmTime,
        CardView activityTimeContainer, TwinTimePicker activityTimePicker,
        TextView activityTitle, TextView countColumnHeader, Guideline guideline,
        TextView idBiceps, TextView idBicepsCount, TextView idChest, TextView idChestCount,
        TextView idCool, TextView idCoolCount, TextView idCore, TextView idCoreCount,
        TextView idMuscleMetadata, TextView idShoulders, TextView idShouldersCount,
        TextView idSquats, TextView idSquatsCount, TextView idTriceps, TextView idTricepsCount,
        TextView idWarmUp, TextView idWarmUpCount, ImageView ivBack, View lineSeparator,
        Toolbar muscleLogToolbar, CardView muscleMetabolismCard, TextView muscleMetabolismTitle,
        Button muscleTimeConfirm, Button muscleTimer) {
        // The super call must come first; the field assignments that follow only copy the
        // references the subclass resolved from the inflated hierarchy.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityColumnHeader = activityColumnHeader;
        this.activityConfirmTime = activityConfirmTime;
        this.activityTimeContainer = activityTimeContainer;
        this.activityTimePicker = activityTimePicker;
        this.activityTitle = activityTitle;
        this.countColumnHeader = countColumnHeader;
        this.guideline = guideline;
        this.idBiceps = idBiceps;
        this.idBicepsCount = idBicepsCount;
        this.idChest = idChest;
        this.idChestCount = idChestCount;
        this.idCool = idCool;
        this.idCoolCount = idCoolCount;
        this.idCore = idCore;
        this.idCoreCount = idCoreCount;
        this.idMuscleMetadata = idMuscleMetadata;
        this.idShoulders = idShoulders;
        this.idShouldersCount = idShouldersCount;
        this.idSquats = idSquats;
        this.idSquatsCount = idSquatsCount;
        this.idTriceps = idTriceps;
        this.idTricepsCount = idTricepsCount;
        this.idWarmUp = idWarmUp;
        this.idWarmUpCount = idWarmUpCount;
        this.ivBack = ivBack;
        this.lineSeparator = lineSeparator;
        this.muscleLogToolbar = muscleLogToolbar;
        this.muscleMetabolismCard = muscleMetabolismCard;
        this.muscleMetabolismTitle = muscleMetabolismTitle;
        this.muscleTimeConfirm = muscleTimeConfirm;
        this.muscleTimer = muscleTimer;
    }

    /**
     * Subclasses store the model and mark bindings dirty; a null model is allowed by the
     * annotation.
     */
    public abstract void setModel(@Nullable LogMuscleViewModel model);

    @Nullable
    public LogMuscleViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentLogMuscleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogMuscleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root supplies layout params but the view is
        // not added to it.
        return ViewDataBinding.<FragmentLogMuscleBinding>inflateInternal(inflater, R.layout.fragment_log_muscle, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLogMuscleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogMuscleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<FragmentLogMuscleBinding>inflateInternal(inflater, R.layout.fragment_log_muscle, null, false, component);
    }

    @NonNull
    public static FragmentLogMuscleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogMuscleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of a fragment_log_muscle hierarchy.
        return (FragmentLogMuscleBinding)bind(component, view, R.layout.fragment_log_muscle);
    }

  public final TextView activityColumnHeader;

  public final TextView activityConfirmTime;

  public final CardView activityTimeContainer;

  /**
   * Typed as TwinTimePicker rather than a platform view, so its own methods are reachable without
   * a cast.
   */
  public final TwinTimePicker activityTimePicker;

  public final TextView activityTitle;

  public final TextView countColumnHeader;

  /**
   * A Guideline takes part in the layout's positioning but shows nothing itself.
   */
  public final Guideline guideline;

  public final TextView idBiceps;

  public final TextView idBicepsCount;

  public final TextView idChest;

  public final TextView idChestCount;

  public final TextView idCool;

  public final TextView idCoolCount;

  public final TextView idCore;

  public final TextView idCoreCount;

  public final TextView idMuscleMetadata;

  public final TextView idShoulders;

  public final TextView idShouldersCount;

  public final TextView idSquats;

  public final TextView idSquatsCount;

  public final TextView idTriceps;

  public final TextView idTricepsCount;

  public final TextView idWarmUp;

  public final TextView idWarmUpCount;

  public final ImageView ivBack;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  public final View lineSeparator;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so it must be used with AppCompat
   * APIs.
   */
  public final Toolbar muscleLogToolbar;

  public final CardView muscleMetabolismCard;

  public final TextView muscleMetabolismTitle;

  public final Button muscleTimeConfirm;

  public final Button muscleTimer;
}
