// Stand-in for com.twilio.voice.CallException of Twilio Voice (com.twilio:voice-android, see Voice):
// why a call failed.
package com.twilio.voice;

public class CallException extends Exception {

  CallException(String message) {
    super(message);
  }
}
