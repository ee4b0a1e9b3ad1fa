/*
 * Describes one notification attribute request, pairing an attribute kind with the length and
 * threshold limits passed to AttributeRequest.
 */
package com.garmin.health;

public class NotificationAttribute extends AttributeRequest {
    private NotificationProtocol.AttributeId kind;

    public NotificationAttribute(NotificationProtocol.AttributeId kind, int max_length, int upper_threshold, int lower_threshold, byte[] triggers) {
        super(max_length, upper_threshold, lower_threshold, triggers);
        // Title, Subtitle, Message, PhoneNumber and Actions require a positive max_length and
        // throw IllegalArgumentException otherwise; other kinds accept any value.
        switch (kind) {
            case Title:
            case Subtitle:
            case Message:
            case PhoneNumber:
                if (max_length <= 0) throw new IllegalArgumentException();
                break;
            case Actions:
                if (max_length <= 0) throw new IllegalArgumentException();
                break;
        }
        this.kind = kind;
    }

    public NotificationProtocol.AttributeId getKind() {
        return kind;
    }

    public NotificationAttribute(NotificationProtocol.AttributeId kind, int max_length) {
        this(kind, max_length, 0, 0, null);
    }

    /**
     * Passes a max_length of zero, so it only completes for kinds outside the checked group.
     */
    public NotificationAttribute(NotificationProtocol.AttributeId kind) {
        this(kind, 0, 0, 0, null);
    }
}
