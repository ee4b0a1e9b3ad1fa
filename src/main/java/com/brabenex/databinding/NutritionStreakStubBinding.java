/*
 * Holds typed references to the nutrition_streak_stub views (five CircleProgress rings, a
 * LinearLayout, a RelativeLayout and three TextViews), plus the TaskViewModel last handed to
 * setViewModel. Every inflate overload ends in inflateInternal with that layout, and both bind
 * overloads wrap a view already inflated from it; the overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass fills the view fields through the constructor
 * and must implement setViewModel.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.customview.CircleProgress;
import com.brabenex.view.fragment.home.task.TaskViewModel;

/**
 * Binding for nutrition_streak_stub: the score ring, the four meal rings and the streak texts, bound to a TaskViewModel.
 */
public abstract class NutritionStreakStubBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress cbBreakfast;

  @NonNull
  public final CircleProgress cbDinner;

  @NonNull
  public final CircleProgress cbLunch;

  @NonNull
  public final CircleProgress cbSnacks;

  @NonNull
  public final CircleProgress cpActionScore;

  @NonNull
  public final LinearLayout llMealProgress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvWelcomeMessage;

  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * The view arguments must arrive in this order and are stored as given; _localFieldCount is
   * passed up as the number of observable fields the subclass tracks.
   */
  protected NutritionStreakStubBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgress cbBreakfast, CircleProgress cbDinner, CircleProgress cbLunch, CircleProgress cbSnacks, CircleProgress cpActionScore, LinearLayout llMealProgress, RelativeLayout rlProgress, TextView tvScore, TextView tvStreak, TextView tvWelcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBreakfast = cbBreakfast;
    this.cbDinner = cbDinner;
    this.cbLunch = cbLunch;
    this.cbSnacks = cbSnacks;
    this.cpActionScore = cpActionScore;
    this.llMealProgress = llMealProgress;
    this.rlProgress = rlProgress;
    this.tvScore = tvScore;
    this.tvStreak = tvStreak;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NutritionStreakStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NutritionStreakStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NutritionStreakStubBinding>inflateInternal(inflater, R.layout.nutrition_streak_stub, root, attachToRoot, component);
  }

  @NonNull
  public static NutritionStreakStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NutritionStreakStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NutritionStreakStubBinding>inflateInternal(inflater, R.layout.nutrition_streak_stub, null, false, component);
  }

  public static NutritionStreakStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NutritionStreakStubBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from nutrition_streak_stub; the cast assumes the binding built
    // for that layout is of this type.
    return (NutritionStreakStubBinding)bind(component, view, R.layout.nutrition_streak_stub);
  }
}
