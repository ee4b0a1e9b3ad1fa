// Stand-in for com.twilio.voice.CancelledCallInvite of Twilio Voice (com.twilio:voice-android, see
// Voice): an invite that its caller hung up before it was answered.
package com.twilio.voice;

public class CancelledCallInvite {

  private final String from;

  CancelledCallInvite(String from) {
    this.from = from;
  }

  public String getFrom() {
    return from;
  }
}
