/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a notification action kept by the notification database.
 */
package com.garmin.android.gncs.persistence;

import android.os.Parcel;
import android.os.Parcelable;

public class PersistedNotification implements Parcelable {
    public enum ActionType { POSITIVE, NEGATIVE, NEUTRAL }

    /** The style of an action, as the formatter names the same three kinds. */
    public static final class ActionStyle {
        public static final ActionType POSITIVE = ActionType.POSITIVE;
        public static final ActionType NEGATIVE = ActionType.NEGATIVE;
        public static final ActionType NEUTRAL = ActionType.NEUTRAL;
    }

    /** How the watch answers an action. */
    public enum ActionResponse { POSITIVE, NEGATIVE }

    public boolean hidden;
    public int actionId;
    public String label;
    public boolean replyEnabled;
    public ActionType type;
    public boolean dismissOnly;
    public ActionResponse response;

    public PersistedNotification() {}

    public PersistedNotification(int actionId, String label, boolean replyEnabled, ActionType type) {
        this.actionId = actionId;
        this.label = label;
        this.replyEnabled = replyEnabled;
        this.type = type;
    }

    public PersistedNotification(int actionId, String label, boolean replyEnabled, ActionType type, boolean dismissOnly) {
        this(actionId, label, replyEnabled, type);
        this.dismissOnly = dismissOnly;
    }

    protected PersistedNotification(Parcel in) {
        hidden = in.readInt() != 0;
        actionId = in.readInt();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hidden ? 1 : 0);
        dest.writeInt(actionId);
        dest.writeString(label);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator<PersistedNotification> CREATOR = new Parcelable.Creator<PersistedNotification>() {
        @Override
        public PersistedNotification createFromParcel(Parcel source) { return new PersistedNotification(source); }

        @Override
        public PersistedNotification[] newArray(int size) { return new PersistedNotification[size]; }
    };
}
