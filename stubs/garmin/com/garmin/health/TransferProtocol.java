/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the results and stages of the Connect IQ
 * blob transfer protocol, as its handlers answer a packet.
 */
package com.garmin.health;

public interface TransferProtocol {
    enum ResultCode {
        SUCCESS, SUCCESS_ACK, CRC_MISMATCH, INVALID_CONNECTION_ID, TRANSFER_NOT_STARTED, INVALID_SEQUENCE,
        MISSING_ENCRYPTION_KEY
    }

    enum TransferStage { FIRST_PACKET, DATA_TRANSMISSION, LAST_PACKET, ACK_REQUEST_RESPONSE, ENCRYPTION_KEY }
}
