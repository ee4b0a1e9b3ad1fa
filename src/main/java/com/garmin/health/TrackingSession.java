package com.garmin.health;

/**
 * Handles control channel messages for starting and stopping tracking sessions
 */
public class TrackingSession implements ControlChannel, Identifiable {

  /**
   * Identifier returned by getTag.
   */
  public static final String TAG = "com.garmin.health.k6";
  private final MessageRouter router;

  /**
   * Constructor for TrackingSession
   *
   * @param router Router capable of sending messages over control channel.
   */
  public TrackingSession(MessageRouter router) {
    this.router = router;
  }

  /**
   * Starts a session using the given tracking type
   *
   * @param trackingType The type of tracking to start
   */
  public void sendStart(int trackingType) {
    // Sent with no callback, so any reply is not delivered here.
    RequestMessage msg = new RequestMessage(trackingType);
    router.send(msg, null);
  }

  /**
   * Stops tracking
   *
   * @param trackingType The type of tracking to stop.
   */
  public void sendStop(int trackingType) {
    StopRequest msg = new StopRequest(trackingType);
    router.send(msg, null);
  }

  @Override
  public String getTag() {
    return TAG;
  }

  @Override
  public void register() {
    // Registers only message id 5001, the only id onMessage answers.
    router.registerHandler(5001, this);
  }

  @Override
  public void onMessage(BaseMessage2 message) {
    // Every 5001 message gets a TrackingResponse with result 1, whatever its content. Other ids
    // are ignored.
    if (message.getId() == 5001) {
      TrackingResponse response = new TrackingResponse();
      response.setResult(1);
      router.reply(response);
    }
  }

  @Override
  public void unregister() {
    // Nothing to unregister
  }
}
