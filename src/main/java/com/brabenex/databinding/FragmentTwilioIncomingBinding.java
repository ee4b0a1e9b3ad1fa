/*
 * Declares the five view fields and the TwilioIncomingViewModel variable of the
 * fragment_twilio_incoming layout. The subclass locates the views, passes them to the constructor
 * and implements setModel. The inflate and bind overloads all end in ViewDataBinding calls with
 * that layout id, and those without a component use DataBindingUtil's default.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.twilio.incoming.TwilioIncomingViewModel;

public abstract class FragmentTwilioIncomingBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setModel and returned by getModel, it may be null; the subclass's
     * click handlers read it at click time.
     */
    @Bindable
    protected TwilioIncomingViewModel mModel;

    public final TextView accept;
    public final TextView callState;
    public final TextView callerId;
    public final ImageView callerIdImage;
    public final TextView ignore;

    /**
     * _localFieldCount is the number of observables the subclass watches;
     * FragmentTwilioIncomingBindingImpl passes 0.
     */
    protected FragmentTwilioIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accept, TextView callState, TextView callerId, ImageView callerIdImage, TextView ignore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.callState = callState;
        this.callerId = callerId;
        this.callerIdImage = callerIdImage;
        this.ignore = ignore;
    }

    public abstract void setModel(@Nullable TwilioIncomingViewModel model);

    @Nullable
    public TwilioIncomingViewModel getModel() {
        return mModel;
    }
    public static FragmentTwilioIncomingBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and the root is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTwilioIncomingBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentTwilioIncomingBinding>inflateInternal(inflater, R.layout.fragment_twilio_incoming, root, attachToRoot, bindingComponent);
    }
    public static FragmentTwilioIncomingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTwilioIncomingBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root gets no container layout parameters and is left unattached.
        return ViewDataBinding.<FragmentTwilioIncomingBinding>inflateInternal(inflater, R.layout.fragment_twilio_incoming, null, false, bindingComponent);
    }
    public static FragmentTwilioIncomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTwilioIncomingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (FragmentTwilioIncomingBinding)bind(bindingComponent, view, R.layout.fragment_twilio_incoming);
    }
}
