// Stand-in for com.twilio.voice.Voice of Twilio Voice (com.twilio:voice-android), a cloud call
// service that can't be had here and whose native library does not load off a phone. Registration
// checks the access token the app got from its token server (stubs/backend's TwilioApi endpoint); a
// connect places a Call that rings and is answered; a push from the call service becomes a CallInvite
// or a CancelledCallInvite. Listeners are called back on the main thread. No audio is carried.
package com.twilio.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Map;

public final class Voice {

  /** The push channel that a registration binds the access token to. */
  public enum RegistrationChannel { FCM }

  /** The key of every push that the call service sends, and the message types it carries. */
  static final String MESSAGE_TYPE = "twi_message_type";
  static final String CALL = "twilio.voice.call";
  static final String CANCEL = "twilio.voice.cancel";

  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private Voice() {}

  static void post(Runnable callback) {
    MAIN.post(callback);
  }

  /** Binds the push token to the access token; a missing token of either kind is refused. */
  public static void register(String accessToken, RegistrationChannel channel, String fcmToken,
      RegistrationListener listener) {
    post(() -> {
      if (accessToken == null || accessToken.isEmpty() || fcmToken == null || fcmToken.isEmpty()) {
        listener.onError(new RegistrationException(20101, "Invalid access token or push token"),
            accessToken, fcmToken);
      } else {
        listener.onRegistered(accessToken, fcmToken);
      }
    });
  }

  /** Places a call from the options' "from" to their "to"; it rings, then the far end answers. */
  public static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
    Call call = new Call(null, options.params.get("from"), options.params.get("to"), listener);
    if (options.accessToken == null || options.accessToken.isEmpty()) {
      call.fail(new CallException("Invalid access token"));
    } else {
      call.ring();
    }
    return call;
  }

  /**
   * Reads a push of the call service: "twi_message_type" is twilio.voice.call (an invite, with
   * "twi_call_sid", "twi_from", "twi_to") or twilio.voice.cancel (the caller hung up first). Any
   * other payload is not the call service's, and false is returned.
   */
  public static boolean handleMessage(Context context, Map<String, String> data,
      MessageListener listener) {
    String sid = data.get("twi_call_sid");
    if (sid == null) return false;
    if (CALL.equals(data.get(MESSAGE_TYPE))) {
      listener.onCallInvite(new CallInvite(sid, data.get("twi_from"), data.get("twi_to")));
      return true;
    }
    if (CANCEL.equals(data.get(MESSAGE_TYPE))) {
      listener.onCancelledCallInvite(
          new CancelledCallInvite(sid, data.get("twi_from")), null);
      return true;
    }
    return false;
  }
}
