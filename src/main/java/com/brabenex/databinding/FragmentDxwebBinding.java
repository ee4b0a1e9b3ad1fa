/*
 * Declares the binding for the fragment_dxweb layout, exposing its SwipeRefreshLayout and WebView
 * as final fields, with no bindable variables. The static inflate and bind overloads come in
 * pairs. Those without a component argument pass DataBindingUtil's default component to the
 * deprecated forms, which hand the fragment_dxweb layout id to ViewDataBinding.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenex.R;

public abstract class FragmentDxwebBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views the subclass has located; the local field count passed up is the number of
   * observed slots, which the subclass sets to zero.
   */
  protected FragmentDxwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentDxwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDxwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDxwebBinding>inflateInternal(inflater, R.layout.fragment_dxweb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDxwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDxwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentDxwebBinding>inflateInternal(inflater, R.layout.fragment_dxweb, null, false, component);
  }

  public static FragmentDxwebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDxwebBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentDxwebBinding)bind(component, view, R.layout.fragment_dxweb);
  }
}
