package com.garmin.health;

public enum MapSourceType {
	GARMIN((short) 1), 
	BIRDS_EYE((short) 2), 
	CUSTOM((short) 3), 
	
	INVALID((short) 255);

	protected short code;

	private MapSourceType(short code) {
		this.code = code;
	}

	/**
	 * Find a value by its code, or INVALID if none matches
	 */
	public static MapSourceType fromCode(Short code) {
		for (MapSourceType value : MapSourceType.values()) {
			if (code.shortValue() == value.code) {
				return value;
			}
		}
		
		return INVALID;
	}

	/**
	 * Get the name of the enum value
	 */
	public static String nameOf(MapSourceType value) {
		return value.name();
	}

	public short getCode() {
		return this.code;
	}
}
