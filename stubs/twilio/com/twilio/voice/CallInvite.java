// Stand-in for com.twilio.voice.CallInvite of Twilio Voice (com.twilio:voice-android, see Voice): an
// incoming call from a push, kept in a Parcel by the app. Accepting connects the call (its listener
// hears onConnected); rejecting ends the invite.
package com.twilio.voice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class CallInvite implements Parcelable {

  private final String callSid;
  private final String from;
  private final String to;

  CallInvite(String callSid, String from, String to) {
    this.callSid = callSid;
    this.from = from;
    this.to = to;
  }

  public String getCallSid() {
    return callSid;
  }

  public String getFrom() {
    return from;
  }

  public String getTo() {
    return to;
  }

  public Call accept(Context context, Call.Listener listener) {
    Call call = new Call(callSid, from, to, listener);
    call.connect();
    return call;
  }

  /** Declines the invite; no far end exists here to be told. */
  public void reject(Context context) {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(callSid);
    dest.writeString(from);
    dest.writeString(to);
  }

  public static final Creator<CallInvite> CREATOR = new Creator<CallInvite>() {
    @Override
    public CallInvite createFromParcel(Parcel in) {
      return new CallInvite(in.readString(), in.readString(), in.readString());
    }

    @Override
    public CallInvite[] newArray(int size) {
      return new CallInvite[size];
    }
  };
}
