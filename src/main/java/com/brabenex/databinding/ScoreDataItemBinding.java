/*
 * Gives typed access to the thirteen views of the score_data_item layout and carries a Score model
 * for them. Instances come from inflate, which builds new views, or from bind, which wraps an
 * existing tree. setModel is left to the subclass, which stores the value in mModel, where
 * getModel reads it back.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatra.domain.scores.model.Score;
import com.brabenex.R;

public abstract class ScoreDataItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked NonNull, so the layout passed
   * to bind must supply every one of these views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final CardView progressItem;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvHearRate;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvTodayHearRate;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Null until setModel runs; it is protected so the implementing subclass can write it.
   */
  @Bindable
  protected Score mModel;

  /**
   * Views arrive in a fixed parameter order; swapping two views of the same type, such as two
   * TextViews, would still compile but would wire the wrong views to the fields.
   */
  protected ScoreDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView3,
      ImageView ivProgress, LinearLayout llHeartRate, CardView progressItem, RelativeLayout rlData,
      TextView tvHearRate, TextView tvOverlay, TextView tvProgressTitle, TextView tvTodayHearRate,
      TextView tvUnit, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.ivProgress = ivProgress;
    this.llHeartRate = llHeartRate;
    this.progressItem = progressItem;
    this.rlData = rlData;
    this.tvHearRate = tvHearRate;
    this.tvOverlay = tvOverlay;
    this.tvProgressTitle = tvProgressTitle;
    this.tvTodayHearRate = tvTodayHearRate;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  public abstract void setModel(@Nullable Score model);

  @Nullable
  public Score getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and with attachToRoot
   * true the inflated tree is also added to it.
   */
  @NonNull
  public static ScoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreDataItemBinding>inflateInternal(inflater, R.layout.score_data_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static ScoreDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; there is no parent and nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ScoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreDataItemBinding>inflateInternal(inflater, R.layout.score_data_item, null, false, component);
  }

  /**
   * Wraps a tree already inflated from score_data_item instead of creating new views.
   */
  public static ScoreDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScoreDataItemBinding)bind(component, view, R.layout.score_data_item);
  }
}
