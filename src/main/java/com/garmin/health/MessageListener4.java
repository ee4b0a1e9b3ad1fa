package com.garmin.health;

/**
 * Callback listener for recovery time messages.
 */
public interface MessageListener4 {
	/**
	 * Called with each received recovery time message.
	 */
	public void onMessage(RecoveryTimeMessage message);
}
