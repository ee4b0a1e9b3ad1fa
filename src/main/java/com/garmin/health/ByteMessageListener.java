/*
 * Receives byte message payloads and acknowledgements, each keyed by a transaction id.
 */
package com.garmin.health;

public interface ByteMessageListener {
    void onMessage(int transactionId, byte[] content);
    void onAck(int transcactionId, byte[] content);
}
