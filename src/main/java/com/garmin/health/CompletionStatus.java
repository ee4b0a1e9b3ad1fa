/*
 * Maps completion outcomes to short codes and back, falling back to INVALID (255) for any code not
 * listed.
 */
package com.garmin.health;

public enum CompletionStatus {
    END((short)0),
    FAIL((short)1),
    INVALID((short)255);

    protected short value;

    private CompletionStatus(short value) {
        this.value = value;
    }

    public static CompletionStatus fromValue(Short value) {
        for (CompletionStatus completionStatus : CompletionStatus.values()) {
            // The Short argument is unboxed for this comparison, so a null value throws
            // NullPointerException; an unlisted code such as 7 matches nothing and returns
            // INVALID.
            if (value == completionStatus.value) {
                return completionStatus;
            }
        }

        // no matching value
        return CompletionStatus.INVALID;
    }

    public static String toName(CompletionStatus completionStatus) {
        return completionStatus.name();
    }

    /** value for CompletionStatus */
    public short getValue() {
        return value;
    }

}
