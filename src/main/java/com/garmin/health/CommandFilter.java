package com.garmin.health;

/**
 * Filter applied to incoming commands.
 */
public interface CommandFilter {

  /**
   * Checks an incoming command.
   *
   * @param transactionID id of this transaction.
   * @param msg Instance of the received message.
   * @return the filter result.
   */
  boolean filter(int transactionID, ProtoPackage.ProtoMessage msg);
}
