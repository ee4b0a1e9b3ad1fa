/*
 * Message handler that accepts any proto message whose payload holds a request, a response or a
 * notification. Each such message is processed by a NotificationTask on a new thread.
 */
package com.garmin.health;

import android.content.Context;

import java.util.Set;

import com.garmin.health.ProtoPackage.ProtoMessage;

public class NotificationHandler implements MessageHandler {

	@Override
	public boolean isCapable(ProtoMessage message, long pairId, String host, Set<? extends Capability> capabilities) {
		return message.hasPayload() && (message.getPayload().hasRequest() || message.getPayload().hasResponse() || message.getPayload().hasNotification());
	}

	@Override
	public void dispatchMessage(Context context, long pairId, String host, int destinationSdk, ProtoMessage message) {
		// Returns at once, and several messages may be processed at the same time.
		new Thread(new NotificationTask(context, pairId, host, destinationSdk, message)).start();
	}
}
