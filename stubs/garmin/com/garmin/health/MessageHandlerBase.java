/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the base of the handlers that the
 * transfer protocol hands each packet of a connection to.
 */
package com.garmin.health;

public abstract class MessageHandlerBase implements TransferProtocol {
    public abstract HandlerResult dispatch(TransferPacket packet);
}
