/*
 * Declares the binding for the diabetes_medicine_item layout. It holds typed references to
 * nineteen views: four line images, nine strike-through medication labels, their container, the
 * header, the info texts and the expandable more-info block. It also holds a bindable
 * DiabetesScore. The static inflate overloads create the layout and the bind overloads wrap an
 * existing view, all through ViewDataBinding with R.layout.diabetes_medicine_item. The subclass
 * made for this layout supplies setScore, which stores the score and schedules a rebind of the
 * info title and description.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatra.android.design.widget.StrikeThroughTextView;
import com.brabenex.R;
import com.brabenex.view.fragment.progress.health.model.DiabetesScore;

@SuppressWarnings("unchecked")
public abstract class DiabetesMedicineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoDesc;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView learnMoreShowLess;

  @NonNull
  public final ImageView lineFour;

  @NonNull
  public final ImageView lineOne;

  @NonNull
  public final ImageView lineThree;

  @NonNull
  public final ImageView lineTwo;

  @NonNull
  public final StrikeThroughTextView medicationEigth;

  @NonNull
  public final StrikeThroughTextView medicationFifth;

  @NonNull
  public final StrikeThroughTextView medicationFirst;

  @NonNull
  public final StrikeThroughTextView medicationFourth;

  @NonNull
  public final StrikeThroughTextView medicationLast;

  @NonNull
  public final StrikeThroughTextView medicationSecond;

  @NonNull
  public final StrikeThroughTextView medicationSeventh;

  @NonNull
  public final StrikeThroughTextView medicationSixth;

  @NonNull
  public final StrikeThroughTextView medicationThird;

  @NonNull
  public final ConstraintLayout medications;

  @NonNull
  public final LinearLayout moreInfo;

  @NonNull
  public final TextView sectionHeader;

  /**
   * Score returned by getScore; the subclass's setScore writes it together with the dirty bit, so
   * assigning it directly would not refresh the info texts.
   */
  @Bindable
  protected DiabetesScore mScore;

  /**
   * The view parameters are matched by position to the subclass's super call. Many share a type,
   * such as the nine StrikeThroughTextView labels, so the compiler would not catch two swapped
   * arguments; the wrong view would just end up in a field.
   */
  protected DiabetesMedicineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoDesc, TextView infoTitle, TextView learnMoreShowLess, ImageView lineFour,
      ImageView lineOne, ImageView lineThree, ImageView lineTwo,
      StrikeThroughTextView medicationEigth, StrikeThroughTextView medicationFifth,
      StrikeThroughTextView medicationFirst, StrikeThroughTextView medicationFourth,
      StrikeThroughTextView medicationLast, StrikeThroughTextView medicationSecond,
      StrikeThroughTextView medicationSeventh, StrikeThroughTextView medicationSixth,
      StrikeThroughTextView medicationThird, ConstraintLayout medications, LinearLayout moreInfo,
      TextView sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDesc = infoDesc;
    this.infoTitle = infoTitle;
    this.learnMoreShowLess = learnMoreShowLess;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.medicationEigth = medicationEigth;
    this.medicationFifth = medicationFifth;
    this.medicationFirst = medicationFirst;
    this.medicationFourth = medicationFourth;
    this.medicationLast = medicationLast;
    this.medicationSecond = medicationSecond;
    this.medicationSeventh = medicationSeventh;
    this.medicationSixth = medicationSixth;
    this.medicationThird = medicationThird;
    this.medications = medications;
    this.moreInfo = moreInfo;
    this.sectionHeader = sectionHeader;
  }

  /**
   * Implemented by the subclass, which must also mark the score dirty and request a rebind; that
   * is why this is not a plain field write.
   */
  public abstract void setScore(@Nullable DiabetesScore score);

  @Nullable
  public DiabetesScore getScore() {
    // Null until a score is set, and null again after setScore(null).
    return mScore;
  }

  @NonNull
  public static DiabetesMedicineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiabetesMedicineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root; false only uses root, if given, for layout
    // params.
    return (DiabetesMedicineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diabetes_medicine_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiabetesMedicineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; the caller is responsible for adding the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiabetesMedicineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false means no parent layout params are applied to
    // the inflated root.
    return (DiabetesMedicineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diabetes_medicine_item, null, false, bindingComponent);
  }

  public static DiabetesMedicineItemBinding bind(@NonNull View view) {
    // For a view that was already inflated from diabetes_medicine_item, such as one recycled by a
    // list, so that no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiabetesMedicineItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks the binding up or creates it by the layout id, then casts it to this type.
    return (DiabetesMedicineItemBinding)bind(bindingComponent, view, R.layout.diabetes_medicine_item);
  }
}
