/*
 * Fills any empty title, text or subtitle of a notification from the text lines of its two stored
 * snapshots. The snapshot with the later timestamp supplies the primary lines (t1) and the other
 * supplies the secondary lines (t2). Only t1 lines feed the title and subtitle, while t2, when it
 * has any lines, decides the text.
 */
package com.garmin.health;

import android.text.TextUtils;

import com.garmin.android.gncs.GncsNotification;
import com.garmin.android.gncs.NotificationDetails;
import com.garmin.android.gncs.persistence.NotificationTextInfo;

import java.util.List;

public class NotificationTextMerger extends NotificationHandler2 {

    @Override
    public void mergeText(GncsNotification notification) {
        NotificationTextInfo product = notification.product;
        NotificationTextInfo source = notification.source;
        NotificationDetails notificationDetails = notification.details;

        StringBuilder subtitleBuilder = new StringBuilder();
        List<String> t1Strings;
        List<String> t2Strings;
        // Equal timestamps make the source snapshot the primary one.
        if (product.getTimestamp() > source.getTimestamp()) {
            t1Strings = product.getLines();
            t2Strings = source.getLines();
        } else {
            t2Strings = product.getLines();
            t1Strings = source.getLines();
        }

        boolean useT2Values = t2Strings.size() > 0;
        boolean useT1Values = t1Strings.size() > 0;
        if (useT2Values || useT1Values) {

            // Skip trailing empty lines
            int lastItem = t1Strings.size();
            // Example: t1 [Alice, x, Hi, There, empty] keeps four lines. Alice becomes the title
            // if none is set and x is skipped. The subtitle becomes Hi and There on two lines, and
            // with an empty t2 the text becomes There.
            while (lastItem > 0 && TextUtils.isEmpty(t1Strings.get(lastItem - 1))) {
                lastItem--;
            }

            String text = null;
            for (int i = 0; i < lastItem; i++) {
                String c = t1Strings.get(i);
                if (i == lastItem - 1 && (c.equals("…"))) {
                    // a trailing ellipsis ends the text
                    break;
                }

                if (i == 0 && TextUtils.isEmpty(notificationDetails.title)) {
                    notificationDetails.title = c;
                } else if (i >= 2) { //skip 2 first lines
                    if (!c.isEmpty()) { //omit empty lines
                        if (useT2Values) {
                            // With t2 lines present, the text becomes the last t2 entry from index
                            // 2 that equals this line, checked only when t2 has more than i
                            // entries; no match keeps the earlier text.
                            if (t2Strings.size() > i) {
                                for (int j = 2; j < t2Strings.size(); j++) {
                                    if (!t2Strings.get(j).isEmpty() && t2Strings.get(j).equals(c)) {
                                        text = t2Strings.get(j);
                                    }
                                }
                            }

                        } else {
                            text = c;
                        }

                        if (subtitleBuilder.length() > 0) {
                            subtitleBuilder.append("\n");
                        }
                        subtitleBuilder.append(c);
                    }
                }
            }

            if (TextUtils.isEmpty(notificationDetails.text)) {
                notificationDetails.text = text;
            }

            if (TextUtils.isEmpty(notificationDetails.subtitle)) {
                notificationDetails.subtitle = subtitleBuilder.toString();
            }
        }
    }

}
