/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the answer to a tracking request
 * (RequestMessage, 5001), with its result as the answer's status, laid out as FitDataResponse answers
 * its request.
 */
package com.garmin.health;

class TrackingResponse extends BaseMessage {
    private static final int MESSAGE_LENGTH = 9;

    TrackingResponse() {
        super(MESSAGE_LENGTH);
        setRequestMessageId(RequestMessage.MESSAGE_NUMBER);
    }

    void setResult(int result) { setMessageStatus(result); }
}
