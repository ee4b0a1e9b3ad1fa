/*
 * Exposes the views of the fragment_progress layout as public final fields and holds two bindable
 * variables, a Stage and a ProgressViewModel. Instances come from the static inflate and bind
 * methods. Each of these passes R.layout.fragment_progress to ViewDataBinding, so the library
 * builds the binding for that layout and returns it as this abstract type. A concrete subclass
 * hands every view to the constructor and implements the two setters that write mStage and
 * mViewModel. The getters only read those fields.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zallatra.android.design.widget.CircleSeekBar;
import com.zallatra.android.design.widget.CircularLayout;
import com.zallatra.android.design.widget.PhaseGauge;
import com.zallatra.android.design.widget.Stage;
import com.brabenex.R;
import com.brabenex.view.fragment.progress.list.ProgressViewModel;

public abstract class FragmentProgressBinding extends ViewDataBinding {
  /**
   * Every view field is final, non-null and set once in the constructor, so a subclass must supply
   * a view for each of the 48 view parameters.
   */
  @NonNull
  public final Button btnMetabolicHealth;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final CircularLayout clPetals;

  @NonNull
  public final RelativeLayout conatinerOne;

  @NonNull
  public final RelativeLayout conatinerThree;

  @NonNull
  public final RelativeLayout conatinerTwo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout diabetesJourney;

  @NonNull
  public final Button diabetesJourneyInfo;

  /**
   * Declared only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View idDataProgress;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivPropOne;

  @NonNull
  public final ImageView ivPropThree;

  @NonNull
  public final ImageView ivPropTwo;

  @NonNull
  public final ImageView ivProperty;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout journeyContainer;

  @NonNull
  public final RelativeLayout llProperty;

  @NonNull
  public final LinearLayout llPropertyOne;

  @NonNull
  public final LinearLayout llPropertyThree;

  @NonNull
  public final LinearLayout llPropertyTwo;

  @NonNull
  public final LinearLayout llPropsTitle;

  @NonNull
  public final LinearLayout llScore;

  /**
   * One of four ShimmerFrameLayout fields, along with petalPropertyShimmer, progressCircleShimmer
   * and scoreShimmer; this class only stores them and starts or stops none of them.
   */
  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final LinearLayout metabolicJourneyContainer;

  @NonNull
  public final ShimmerFrameLayout petalPropertyShimmer;

  @NonNull
  public final PhaseGauge phaseGauge;

  @NonNull
  public final ShimmerFrameLayout progressCircleShimmer;

  @NonNull
  public final TextView recyclerViewHeader;

  @NonNull
  public final RelativeLayout rlContainers;

  /**
   * Only stored here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final CircleSeekBar scoreIndicator;

  @NonNull
  public final ShimmerFrameLayout scoreShimmer;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvJoinedDate;

  @NonNull
  public final TextView tvProgressDate;

  @NonNull
  public final TextView tvPropNameOne;

  @NonNull
  public final TextView tvPropNameThree;

  @NonNull
  public final TextView tvPropNameTwo;

  @NonNull
  public final TextView tvPropValueOne;

  @NonNull
  public final TextView tvPropValueThree;

  @NonNull
  public final TextView tvPropValueTwo;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStateName;

  @Bindable
  protected Stage mStage;

  /**
   * Backing field for the viewModel variable, written by the subclass's setViewModel and read by
   * getViewModel.
   */
  @Bindable
  protected ProgressViewModel mViewModel;

  /**
   * Parameters follow the field order. Many share a type, such as the TextViews, so swapping two
   * of them in a subclass call still compiles but wires the wrong views.
   */
  protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMetabolicHealth, ConstraintLayout card, CircularLayout clPetals,
      RelativeLayout conatinerOne, RelativeLayout conatinerThree, RelativeLayout conatinerTwo,
      ConstraintLayout container, TextView description, ConstraintLayout diabetesJourney,
      Button diabetesJourneyInfo, View idDataProgress, ImageView imageView3, ImageView ivPropOne,
      ImageView ivPropThree, ImageView ivPropTwo, ImageView ivProperty, ImageView ivRight,
      ConstraintLayout journeyContainer, RelativeLayout llProperty, LinearLayout llPropertyOne,
      LinearLayout llPropertyThree, LinearLayout llPropertyTwo, LinearLayout llPropsTitle,
      LinearLayout llScore, ShimmerFrameLayout loadingShimmer,
      LinearLayout metabolicJourneyContainer, ShimmerFrameLayout petalPropertyShimmer,
      PhaseGauge phaseGauge, ShimmerFrameLayout progressCircleShimmer,
      TextView recyclerViewHeader, RelativeLayout rlContainers, RecyclerView rvProgress,
      CircleSeekBar scoreIndicator, ShimmerFrameLayout scoreShimmer, TextView sectionHeader,
      TextView title, androidx.appcompat.widget.Toolbar toolbar, TextView tvJoinedDate,
      TextView tvProgressDate, TextView tvPropNameOne, TextView tvPropNameThree,
      TextView tvPropNameTwo, TextView tvPropValueOne, TextView tvPropValueThree,
      TextView tvPropValueTwo, TextView tvPropertyName, TextView tvScore, TextView tvStateName) {
    // _localFieldCount sizes the base class's table of observed slots before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMetabolicHealth = btnMetabolicHealth;
    this.card = card;
    this.clPetals = clPetals;
    this.conatinerOne = conatinerOne;
    this.conatinerThree = conatinerThree;
    this.conatinerTwo = conatinerTwo;
    this.container = container;
    this.description = description;
    this.diabetesJourney = diabetesJourney;
    this.diabetesJourneyInfo = diabetesJourneyInfo;
    this.idDataProgress = idDataProgress;
    this.imageView3 = imageView3;
    this.ivPropOne = ivPropOne;
    this.ivPropThree = ivPropThree;
    this.ivPropTwo = ivPropTwo;
    this.ivProperty = ivProperty;
    this.ivRight = ivRight;
    this.journeyContainer = journeyContainer;
    this.llProperty = llProperty;
    this.llPropertyOne = llPropertyOne;
    this.llPropertyThree = llPropertyThree;
    this.llPropertyTwo = llPropertyTwo;
    this.llPropsTitle = llPropsTitle;
    this.llScore = llScore;
    this.loadingShimmer = loadingShimmer;
    this.metabolicJourneyContainer = metabolicJourneyContainer;
    this.petalPropertyShimmer = petalPropertyShimmer;
    this.phaseGauge = phaseGauge;
    this.progressCircleShimmer = progressCircleShimmer;
    this.recyclerViewHeader = recyclerViewHeader;
    this.rlContainers = rlContainers;
    this.rvProgress = rvProgress;
    this.scoreIndicator = scoreIndicator;
    this.scoreShimmer = scoreShimmer;
    this.sectionHeader = sectionHeader;
    this.title = title;
    this.toolbar = toolbar;
    this.tvJoinedDate = tvJoinedDate;
    this.tvProgressDate = tvProgressDate;
    this.tvPropNameOne = tvPropNameOne;
    this.tvPropNameThree = tvPropNameThree;
    this.tvPropNameTwo = tvPropNameTwo;
    this.tvPropValueOne = tvPropValueOne;
    this.tvPropValueThree = tvPropValueThree;
    this.tvPropValueTwo = tvPropValueTwo;
    this.tvPropertyName = tvPropertyName;
    this.tvScore = tvScore;
    this.tvStateName = tvStateName;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mStage; getStage returns
   * whatever was last stored there.
   */
  public abstract void setStage(@Nullable Stage stage);

  @Nullable
  public Stage getStage() {
    return mStage;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mViewModel for getViewModel to
   * return.
   */
  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component; when attachToRoot is false the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; both inflate paths end in inflateInternal with
   * R.layout.fragment_progress.
   */
  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout params that a parent would supply are not
   * applied.
   */
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_progress layout and casts the library's result
   * to this type.
   */
  public static FragmentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
  }
}
