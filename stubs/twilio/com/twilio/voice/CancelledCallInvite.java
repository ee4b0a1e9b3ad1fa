// Stand-in for com.twilio.voice.CancelledCallInvite of Twilio Voice (com.twilio:voice-android, see
// Voice): an invite that its caller hung up before it was answered.
package com.twilio.voice;

public class CancelledCallInvite {

  private final String callSid;
  private final String from;

  CancelledCallInvite(String callSid, String from) {
    this.callSid = callSid;
    this.from = from;
  }

  public String getCallSid() {
    return callSid;
  }

  public String getFrom() {
    return from;
  }
}
