/*
 * Sends a SensorPairingRequest through a MessageRouter. Once registered for message id 5055, it
 * turns each incoming message into a VectorPedalsPairingStatus, acknowledges it and hands the
 * status to its observers. unregister only removes observers and does not touch the router
 * registration.
 */
package com.garmin.health;

import java.util.Observable;

public class MusicControlHandler extends Observable implements ControlChannel, Identifiable {

    // Identifier returned by getTag().
    public static final String TAG = "com.garmin.health.y8";
    private final MessageRouter sender;

    public MusicControlHandler(MessageRouter router) {
        this.sender = router;
    }

    /**
     * A null listener reaches the router as null rather than wrapped.
     */
    public void sendRequest(ResultListener3 listener) {
        ResultListenerWrapper wrappedListener = null;
        if (listener != null) {
            wrappedListener = new ResultListenerWrapper(listener);
        }

        BaseMessage2 request = new SensorPairingRequest();

        this.sender.send(request, wrappedListener);
    }

    @Override
    public void unregister() {
        this.deleteObservers();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void register() {
        this.sender.registerHandler(5055, this);
    }

    @Override
    public void onMessage(BaseMessage2 baseMessage) {
        VectorPedalsPairingStatus status = new VectorPedalsPairingStatus(baseMessage);

        // acknowledge the received message
        BaseMessage ack = new BaseMessage();
        // The acknowledgement echoes 5055 as its request id with status 0 and is sent before
        // observers hear of the status.
        ack.setRequestMessageId(5055);

        ack.setMessageStatus(0);
        sender.send(ack);

        // Without setChanged, Observable.notifyObservers does nothing.
        this.setChanged();
        this.notifyObservers(status);
    }
}
