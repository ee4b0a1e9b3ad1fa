// Stand-in for com.twilio.voice.MessageListener of Twilio Voice (com.twilio:voice-android, see Voice):
// what Voice.handleMessage found in a push.
package com.twilio.voice;

public interface MessageListener {
  void onCallInvite(CallInvite callInvite);

  void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException);
}
