package com.garmin.health;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.garmin.android.gncs.NotificationController;
import com.garmin.android.gncs.NotificationData;
import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.persistence.PersistedNotification;
import com.garmin.android.gncs.persistence.TextLines;
import com.garmin.android.util.LogUtil;
import com.garmin.health.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the text fields, actions, action labels and status of a notification.
 */
public class NotificationFormatter extends NotificationFormatterBase {

    @Override
    /**
     * Extracts the title, text and subtitle from the extras of the
     * notification. A field of the NotificationInfo is only filled
     * if it is still empty.
     *
     * @param notification individual android notification
     */
    protected void extractExtrasText(NotificationData notification) {
        Bundle extras = notification.extras;
        NotificationInfo info = notification.notification;

        // Empty or missing extras leave all three fields untouched, including a null title, text
        // or subtitle.
        if (extras == null || extras.size() == 0) {
            return;
        }

        String title = null;
        String text = null;
        String subText = null;

        // A field is only overwritten while it is still empty. The "" fallbacks still count as
        // empty, but they replace null, so the later equals() calls on these fields have a
        // non-null value.
        if (TextUtils.isEmpty(info.title)) {
            if (extras.get(Notification.EXTRA_TITLE_BIG) != null) {
                Object extraTitle = extras.get(Notification.EXTRA_TITLE_BIG);
                title = (extraTitle == null) ? null : extraTitle.toString();
            } else if (extras.get(Notification.EXTRA_TITLE) != null) {
                Object extraTitle = extras.get(Notification.EXTRA_TITLE);
                title = (extraTitle == null) ? null : extraTitle.toString();
            } else {
                // There is no field that will contain notification title information.
                title = "";
            }
        }

        // info.text is filled from the sub text or summary text, not from EXTRA_TEXT.
        if ( TextUtils.isEmpty(info.text)) {
            if (extras.get(Notification.EXTRA_SUB_TEXT) != null) {
                Object extraSubText = extras.get(Notification.EXTRA_SUB_TEXT);
                subText = (extraSubText == null) ? null : extraSubText.toString();
            } else if (extras.get(Notification.EXTRA_SUMMARY_TEXT) != null) {
                Object summaryText = extras.get(Notification.EXTRA_SUMMARY_TEXT);
                subText = (summaryText == null) ? null : summaryText.toString();
            } else {
                subText =  "";
            }
        }

        // info.subtitle takes the big text first, then the joined text lines, then EXTRA_TEXT.
        if(TextUtils.isEmpty(info.subtitle)) {
            if (extras.get(Notification.EXTRA_BIG_TEXT) != null) {
                Object extraBigText = extras.get(Notification.EXTRA_BIG_TEXT);
                text = (extraBigText == null) ? null : extraBigText.toString();
            } else if (extras.get(Notification.EXTRA_TEXT_LINES) != null) {
                // This is a specialized notification that uses any number of lines.
                // Use all lines as the text.
                CharSequence[] lineSequenceArray = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
                // If the extra is not a CharSequence array, text stays null and the subtitle keeps
                // its current value.
                if (lineSequenceArray != null) {
                    StringBuilder sb = new StringBuilder();
                    for (CharSequence seq : lineSequenceArray) {
                        // Lines are joined with a newline only between them, e.g. ["a", "b"] gives
                        // "a\nb".
                        if (sb.length() > 0) {
                            sb.append("\n");
                        }
                        sb.append(seq);
                    }
                    text = sb.toString();
                }
            } else if (extras.get(Notification.EXTRA_TEXT) != null) {
                Object extraText = extras.get(Notification.EXTRA_TEXT);
                text = (extraText == null) ? null : extraText.toString();
            } else {
                text = "";
            }
        }

        //If values are not null, set the NotificationInfo values appropriately.
        if (title != null) {
            info.title = title;
        }

        if (subText != null) {
            info.text = subText;
        }

        if (text != null) {
            info.subtitle = text;
        }

        // Notifications with a media session are marked as "sys".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                extras.containsKey("android.mediaSession")) {
            info.extras = "sys";
        }
    }

    @Override
    /**
     * Fills the still empty text fields of the notification from the
     * current and the previous lines of text.
     *
     * @param notification individual android notification
     */
    protected void fillTextFields(NotificationData notification) {
        NotificationInfo info = notification.notification;
        // Get the current message.
        TextLines lines = notification.lines;
        // Get the old message.
        TextLines oldLines = notification.previousLines;

        StringBuilder appendLastLineToSummary = new StringBuilder();
        // Skip the trailing empty lines.
        int endindex;
        // endindex ends one past the last non-empty line, e.g. ["T", "x", "", "body", "", ""]
        // gives 4. If all lines are empty it becomes 0 and nothing below runs.
        for (endindex = lines.size(); endindex > 0; endindex--) {
            if (! TextUtils.isEmpty(lines.get(endindex - 1))) {
                break;
            }
        }

        for (int index = 0; index < endindex; index++) {
            String line = lines.get(index);
            // Check the final value for an ellipsis.
            if (index == endindex - 1 && line.equals("\u2026")) {
                break;
            }

            if (index == 0) {
                // Fill in the title if there is none yet.
                if (TextUtils.isEmpty(info.title)) {
                    info.title = line;
                }
            } else if ((index >= 3)) {
                if (index == 3) {
                    if ((oldLines.size() >= 3)) {
                        String oldLinesIndex2 = oldLines.get(2);
                        // If the line starts with the previous third line, use that one
                        // as the text and strip it from the line.
                        if (!oldLinesIndex2.isEmpty() && line.startsWith(oldLinesIndex2) && !line.equals(oldLinesIndex2) && TextUtils.isEmpty(info.text)) {
                            info.text = oldLines.get(2);
                            if (line.length() > oldLines.get(2).length()) {
                                line =line.substring(oldLines.get(2).length() + 1);
                            }
                        }
                    }
                }
                // Empty lines are skipped, so the summary never holds blank lines between entries.
                if (!line.isEmpty()) {
                    if ((oldLines.size() > 3) && line.equals(oldLines.get(3)) && TextUtils.isEmpty(info.text)) {
                        info.text = oldLines.get(3);
                    }
                   
                    if (appendLastLineToSummary.length() > 0) {
                        appendLastLineToSummary.append("\n");
                    }
                    appendLastLineToSummary.append(line);
                }
            }
        }

        String lastLineOfMessageUnknownLocation = appendLastLineToSummary.toString();

        // The subtitle can be set to "" here when no summary lines exist, so the previous-lines
        // fallback below does not fill it.
        if (TextUtils.isEmpty(info.subtitle)) {
            info.subtitle = lastLineOfMessageUnknownLocation;
        }

        if (oldLines.size() == 6 && oldLines.get(3).isEmpty()) {
                oldLines.remove(3);
        }

        // Fill the still empty fields from the previous lines.
        for (int index = 0; index < oldLines.size(); index++) {
            String data = oldLines.get(index);

            switch (index) {
                case 0:
                    if (TextUtils.isEmpty(info.title)) {
                        info.title = data;
                    }
                    break;
                case 1:
                    break;
                case 2:
                    if (TextUtils.isEmpty(info.text)) {
                        info.text = data;
                    }
                    break;
                case 3:
                    if (TextUtils.isEmpty(info.subtitle)) {
                        info.subtitle = data;
                    }
                    break;
                default:
                    break;
            }
        }
        // The same string is not kept as both text and subtitle. A null info.text is left as it is.
        if (info.text != null && info.text.equals(info.subtitle)) {
            info.text = "";
        }
    }

    @Override
    /**
     * Adds the actions to the notification, based on the
     * user preferences.
     *
     * @param notification The NotificationData object.
     * @param info The notification info that must be filled
     * @param context The current context.
     */
    protected void addNotificationActions(NotificationData notification, NotificationInfo info, Context context) {
        // The list is rebuilt on every call, so earlier actions are discarded.
        info.actions = new ArrayList<PersistedNotification>();

        // The local dismiss action (id 98) goes first, so the dedup check below finds it at index
        // 0. Incoming calls never get it.
        if ((info.category != NotificationInfo.NotificationCategory.INCOMING_CALL)
                && NotificationSettings.getInstance().showsDismissAction()) {
            // add Dismiss action (id 98)
            info.actions.add(new PersistedNotification(
                    98,
                    context.getString(R.string.dismiss_notification),
                    false,
                    PersistedNotification.ActionStyle.NEGATIVE,
                    true
                    ));
        }

        // Preferring group actions wins over fallback actions. Only the group path adds the
        // secondary actions without convertActions.
        boolean preferGroupActions = NotificationSettings.getInstance().prefersGroupActions();
        boolean preferRemoteActions = NotificationSettings.getInstance().usesFallbackActions();
        if (preferGroupActions) {
            // Use the secondary actions unconverted
            if ((notification.secondaryActions != null) && (notification.secondaryActions.size() > 0)) {
                info.actions.addAll(notification.secondaryActions);
            }
        } else if (preferRemoteActions) {
            // Use the secondary actions, or fall back to the primary actions
            if ((notification.secondaryActions != null) && (notification.secondaryActions.size() > 0)) {
                info.actions.addAll(NotificationController.convertActions(notification.secondaryActions));
            } else if ((notification.primaryActions != null) && (notification.primaryActions.size() > 0)) {
                info.actions.addAll(NotificationController.convertActions(notification.primaryActions));
            }
        } else {
            // Use the primary actions, or fall back to the secondary actions
            if ((notification.primaryActions != null) && (notification.primaryActions.size() > 0)) {
                info.actions.addAll(NotificationController.convertActions(notification.primaryActions));
            } else if ((notification.secondaryActions != null) && (notification.secondaryActions.size() > 0)) {
                info.actions.addAll(NotificationController.convertActions(notification.secondaryActions));
            }
        }
        // If another action is labeled as dismiss, mark it as dismiss-only and remove the local dismiss action.
        if (info.actions.size() > 1 && info.actions.get(0).actionId == 98) {

            String dismissStringValue = context.getString(R.string.dismiss_notification);
            for (int i = 1; i < info.actions.size(); i++) {
                if (info.actions.get(i).label.equals(dismissStringValue)) {
                    info.actions.get(i).dismissOnly = true;
                    info.actions.remove(0);
                    break;
                }
            }
        }

        // Block (id 99) is appended after the dedup, so that step never removes it.
        if ((info.category != NotificationInfo.NotificationCategory.INCOMING_CALL) && NotificationSettings.getInstance().showsBlockAction()) {
            // add Block action (id 99)
            info.actions.add(new PersistedNotification(
                    99,
                    context.getString(R.string.block_app),
                    false,
                    PersistedNotification.ActionStyle.NEUTRAL
            ));
        }

        // Flag 2 marks that actions are present
        if (info.actions.size() > 0) {
            // The OR keeps any other bits already set in actionCount.
            info.actionCount |= 2;
        }
    }

    @Override
    /**
     * Assigns the label values of the actions.
     *
     * @param context The current context.
     * @param noti The NotificationInfo object.
     */
    protected void assignActionLabels(Context context, NotificationInfo noti) {
        boolean excludeLabel = NotificationSettings.getInstance().isListLabelingDisabled();

        if (! excludeLabel) {
            // countLeadingSystemActions iterates the list before the null check below, so the list
            // must be non-null.
            List<PersistedNotification> actions = noti.getVisibleActions();
            // This is the index of the first action that is neither 98 nor 99, or -1 if there is
            // none.
            int dividerIndex = countLeadingSystemActions(actions);
            if ((actions != null) && (actions.size() > 0)) {
                int actionCount = actions.size();
                if (actionCount >= 1) {
                    // When labeling is enabled and actions exist, the summary is always the
                    // dismiss label.
                    noti.summary = context.getString(R.string.dismiss_notification);
                    if ((dividerIndex >= 0) && (dividerIndex < actionCount)) {
                        String actionLabel = actions.get(dividerIndex).label;
                        // With [dismiss(98), Reply] dividerIndex is 1: a label "Reply" goes to
                        // ticker with importance 1, while a label equal to the dismiss string
                        // stores 1 in visibility.
                        if (noti.summary.equals(actionLabel)) {
                            // The first custom action is a dismiss action.
                            noti.visibility = dividerIndex;
                        } else {
                            noti.ticker = actionLabel;
                            noti.importance = dividerIndex;
                        }
                    }
                    // Returning here skips the category labels below.
                    return;
                }
            }
        }


        // Labels are only set if neither flag 2 nor flag 0x20 is set
        boolean suppressReaction = ((2
                | 0x20) & noti.repeatCount) != 0;

        if (!suppressReaction) {
            // Categories not listed keep their current summary and ticker.
            switch (noti.category) {
                case INCOMING_CALL:
                    noti.summary = context.getString(R.string.reject_call);
                    noti.ticker = context.getString(R.string.accept_call);
                    break;
                case MISSED_CALL:
                    noti.summary = context.getString(R.string.clear_missed_call);
                    break;
                case BUSINESS_AND_FINANCE:
                case EMAIL:
                case ENTERTAINMENT:
                case HEALTH_AND_FITNESS:
                case LOCATION:
                case NEWS:
                case OTHER:
                case SCHEDULE:
                case SMS:
                case SOCIAL:
                    noti.summary = context.getString(R.string.dismiss_notification);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    /**
     * Determines the status of the notification.
     *
     * @param currentNotificationInfo The latest notification information
     * @param previousNotificationInfo The old notification information
     */
    protected void determineStatus(NotificationInfo currentNotificationInfo, NotificationInfo previousNotificationInfo) {
        // Content is compared with samenessFlag true.
        determineStatus(currentNotificationInfo, previousNotificationInfo, true);
    }

   /**
     * Determines the status of the notification from the status
     * of the previous notification and whether the contents match.
     *
     * @param currentNotificationInfo The latest notification information
     * @param previousNotificationInfo The old notification information
     * @param samenessFlag passed on to the content comparison
     */
    protected void determineStatus(NotificationInfo currentNotificationInfo, NotificationInfo previousNotificationInfo, boolean samenessFlag) {
        // When the policy rejects the notification, it is sent only as an update of an already
        // posted notification with matching content. Otherwise it gets DNS.
        if (!NotificationPolicy.getInstance().isAllowed(currentNotificationInfo)) {
            if ((previousNotificationInfo != null) && previousNotificationInfo.isPosted() &&  previousNotificationInfo.matchesNotification(currentNotificationInfo, samenessFlag)) {
                // Same content as the posted notification, send as update.
                currentNotificationInfo.state = NotificationInfo.NotificationState.UPDATED;
            } else {
                // Do not send.
                currentNotificationInfo.state = NotificationInfo.NotificationState.DNS;
            }
        } else if (previousNotificationInfo != null) {
            // Act depending on the last status.
            switch (previousNotificationInfo.state) {
                case NEW: {
                    // firstSeenTime values are compared as milliseconds, as the 800 threshold and
                    // the log messages show.
                    LogUtil.log("postTime delta: "+(currentNotificationInfo.firstSeenTime - previousNotificationInfo.firstSeenTime));
                    // Within 800 ms of the previous one, the notification stays NEW whatever its
                    // content.
                    if (currentNotificationInfo.firstSeenTime - previousNotificationInfo.firstSeenTime < 800) {
                        LogUtil.log("Setting status to NEW because the notifications came in close together.");

                        currentNotificationInfo.state = NotificationInfo.NotificationState.NEW;
                    } else if (previousNotificationInfo.matchesNotification(currentNotificationInfo, samenessFlag)) {
                        LogUtil.log("Looks like repost of same content, send silently");
                        currentNotificationInfo.state = NotificationInfo.NotificationState.UPDATED;
                    } else if ((previousNotificationInfo.repeatCount & 8) != 0 && (currentNotificationInfo.repeatCount & 8) != 0 && !previousNotificationInfo.matchesNotification(currentNotificationInfo, samenessFlag)) {
                        // Flag 8 is the alert only once flag.
                        LogUtil.log("It has been more than 800ms and the content does not match.  Alert only once is set so send silently.");

                        currentNotificationInfo.state = NotificationInfo.NotificationState.UPDATED;
                    } else {
                        LogUtil.log("It has been more than 800ms and the content does not match.  Send as important.");

                        currentNotificationInfo.state = NotificationInfo.NotificationState.NEW;
                    }
                    break;
                }
                // Changed content after an update or a silent post alerts again as NEW.
                case UPDATED:
                case NEW_SILENT: {
                    if (!previousNotificationInfo.matchesNotification(currentNotificationInfo, samenessFlag)) {
                        currentNotificationInfo.state = NotificationInfo.NotificationState.NEW;
                    } else {
                        currentNotificationInfo.state = NotificationInfo.NotificationState.UPDATED;
                    }
                    break;
                }
                // Matching content keeps a dismissed notification dismissed.
                case DISMISSED: {
                    if (!previousNotificationInfo.matchesNotification(currentNotificationInfo, samenessFlag)) {
                        currentNotificationInfo.state = NotificationInfo.NotificationState.NEW;
                    } else {
                        // Same content as the dismissed notification, keep it dismissed.
                        currentNotificationInfo.state = NotificationInfo.NotificationState.DISMISSED;
                    }
                    break;
                }
                // Matching content after removal is posted again as NEW_SILENT, changed content as
                // NEW.
                case REMOVED: {
                    if (previousNotificationInfo.matchesNotification(currentNotificationInfo, samenessFlag)) {
                        // Posted again after removal with the same content.
                        currentNotificationInfo.state = NotificationInfo.NotificationState.NEW_SILENT;
                    } else {
                        currentNotificationInfo.state = NotificationInfo.NotificationState.NEW;
                    }
                    break;
                }
                // A notification that was not sent before is always NEW now.
                case DNS: {
                    currentNotificationInfo.state = NotificationInfo.NotificationState.NEW;
                    break;
                }
                // Other previous states leave the current state unchanged.
                default:
                    break;
            }
            LogUtil.log("Mapping Status from existing "+previousNotificationInfo.state.name()+" to "+currentNotificationInfo.state);
        } else {
            LogUtil.log("Mapping Status for notification to NEW");
            currentNotificationInfo.state = NotificationInfo.NotificationState.NEW;
        }

        // updateTime is stamped on every path.
        currentNotificationInfo.updateTime = System.currentTimeMillis();
    }

    /**
     * Count the number of leading system actions (dismiss and block) in the
     * list of all actions.
     * @param actions list of all actions.
     * @return -1 if no custom actions exist; otherwise the index of the first custom action.
     */
    protected int countLeadingSystemActions(List<PersistedNotification> actions) {
        // [98, 99, X] gives 2, [X] gives 0, and [98, 99] or an empty list gives -1.
        int count = 0;
        for (PersistedNotification action : actions) {
            int actionId = action.actionId;
            if (actionId == 98 || actionId == 99) {
                count += 1;
                continue;
            }
            return count;
        }
        // all items are system actions; return -1
        return -1;
    }
}
