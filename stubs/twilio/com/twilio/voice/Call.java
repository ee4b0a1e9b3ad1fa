// Stand-in for com.twilio.voice.Call of Twilio Voice (com.twilio:voice-android, see Voice): a call's
// state, told to its Listener on the main thread as a call goes (ringing, connected, disconnected, or a
// failed connect). Hold and mute are kept as flags; no audio is carried.
package com.twilio.voice;

import java.util.UUID;

public class Call {

  public interface Listener {
    void onRinging(Call call);

    void onConnected(Call call);

    void onReconnecting(Call call, CallException callException);

    void onReconnected(Call call);

    void onConnectFailure(Call call, CallException callException);

    void onDisconnected(Call call, CallException callException);
  }

  private enum State { CONNECTING, RINGING, CONNECTED, DISCONNECTED }

  private final String sid;
  private final String from;
  private final String to;
  private final Listener listener;
  private State state = State.CONNECTING;
  private boolean onHold;
  private boolean muted;

  Call(String sid, String from, String to, Listener listener) {
    this.sid = sid != null ? sid : "CA" + UUID.randomUUID().toString().replace("-", "");
    this.from = from;
    this.to = to;
    this.listener = listener;
  }

  public String getSid() {
    return sid;
  }

  public String getFrom() {
    return from;
  }

  public String getTo() {
    return to;
  }

  /** An outgoing call: it rings at the far end, which answers. */
  void ring() {
    Voice.post(() -> {
      if (state != State.CONNECTING) return;
      state = State.RINGING;
      listener.onRinging(this);
      connect();
    });
  }

  /** Connected, unless the call was hung up before. */
  void connect() {
    Voice.post(() -> {
      if (state == State.DISCONNECTED) return;
      state = State.CONNECTED;
      listener.onConnected(this);
    });
  }

  void fail(CallException cause) {
    state = State.DISCONNECTED;
    Voice.post(() -> listener.onConnectFailure(this, cause));
  }

  /** Hangs up; the listener hears of it once. */
  public void disconnect() {
    if (state == State.DISCONNECTED) return;
    state = State.DISCONNECTED;
    Voice.post(() -> listener.onDisconnected(this, null));
  }

  public void hold(boolean hold) {
    onHold = hold;
  }

  public void mute(boolean mute) {
    muted = mute;
  }
}
