/*
 * Gives typed access to the four views of list_item_faq and holds the FaqItem they show. All the
 * inflate and bind factories delegate to ViewDataBinding, keyed by R.layout.list_item_faq. setFaq
 * is left abstract so the implementation can schedule the text update that puts the item's
 * question and answer on screen.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.fragment.sensors.garmin.faq.page.model.FaqItem;

public abstract class ListItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final CardView listItem;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView showAnswerBtn;

  /**
   * Stays null until setFaq runs; getFaq returns it unchanged.
   */
  @Bindable
  protected FaqItem mFaq;

  /**
   * The parameter order must match the casts the subclass applies to its binding array, or views
   * end up in the wrong fields.
   */
  protected ListItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, CardView listItem, TextView question, ImageView showAnswerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.listItem = listItem;
    this.question = question;
    this.showAnswerBtn = showAnswerBtn;
  }

  public abstract void setFaq(@Nullable FaqItem faq);

  @Nullable
  public FaqItem getFaq() {
    return mFaq;
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates list_item_faq with an explicit component. The tree is attached to root only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFaqBinding>inflateInternal(inflater, R.layout.list_item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the tree is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFaqBinding>inflateInternal(inflater, R.layout.list_item_faq, null, false, component);
  }

  public static ListItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from list_item_faq.
   */
  @Deprecated
  public static ListItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFaqBinding)bind(component, view, R.layout.list_item_faq);
  }
}
