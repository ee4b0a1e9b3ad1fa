/*
 * Wraps a BaseMessage2 as a BaseMessage and adds no fields.
 */
package com.garmin.health;

public class PlainMessage extends BaseMessage {

	public PlainMessage(BaseMessage2 base) {
		super(base);
	}
}
