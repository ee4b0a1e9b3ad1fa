/*
 * Tidies notification text. normalize swaps full-width colons for ASCII ones in the title, text
 * and subtitle. fillMissingText fills an empty title, text or subtitle from the displayed and
 * dismissed line lists, but only when an entry from the third one on carries a full-width colon.
 */
package com.garmin.health;

import android.text.TextUtils;

import com.garmin.android.gncs.NotificationContext;
import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.persistence.NotificationContent;

import java.util.List;

/**
 * Replaces full-width colons in notification fields and fills empty fields from the notification content.
 */
public class NotificationTextFixer extends NotificationHandler2 {
    @Override
    public void normalize(NotificationContext n) {
        // Runs the base handler first; afterwards the title, text and subtitle must be non-null or
        // contains throws.
        super.normalize(n);
        if (n.info.title.contains("：")) {
            n.info.title = n.info.title.replace("：", ":");
        }
        if (n.info.text.contains("：")) {
            n.info.text = n.info.text.replace("：", ":");
        }
        if (n.info.subtitle.contains("：")) {
            n.info.subtitle = n.info.subtitle.replace("：", ":");
        }
    }

    @Override
    public void fillMissingText(NotificationContext n) {
        NotificationContent notificationToBeDisplayed = n.toBeDisplayed;
        NotificationContent notificationToBeDismissed = n.toBeDismissed;
        NotificationInfo notificationInfo = n.info;
        StringBuilder desiredSubtitle = new StringBuilder();

        List<String> larger, smaller;

        // When both sizes are equal, the dismissed content is treated as the larger one.
        if (notificationToBeDisplayed.getSize() > notificationToBeDismissed.getSize()) {
            larger = notificationToBeDisplayed.getLines();
            smaller = notificationToBeDismissed.getLines();
        } else {
            smaller = notificationToBeDisplayed.getLines();
            larger = notificationToBeDismissed.getLines();
        }

        boolean replaceFirstColon = false;

        // The first two entries are skipped in both scans, so a colon only in the title entries
        // does not trigger filling.
        for (int i = 2; i < smaller.size(); i++) {
            if (smaller.get(i).contains("：")) {
                replaceFirstColon = true;
                break;
            }
        }

        boolean replaceSecondColon = false;

        for (int i = 2; i < larger.size(); i++) {
            if (larger.get(i).contains("：")) {
                replaceSecondColon = true;
                break;
            }
        }

        if (!replaceFirstColon && !replaceSecondColon) {
            return;
        }

        int length = larger.size();
        // Drops trailing empty entries; for example, ["Title", "", "a：b", ""] is treated as three
        // entries.
        while (length > 0 && TextUtils.isEmpty(larger.get(length - 1))) {
            length--;
        }

        String desiredText = null;

        for (int i = 0; i < length; i++) {
            String currentValue = larger.get(i);

            // A final entry holding only an ellipsis ends the scan without being used.
            if (i == length - 1 && currentValue.equals("…")) {
                break;
            }

            if (i == 0) {
                if (TextUtils.isEmpty(notificationInfo.title)) {
                    notificationInfo.title = currentValue;
                }
            } else if (i >= 2) {
                // If the smaller list had colons, the text comes from an equal entry there, and
                // only when that list is longer than i; otherwise the larger entry itself is used.
                // Every such entry is appended to the subtitle, separated by newlines, so
                // ["Title", "", "a：b", "c：d"] gives the subtitle a：b and c：d on two lines.
                if (!currentValue.isEmpty() && currentValue.contains("：")) {
                    if (replaceFirstColon) {
                        if (smaller.size() > i) {
                            for (int j = 2; j < smaller.size(); j++) {
                                if (!smaller.get(j).isEmpty() && smaller.get(j).equals(currentValue)) {
                                    desiredText = smaller.get(j);
                                }
                            }
                        }

                    } else {
                        desiredText = currentValue;
                    }

                    if (desiredSubtitle.length() > 0) {
                        desiredSubtitle.append("\n");
                    }
                    desiredSubtitle.append(currentValue);
                }
            }
        }

        // desiredText can still be null here, in which case an empty text becomes null.
        if (TextUtils.isEmpty(notificationInfo.text)) {
            notificationInfo.text = desiredText;
        }

        if (TextUtils.isEmpty(notificationInfo.subtitle)) {
            notificationInfo.subtitle = desiredSubtitle.toString();
        }
    }
}
