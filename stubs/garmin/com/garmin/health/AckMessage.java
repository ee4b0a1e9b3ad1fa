/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the acknowledgement of a message from a
 * watch, an answer with no data after its status (the packet size it is given is not read).
 */
package com.garmin.health;

public class AckMessage extends BaseMessage {
    public AckMessage(int maxPacketSize) {
        super(HEADER_SIZE + 3);
    }
}
