/*
 * Declares the typed holder for fragment_activate_service: public fields for the confetti image,
 * the next button and the name text view, plus the ActivateServiceViewModel the layout reads. The
 * static inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. The non-deprecated overloads pass the default DataBindingComponent to the deprecated
 * ones. The subclass implements setModel and turns model changes into view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.fragment.onboard.activate.ActivateServiceViewModel;

/**
 * Binding for fragment_activate_service: the confetti image, the member's first name and the next
 * button.
 */
public abstract class FragmentActivateServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confetti;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ActivateServiceViewModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * FragmentActivateServiceBindingImpl passes 1.
   */
  protected FragmentActivateServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confetti, Button nextButton, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confetti = confetti;
    this.nextButton = nextButton;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable ActivateServiceViewModel model);

  @Nullable
  public ActivateServiceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentActivateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<FragmentActivateServiceBinding>inflateInternal(inflater, R.layout.fragment_activate_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivateServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (FragmentActivateServiceBinding)bind(component, view, R.layout.fragment_activate_service);
  }
}
