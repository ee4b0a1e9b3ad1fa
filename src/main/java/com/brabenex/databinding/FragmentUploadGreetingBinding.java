/*
 * Declares the binding type for the upload greeting layout. It exposes six views, five TextViews
 * and an ImageView, and holds a bindable model; the subclass fills in setModel and the view
 * updates. Every inflate and bind overload resolves to the same layout resource, and the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.fragment.home.uploadgreet.UploadGreetingViewModel;

public abstract class FragmentUploadGreetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView idExperienceTwin;

  @NonNull
  public final ImageView idImageBye;

  @NonNull
  public final TextView idQuestionsTwin;

  @NonNull
  public final TextView idUploadIntent;

  @NonNull
  public final TextView idUploadTwin;

  @NonNull
  public final TextView idWelcomeText;

  /**
   * Null until setModel is called; getModel returns it without checks.
   */
  @Bindable
  protected UploadGreetingViewModel mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views come from the
   * array mapBindings fills, in the order the subclass passes them.
   */
  protected FragmentUploadGreetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idExperienceTwin, ImageView idImageBye,
      TextView idQuestionsTwin, TextView idUploadIntent, TextView idUploadTwin,
      TextView idWelcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idExperienceTwin = idExperienceTwin;
    this.idImageBye = idImageBye;
    this.idQuestionsTwin = idQuestionsTwin;
    this.idUploadIntent = idUploadIntent;
    this.idUploadTwin = idUploadTwin;
    this.idWelcomeText = idWelcomeText;
  }

  public abstract void setModel(@Nullable UploadGreetingViewModel model);

  @Nullable
  public UploadGreetingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentUploadGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot true adds the
    // inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadGreetingBinding>inflateInternal(inflater, R.layout.fragment_upload_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentUploadGreetingBinding>inflateInternal(inflater, R.layout.fragment_upload_greeting, null, false, component);
  }

  public static FragmentUploadGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view is expected to be this layout's root; if a binding of another type is found
    // for it, the cast throws ClassCastException.
    return (FragmentUploadGreetingBinding)bind(component, view, R.layout.fragment_upload_greeting);
  }
}
