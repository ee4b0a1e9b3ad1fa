/*
 * Declares the abstract binding for R.layout.fragment_welcome. It holds final references to the
 * headline, back icon, learn-more text, logo and two buttons, keeps the bound WelcomeViewModel in
 * a bindable field, and offers static factories that either inflate the layout or bind an already
 * inflated view. A subclass supplies setModel.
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
import com.brabenex.customview.GradientTextView;
import com.brabenex.view.fragment.login.welcome.WelcomeViewModel;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GradientTextView learnMore;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button signup;

  @NonNull
  public final Button tvlogin;

  /**
   * getModel reads this field and the subclass's setModel writes it.
   */
  @Bindable
  protected WelcomeViewModel mModel;

  /**
   * The views are passed in already cast from the array mapBindings fills.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headline, ImageView ivBack, GradientTextView learnMore, ImageView logo,
      Button signup, Button tvlogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.ivBack = ivBack;
    this.learnMore = learnMore;
    this.logo = logo;
    this.signup = signup;
    this.tvlogin = tvlogin;
  }

  public abstract void setModel(@Nullable WelcomeViewModel model);

  @Nullable
  public WelcomeViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so parent layout parameters are not applied.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The cast assumes its binding is of this type.
   */
  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
