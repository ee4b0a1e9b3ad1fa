package com.garmin.health;

import android.content.Context;

import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.NotificationPolicy;
import com.garmin.android.gncs.persistence.PersistedNotification;
import com.garmin.health.sdk.R;

import java.util.List;

/**
 * Notification Handler - Handles customization of incoming notifications.
 * <p>
 * This class is responsible for handling any customization of incoming notifications.
 * </p>
 */
public class NotificationCustomizer extends NotificationHandler2 {
    @Override
    protected void applyChannelRules(NotificationPolicy policy, NotificationInfo notificationInfo, Context context) {
        // The superclass rules run first, so the trim below sees the action list as they leave it.
        super.applyChannelRules(policy, notificationInfo, context);

        // For an incoming call with three actions, drop the middle one
        if (notificationInfo.category == NotificationInfo.NotificationCategory.INCOMING_CALL
                && notificationInfo.actions != null
                && notificationInfo.actions.size() == 3) {
            // Removing index 1 shifts the third action down to index 1, leaving two actions.
            notificationInfo.actions.remove(1);
        }
    }

    /**
     * @param context          Application context
     * @param notificationInfo Notification to change action labels
     */
    @Override
    public void applyActionLabels(Context context, NotificationInfo notificationInfo) {
        // A null or empty list returns before anything is changed, so the summary keeps its
        // incoming text.
        List<PersistedNotification> actions = notificationInfo.getVisibleActions();

        if (actions == null || actions.size() <= 0) {
            // No actions, nothing to do.
            return;
        }

        switch (actions.size()) {
            // The summary is replaced even when the single action is id 99. In that case the
            // ticker, importance and the action's response keep their previous values.
            case 1:
                // 1 action, most likely a dismiss action. Change summary text so it is clear what action will be taken.
                notificationInfo.summary = context.getString(R.string.dismiss_notification);
                {
                    // Do not add a label for dismiss
                    if (actions.get(0).actionId != 99) {
                        // map action label to ticker and action index to importance
                        notificationInfo.ticker = actions.get(0).label;
                        notificationInfo.importance = 0;
                        actions.get(0).response = PersistedNotification.ActionResponse.POSITIVE;
                    }
                }
                break;
            // Order matters here: index 0 becomes the negative action in summary and visibility,
            // and index 1 becomes the positive action in ticker and importance.
            case 2:
                // Two actions, most likely Dismiss and Primary Action. Map primary action to ticker / importance, map dismiss to summary
                {
                    // map action label to ticker and action index to importance
                    notificationInfo.ticker = actions.get(1).label;
                    notificationInfo.importance = 1;
                    actions.get(1).response = PersistedNotification.ActionResponse.POSITIVE;

                    // map action label to summary and action index to visibility
                    notificationInfo.summary = actions.get(0).label;
                    notificationInfo.visibility = 0;
                    actions.get(0).response = PersistedNotification.ActionResponse.NEGATIVE;
                }
                break;
            // Actions from index 2 onward get no label mapping, and their response fields are left
            // as they were.
            default:
                // More than 2 actions. Only the first two are mapped, as for two actions.
                {
                    // map action label to ticker and action index to importance
                    notificationInfo.ticker = actions.get(1).label;
                    notificationInfo.importance = 1;
                    actions.get(1).response = PersistedNotification.ActionResponse.POSITIVE;

                    // map action label to summary and action index to visibility
                    notificationInfo.summary = actions.get(0).label;
                    notificationInfo.visibility = 0;
                    actions.get(0).response = PersistedNotification.ActionResponse.NEGATIVE;
                }
        }
    }
}
