/*
 * Carries one notification's content, timing and state between components as a Parcelable. The
 * no-argument constructor fills strings with empty values, numeric fields with 0 or -1, the
 * category with OTHER and the state with NEW. writeToParcel and the Parcel constructor move the
 * same fields in the same order, followed by the list of PersistedNotification actions. makeKey
 * builds a key from time, tag and id, the state checks treat NEW, NEW_SILENT and UPDATED as
 * active, and the matching methods compare text fields to detect duplicates and SMS matches.
 */
package com.garmin.android.gncs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garmin.android.gncs.persistence.PersistedNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationInfo implements Parcelable
{
    /**
     * The ordinals of this enum and of NotificationCategory travel in the parcel and are read back
     * with values()[n], so both ends must share the declared order; a value out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public enum NotificationState
    {
        NEW,
        NEW_SILENT,
        UPDATED,
        DISMISSED,
        REMOVED,
        DNS
    }

    public enum NotificationCategory
    {
        OTHER,
        INCOMING_CALL,
        MISSED_CALL,
        VOICEMAIL,
        SOCIAL,
        SCHEDULE,
        EMAIL,
        NEWS,
        HEALTH_AND_FITNESS,
        BUSINESS_AND_FINANCE,
        LOCATION,
        ENTERTAINMENT,
        SMS
    }

    public int priority;

    public String key;
    public String shortText;
    public String packageName;
    public String channelId;
    public String conversationId;
    public String iconUri;
    public NotificationCategory category;
    public NotificationState state;

    public long firstSeenTime;
    public long postTime;
    public long updateTime;
    public int rank;
    public int importance;
    public int visibility;
    public long notificationId;

    public String title;
    public String text;
    public String subtitle;
    public String summary;
    public String ticker;
    public String groupKey;
    public int repeatCount;
    public int replyCount;
    public int actionCount;
    public String extras;

    public int progress;
    public int maxProgress;
    public boolean ongoing;
    public String actionText;

    public static final String NOTIFICATION_INFO_KEY = "notification_info";

    public List<PersistedNotification> actions;

    public NotificationInfo()
    {
        key = "";
        notificationId = -1;
        priority = 0;
        shortText = "";
        packageName = "";
        channelId = "";
        conversationId = "";
        iconUri = "";
        category = NotificationCategory.OTHER;
        state = NotificationState.NEW;
        firstSeenTime = 0;
        postTime = 0;
        updateTime = 0;
        rank = -1;
        importance = -1;
        visibility = -1;
        title = "";
        text = "";
        subtitle = "";
        summary = "";
        ticker = "";
        groupKey = "";
        repeatCount = 0;
        replyCount = 0;
        actionCount = 0;
        extras = "";

        progress = 0;
        maxProgress = 0;
        ongoing = false;
        actionText = "";
        actions = new ArrayList<>();
    }

    /**
     * Create a key from the notification's time, tag and id
     * @param postTime Notification's post time in milliseconds
     * @param tag Notification's tag, if it has one, otherwise can be null
     * @param id Notification's id
     * @return the key
     */
    public static String makeKey(long postTime, String tag, String id)
    {
        String finalKey;

        // Example: postTime 1000 and id "7" give "1000:7" without a tag and "1000:a:7" with tag
        // "a"; a null id appears as the text null.
        if (tag == null)
        {
            finalKey = new String(postTime + ":" + id);
        }
        else
        {
            finalKey = new String(postTime + ":" + tag + ":" + id);
        }

        return finalKey;
    }

    public boolean isDismissed()
    {
        return (state == NotificationState.DISMISSED);
    }

    public boolean isRemoved()
    {
        return (state == NotificationState.REMOVED);
    }

    /**
     * True for every state other than DISMISSED, REMOVED or DNS.
     */
    public boolean isPosted() { return isActive(); }

    public static final Creator<NotificationInfo> CREATOR = new Creator<NotificationInfo>()
    {
        @Override
        public NotificationInfo createFromParcel(Parcel in)
        {
            return new NotificationInfo(in);
        }

        @Override
        public NotificationInfo[] newArray(int size)
        {
            return new NotificationInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The reads in the Parcel constructor must mirror this sequence exactly; state and
        // updateTime come after the progress fields, not next to the other times.
        dest.writeString(key);
        dest.writeLong(notificationId);
        dest.writeInt(priority);
        dest.writeString(shortText);
        dest.writeString(packageName);
        dest.writeString(channelId);
        dest.writeString(conversationId);
        dest.writeString(iconUri);
        dest.writeInt(category.ordinal());
        dest.writeLong(firstSeenTime);
        dest.writeLong(postTime);
        dest.writeInt(rank);
        dest.writeInt(repeatCount);
        dest.writeInt(replyCount);
        dest.writeInt(actionCount);
        dest.writeString(extras);

        dest.writeInt(progress);
        dest.writeInt(maxProgress);
        dest.writeInt(ongoing ? 1 : 0);

        dest.writeInt(state.ordinal());
        dest.writeLong(updateTime);

        dest.writeString(actionText);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(subtitle);
        dest.writeString(ticker);
        dest.writeString(summary);
        dest.writeInt(importance);
        dest.writeInt(visibility);
        dest.writeString(groupKey);

        // The list size is written ahead of the elements so the reader knows how many to read, and
        // it is separate from the actionCount field.
        dest.writeInt(actions.size());
        for (PersistedNotification pn : actions)
        {
            dest.writeParcelable(pn, 0);
        }
    }

    public NotificationInfo(Parcel in)
    {
        priority = 0;
        shortText = "";
        packageName = "";
        channelId = "";
        conversationId = "";
        iconUri = "";
        category = NotificationCategory.OTHER;
        state = NotificationState.NEW;
        firstSeenTime = 0;
        postTime = 0;
        updateTime = 0;
        rank = -1;
        importance = -1;
        visibility = -1;
        title = "";
        text = "";
        subtitle = "";
        summary = "";
        ticker = "";
        groupKey = "";
        repeatCount = 0;
        replyCount = 0;
        actionCount = 0;
        extras = "";

        progress = 0;
        maxProgress = 0;
        ongoing = false;
        actionText = "";
        actions = new ArrayList<>();

        // Each read overwrites the default set above, in the order writeToParcel wrote the fields.
        key = in.readString();
        notificationId = in.readLong();
        priority = in.readInt();
        shortText = in.readString();
        packageName = in.readString();
        channelId = in.readString();
        conversationId = in.readString();
        iconUri = in.readString();
        category = NotificationCategory.values()[in.readInt()];
        firstSeenTime = in.readLong();
        postTime = in.readLong();
        rank = in.readInt();
        repeatCount = in.readInt();
        replyCount = in.readInt();
        actionCount = in.readInt();
        extras = in.readString();

        progress = in.readInt();
        maxProgress = in.readInt();
        ongoing = in.readInt() == 1;

        state = NotificationState.values()[in.readInt()];
        updateTime = in.readLong();
        actionText = in.readString();
        title = in.readString();
        text = in.readString();
        subtitle = in.readString();
        ticker = in.readString();
        summary = in.readString();
        importance = in.readInt();
        visibility = in.readInt();
        groupKey = in.readString();

        // This local shadows the actionCount field and holds the list size, so the field keeps the
        // value read earlier.
        int actionCount = in.readInt();
        actions = new ArrayList<>();
        for (int i=0; i<actionCount; ++i)
        {
            PersistedNotification pn =
                    in.readParcelable(PersistedNotification.class.getClassLoader());
            actions.add(pn);
        }
    }

    /**
     * Can only match when this notification comes from the SMS package named in the code and the
     * candidate has a non-empty subtitle, which is the text to look for. Containment is checked in
     * both directions against this text and subtitle, so this.text "Hello there" matches a
     * subtitle "Hello". For the subtitle "New MMS Received", the candidate's title is used instead
     * and is also compared with this title.
     */
    public boolean matchesSmsFilter(NotificationInfo sms)
    {
        boolean matches = false;
        if ((sms.subtitle != null) && !TextUtils.isEmpty(sms.subtitle))
        {
            if ("com.garmin.gncs.sms".equals(this.packageName))
            {
                String answer = sms.subtitle;
                if ("New MMS Received".equals(sms.subtitle))
                {
                    answer = sms.title;
                    // An MMS candidate without a title cannot match.
                    if (answer == null)
                    {
                        return false;
                    }
                    if (!TextUtils.isEmpty(this.title))
                    {
                        matches |= this.title.contains(answer);
                        matches |= answer.contains(this.title);
                    }
                }
                if (!TextUtils.isEmpty(this.text))
                {
                    matches |= this.text.contains(answer);
                    matches |= answer.contains(this.text);
                }
                if (!TextUtils.isEmpty(this.subtitle))
                {
                    matches |= this.subtitle.contains(answer);
                    matches |= answer.contains(this.subtitle);
                }
            }
        }

        return matches;
    }

    public boolean isDuplicate(NotificationInfo dupe)
    {
        // A duplicate has equal title, text and subtitle, and post times within five seconds of
        // each other.
        return matchesNotification(dupe, true);
    }

    public boolean matchesNotification(NotificationInfo dupe, boolean useTimeflag)
    {
        boolean match = true;
        if (useTimeflag)
        {
            // The window is inclusive: post times 10,000 and 15,000 differ by -5000 and pass,
            // while 10,000 and 15,001 fail.
            long diffMs = this.postTime - dupe.postTime;
            boolean acceptableTimeDiff = (diffMs >= -5000) && (diffMs <= 5000);
            // Each field matches when both sides are null or equals holds; a null on only one side
            // makes the whole check false.
            if ((((title == null) && (dupe.title == null)) || ((title != null) && title.equals(dupe.title))) &&
                    (((text == null) && (dupe.text == null)) || ((text != null) && text.equals(dupe.text))) &&
                    (((subtitle == null) && (dupe.subtitle == null)) || ((subtitle != null) && subtitle.equals(dupe.subtitle))) &&
                    acceptableTimeDiff)
            {
                match = true;
            }
            else
            {
                match = false;
            }
        }
        else
        {
            // The same field test with no time window, so notifications posted far apart can still
            // match.
            if ((((title == null) && (dupe.title == null)) || ((title != null) && title.equals(dupe.title))) &&
                    (((text == null) && (dupe.text == null)) || ((text != null) && text.equals(dupe.text))) &&
                    (((subtitle == null) && (dupe.subtitle == null)) || ((subtitle != null) && subtitle.equals(dupe.subtitle))))
            {
                match = true;
            }
            else
            {
                match = false;
            }
        }
        return match;
    }

    public List<PersistedNotification> getVisibleActions()
    {
        // A new list is always returned: empty when actions is null, otherwise the actions whose
        // hidden flag is false, in their original order.
        List<PersistedNotification> visible = new ArrayList<>();

        if (actions != null)
        {
            for (PersistedNotification pn : actions)
            {
                if (!pn.hidden)
                {
                    visible.add(pn);
                }
            }
        }

        return visible;
    }

    public boolean isActive() {
        return (state == NotificationState.NEW ||
                state == NotificationState.NEW_SILENT ||
                state == NotificationState.UPDATED);
    }
}
