package com.garmin.health;

import android.os.Bundle;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * This class is responsible for taking commands, responses, or events from the device
 * and converting them to a different format so they can be broadcast to subscribers.
 */
public class DeviceEventBridge implements Observer, DeviceApi {

    /**
     * This object should send out notifications when we receive messages from the device.
     */
    private final DeviceController source;

    /**
     * Publishes converted device messages and command results to subscribers.
     */
    private final Broadcaster broadcaster;

    /**
     * Stores the controller and the broadcaster and registers this bridge
     * as an observer of the controller.
     *
     * @param deviceController the controller whose messages are observed
     * @param broadcaster the broadcaster used to publish the converted messages
     */
    public DeviceEventBridge(DeviceController deviceController, Broadcaster broadcaster) {
        this.source = deviceController;
        this.broadcaster = broadcaster;
        // Registering here means updates reach this bridge as soon as it is constructed. The
        // controller keeps a reference to it from then on.
        deviceController.addObserver(this);
    }

    /**
     * Only ActiveTimeMessage and TimerMessage are forwarded; any other data object is ignored.
     * Device events go out through broadcast(), while command results below use send().
     */
    @Override
    public void update(Observable observable, Object data) {

        // If it was an active time message...
        if (data instanceof ActiveTimeMessage) {

            // Get a handle to the active time message
            ActiveTimeMessage msg = (ActiveTimeMessage) data;

            // Broadcast the active time message
            Bundle bundle = new Bundle();
            bundle.putLong("com.garmin.health.sdk.EXTRA_STEPS", msg.getSteps());
            bundle.putLong("com.garmin.health.sdk.EXTRA_ACTIVE_TIME", msg.getActiveTime());
            bundle.putLong("com.garmin.health.sdk.EXTRA_ACTIVITY_MESSAGE_TIMESTAMP", msg.getTimestamp());
            broadcaster.broadcast("com.garmin.health.sdk.ACTION_ON_ACTIVE_TIME_MESSAGE_RECEIVED", bundle);
        }
        else if (data instanceof TimerMessage) {
            TimerMessage msg = (TimerMessage) data;
            int duration = msg.getDuration();
            byte type = msg.getType();
            byte action = msg.getAction();

            Bundle bundle = new Bundle();
            bundle.putInt("com.garmin.health.sdk.EXTRA_TIMER_DURATION", duration);
            // The byte fields are widened to int with sign extension, so a type or action of 0x80
            // or above arrives as a negative number, e.g. 0xFF becomes -1.
            bundle.putInt("com.garmin.health.sdk.EXTRA_TIMER_TYPE", type);
            bundle.putInt("com.garmin.health.sdk.EXTRA_TIMER_ACTION", action);
            broadcaster.broadcast("com.garmin.health.sdk.ACTION_ON_TIMER_MESSAGE_RECEIVED", bundle);
        }
    }

    @Override
    public void setMode(int mode) {
        // Mode and value changes are forwarded without a callback, so no success or failure is
        // published for them.
        source.setMode(mode);
    }

    @Override
    public void setValue(int what, int message) {
        source.setValue(what, message);
    }

    @Override
    public void setLevel(short level) {
        // Success publishes ACTION_SET_LEVEL with no extras. An error code and a failure response
        // both map to the same failed action, and neither the code nor the response is passed on.
        source.setLevel(level, new SendCallback() {

            @Override
            public void onSuccess(BaseMessage response) {
                broadcaster.send("com.garmin.health.sdk.ACTION_SET_LEVEL", null);
            }

            @Override
            public void onError(int errCode) {
                broadcaster.send("com.garmin.health.sdk.ACTION_SET_LEVEL_FAILED", null);
            }

            @Override
            public void onFailure(BaseMessage response) {
                broadcaster.send("com.garmin.health.sdk.ACTION_SET_LEVEL_FAILED", null);
            }
        });
    }

    @Override
    public void setGraphics(List<Graphic> graphics) {
        source.setGraphics(graphics, new SendCallback() {
            @Override
            public void onSuccess(BaseMessage response) {
                Bundle bundle = new Bundle();
                // The raw response is wrapped so it can travel as a parcelable extra.
                bundle.putParcelable("com.garmin.health.sdk.EXTRA_SET_GRAPHICS_RESPONSE", new SetGraphicsResponse(response));
                broadcaster.send("com.garmin.health.sdk.ACTION_SET_GRAPHICS", bundle);
            }

            @Override
            public void onError(int errCode) {
                broadcaster.send("com.garmin.health.sdk.ACTION_SET_GRAPHICS_FAILED", null);
            }

            @Override
            public void onFailure(BaseMessage response) {
                broadcaster.send("com.garmin.health.sdk.ACTION_SET_GRAPHICS_FAILED", null);
            }
        });
    }

    @Override
    public void queryGraphics() {
        source.queryGraphics(new SendCallback() {
            @Override
            public void onSuccess(BaseMessage response) {
                Bundle bundle = new Bundle();
                // The query result is wrapped as an ItemListResponse for the same reason.
                bundle.putParcelable("com.garmin.health.sdk.EXTRA_QUERY_GRAPHICS_RESPONSE", new ItemListResponse(response));
                broadcaster.send("com.garmin.health.sdk.ACTION_QUERY_GRAPHICS", bundle);
            }

            @Override
            public void onError(int errCode) {
                // As with the other commands, the error code is dropped and only the failed action
                // is sent.
                broadcaster.send("com.garmin.health.sdk.ACTION_QUERY_GRAPHICS_FAILED", null);
            }

            @Override
            public void onFailure(BaseMessage response) {
                broadcaster.send("com.garmin.health.sdk.ACTION_QUERY_GRAPHICS_FAILED", null);
            }
        });
    }
}
