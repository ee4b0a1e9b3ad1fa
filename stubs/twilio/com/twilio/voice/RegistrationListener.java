// Stand-in for com.twilio.voice.RegistrationListener of Twilio Voice (com.twilio:voice-android, see
// Voice): the outcome of Voice.register.
package com.twilio.voice;

public interface RegistrationListener {
  void onRegistered(String accessToken, String fcmToken);

  void onError(RegistrationException registrationException, String accessToken, String fcmToken);
}
