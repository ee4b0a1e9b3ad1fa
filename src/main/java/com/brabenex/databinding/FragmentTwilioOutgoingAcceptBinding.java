/*
 * Declares the eleven view fields of the fragment_twilio_outgoing_accept layout, among them a
 * Chronometer, the endCall Button, and the mute and speaker ToggleButtons alongside tvMute and
 * tvSpeaker, plus a TwilioOutgoingAcceptViewModel variable. A subclass locates these views, passes
 * them to the constructor and implements setModel, while getModel reads the shared mModel field.
 * The static inflate and bind overloads all resolve to ViewDataBinding calls with that layout id,
 * and the ones without a component use DataBindingUtil's default.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptViewModel;

public abstract class FragmentTwilioOutgoingAcceptBinding extends ViewDataBinding {

    /**
     * Written only by a subclass through setModel; getModel may return null before a model is set.
     */
    @Bindable
    protected TwilioOutgoingAcceptViewModel mModel;

    public final TextView callState;
    public final TextView callerId;
    public final ImageView callerIdImage;
    public final Chronometer chronometer;
    public final Button endCall;
    public final ImageView ivMinimize;
    public final ImageView ivTwinIcon;
    public final ToggleButton mute;
    public final ToggleButton speaker;
    public final TextView tvMute;
    public final TextView tvSpeaker;

    /**
     * The arguments follow the field order, and the subclass must pass them in that order: several
     * share a type, so a swap would still compile.
     */
    protected FragmentTwilioOutgoingAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callState, TextView callerId, ImageView callerIdImage, Chronometer chronometer, Button endCall, ImageView ivMinimize, ImageView ivTwinIcon, ToggleButton mute, ToggleButton speaker, TextView tvMute, TextView tvSpeaker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callState = callState;
        this.callerId = callerId;
        this.callerIdImage = callerIdImage;
        this.chronometer = chronometer;
        this.endCall = endCall;
        this.ivMinimize = ivMinimize;
        this.ivTwinIcon = ivTwinIcon;
        this.mute = mute;
        this.speaker = speaker;
        this.tvMute = tvMute;
        this.tvSpeaker = tvSpeaker;
    }

    public abstract void setModel(@Nullable TwilioOutgoingAcceptViewModel model);

    @Nullable
    public TwilioOutgoingAcceptViewModel getModel() {
        return mModel;
    }
    public static FragmentTwilioOutgoingAcceptBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the root is added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTwilioOutgoingAcceptBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentTwilioOutgoingAcceptBinding>inflateInternal(inflater, R.layout.fragment_twilio_outgoing_accept, root, attachToRoot, bindingComponent);
    }
    public static FragmentTwilioOutgoingAcceptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTwilioOutgoingAcceptBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the root is neither attached nor given
        // container layout parameters.
        return ViewDataBinding.<FragmentTwilioOutgoingAcceptBinding>inflateInternal(inflater, R.layout.fragment_twilio_outgoing_accept, null, false, bindingComponent);
    }
    public static FragmentTwilioOutgoingAcceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTwilioOutgoingAcceptBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses an existing view from this layout instead of inflating, and casts the library's
        // result to this type.
        return (FragmentTwilioOutgoingAcceptBinding)bind(bindingComponent, view, R.layout.fragment_twilio_outgoing_accept);
    }
}
