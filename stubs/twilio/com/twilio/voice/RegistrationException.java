// Stand-in for com.twilio.voice.RegistrationException of Twilio Voice (com.twilio:voice-android, see
// Voice): why a registration for incoming calls was refused, with an error code.
package com.twilio.voice;

public class RegistrationException extends Exception {

  private final int errorCode;

  RegistrationException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
