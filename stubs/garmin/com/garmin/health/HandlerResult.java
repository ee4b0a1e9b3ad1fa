/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a handler's answer to a packet: the
 * result, the stage, the connection and, where it is acknowledged, the sequence number.
 */
package com.garmin.health;

public class HandlerResult {
    public final TransferProtocol.ResultCode resultCode;
    public final TransferProtocol.TransferStage stage;
    public final int connectionId;
    public final int sequence;

    public HandlerResult(TransferProtocol.ResultCode resultCode, TransferProtocol.TransferStage stage, int connectionId) {
        this(resultCode, stage, connectionId, 0);
    }

    public HandlerResult(TransferProtocol.ResultCode resultCode, TransferProtocol.TransferStage stage, int connectionId, int sequence) {
        this.resultCode = resultCode;
        this.stage = stage;
        this.connectionId = connectionId;
        this.sequence = sequence;
    }
}
