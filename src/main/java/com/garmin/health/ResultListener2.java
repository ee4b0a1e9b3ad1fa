package com.garmin.health;

/**
 * Interface for receiving results.
 */
public interface ResultListener2 {

  /**
   * Listener method for receiving results.
   *
   * @param msg received message.
   */
  void onResult(ResultMessage msg);
}
