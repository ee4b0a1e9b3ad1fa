package com.garmin.health;

/**
 * Enum class contains the supported media control actions.
 * 
 *
 */
public enum MediaControlAction {
    /**
     * Codes run 0 to 8. INVALID is 0xFF, which is 255 as a short.
     */
    RESUME((short) 0x0000),
    PAUSE((short) 0x0001),
    REPEAT((short) 0x0002),
    SKIP((short) 0x0003),
    FAST_FORWARD((short) 0x0004),
    REWIND((short) 0x0005),
    ENABLE_REPEAT((short) 0x0006),
    DISABLE_REPEAT((short) 0x0007),
    PREVIOUS((short) 0x0008),
    INVALID((short) 0xFF);

    protected short code;

    private MediaControlAction(short i) {
        code = i;
    }


    /**
     * Returns the media control action corresponding to the code.
     * 
     * @param i code to associated media control action.
     * @return the action associated with the code.
     */
    public static MediaControlAction fromCode(Short i) {
        // A null argument throws NullPointerException. Unknown codes, and 0xFF itself, return
        // INVALID.
        for (MediaControlAction e : values()) {
            if (i.shortValue() == e.code) {
                return e;
            }
        }

        return INVALID;
    }

    /**
     * Gets the name of specific media control action constant.
     * 
     * @param i the media control action.
     * @return the name of the constant.
     */
    public static String nameOf(MediaControlAction i) {
        // Returns the constant name. A null argument throws.
        return i.name();
    }


    /**
     * Gets the code value for the specific code in this item.
     * 
     * @return The internal code for the item.
     */
    public short getCode() {

        return code;
    }
}
