package com.garmin.health;

/**
 * Interface for receiving data.
 */
public interface DataListener2 {

  /**
   * Listener method for receiving data.
   *
   * @param msg received message.
   */
  void onData(DataMessage msg);
}
