/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a message a session sends to a watch.
 */
package com.garmin.health;

public class OutboundMessage {
    public boolean encrypted;
    public int connectionId;
    public byte[] payload;
    public boolean responseRequired;

    public void setEncrypted(boolean encrypted) { this.encrypted = encrypted; }

    public void setConnectionId(int connectionId) { this.connectionId = connectionId; }

    public void setPayload(byte[] payload) { this.payload = payload; }

    public void setResponseRequired(boolean responseRequired) { this.responseRequired = responseRequired; }
}
