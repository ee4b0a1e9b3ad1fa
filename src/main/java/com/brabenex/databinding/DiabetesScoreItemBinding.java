/*
 * Declares the binding for the diabetes_score_item layout. It holds typed references to a
 * HealthMeter, the name, status and monthly texts, the info title and description, and the
 * expandable more-info block, plus a bindable DiabetesScore. The inflate overloads create the
 * layout and the bind overloads wrap an existing view, all through ViewDataBinding with
 * R.layout.diabetes_score_item. The subclass supplies setScore, which stores the score and
 * schedules every score-driven view to be rebound.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatra.android.design.widget.HealthMeter;
import com.brabenex.R;
import com.brabenex.view.fragment.progress.health.model.DiabetesScore;

@SuppressWarnings("unchecked")
public abstract class DiabetesScoreItemBinding extends ViewDataBinding {
  @NonNull
  public final HealthMeter healthMeter;

  @NonNull
  public final TextView infoDesc;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView learnMoreShowLess;

  @NonNull
  public final TextView monthlyStatus;

  @NonNull
  public final LinearLayout moreInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * Score that the subclass pushes into the meter and the texts; setScore writes it along with the
   * dirty bit, so a direct write would leave the views stale.
   */
  @Bindable
  protected DiabetesScore mScore;

  /**
   * Views are matched by position to the subclass's super call; swapping two TextView arguments
   * would compile and put the wrong view into a field.
   */
  protected DiabetesScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HealthMeter healthMeter, TextView infoDesc, TextView infoTitle, TextView learnMoreShowLess,
      TextView monthlyStatus, LinearLayout moreInfo, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthMeter = healthMeter;
    this.infoDesc = infoDesc;
    this.infoTitle = infoTitle;
    this.learnMoreShowLess = learnMoreShowLess;
    this.monthlyStatus = monthlyStatus;
    this.moreInfo = moreInfo;
    this.name = name;
    this.status = status;
  }

  public abstract void setScore(@Nullable DiabetesScore score);

  @Nullable
  public DiabetesScore getScore() {
    return mScore;
  }

  @NonNull
  public static DiabetesScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiabetesScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid because this layout id yields a binding of this type; with attachToRoot
    // true the inflated view is added to root.
    return (DiabetesScoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diabetes_score_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiabetesScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiabetesScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller adds the view and supplies its
    // layout params.
    return (DiabetesScoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diabetes_score_item, null, false, bindingComponent);
  }

  public static DiabetesScoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiabetesScoreItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from diabetes_score_item instead of inflating again.
    return (DiabetesScoreItemBinding)bind(bindingComponent, view, R.layout.diabetes_score_item);
  }
}
