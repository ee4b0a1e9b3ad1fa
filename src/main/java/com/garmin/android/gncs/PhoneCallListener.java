/*
 * Turns call-state and message-waiting events into synthetic phone notifications. startListening
 * registers this object with TelephonyManager. After that, the CallMonitor hooks update phoneState
 * and post or cancel notifications through NotificationDispatcher. They use NotificationStore to
 * find earlier records by keys built from fixed package names. Work for ringing and missed calls
 * is delayed one second onto a private HandlerThread, and the ringing task checks phoneState again
 * because other callbacks may have changed it in the meantime. context is assigned only in
 * startListening, which runs before any telephony callback can arrive.
 */
package com.garmin.android.gncs;

import android.app.Notification;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;

import com.garmin.android.gncs.persistence.NotificationStore;
import com.garmin.android.gncs.persistence.PersistedNotification;
import com.garmin.android.util.SdkUtils;
import com.garmin.health.GncsSettings;
import com.garmin.health.InstanceFactory2;
import com.garmin.health.ServiceContainer;
import com.garmin.health.ServiceInitializer;
import com.garmin.health.sdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * This class listens for telephony events and posts or clears the matching
 * call, missed call and voicemail notifications.
 */
public class PhoneCallListener extends CallMonitor
{
    /**
     * Guards against subscribing twice or unsubscribing when not subscribed. It is read and
     * written only inside the synchronized start and stop methods.
     */
    private boolean listening = false;
    /**
     * volatile because the callbacks write it while the delayed runnables on workerThread read it.
     */
    private volatile int phoneState = PhoneState.IDLE;
    
    /**
     * Holds the last value reported by onMessageWaitingChanged and stays false until the first
     * report.
     */
    private boolean voicemailIndicator = false;

    /**
     * The thread is started in the constructor. Its looper backs the handler, so the one-second
     * delayed tasks run off the telephony callback thread.
     */
    private HandlerThread workerThread = new HandlerThread("Smart Notifications - PhoneCallListener");
    private Handler handler;

    /**
     * The annotation is kept only in source. Its int constants are the values phoneState takes,
     * and phoneStateName maps them back to names for logging.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PhoneState
    {
        int IDLE = 0;

        int INCOMING_STARTED = 1;

        int INCOMING_ANSWERED = 2;

        int OUTGOING_STARTED = 3;

        int MISSED_CALL = 4;
    }

    /**
     * Initialize the class and start the worker thread that handles delayed call events.
     */
    protected PhoneCallListener()
    {
        // start must come first, because HandlerThread.getLooper returns null for a thread that
        // isn't alive yet.
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
    }

    private void setPhoneState(int state)
    {
        // Logs the old state name before it is overwritten.
        SdkUtils.log("Updating phone state from " + phoneStateName(phoneState) + " to " + phoneStateName(state));
        this.phoneState = state;
    }

    @Override
    protected void onIncomingCallAnswered(String number, long start)
    {
        setPhoneState(PhoneState.INCOMING_ANSWERED);

        /*
         *  Clear the incoming call notification once the call is answered.
         */
        String key = NotificationInfo.makeKey(0L, "", "com.garmin.gncs.phone.incoming");
        // The incoming-call notification is stored under a key built from 0L, an empty string and
        // the fixed incoming package name, so this lookup finds the record that the ringing task
        // posted.
        NotificationInfo old = ServiceContainer.resolve(NotificationStore.class).findByKey(key);
        if (old != null)
        {
            // A new NotificationInfo that carries only the stored id and key plus the category
            // fields is passed to cancel. The stored record itself is not changed.
            NotificationInfo info = new NotificationInfo();
            info.notificationId = old.notificationId;
            info.key = old.key;

            info.priority = 0;
            info.category = NotificationInfo.NotificationCategory.INCOMING_CALL;
            info.packageName = "com.garmin.gncs.phone.incoming";

            info.firstSeenTime = System.currentTimeMillis();
            info.postTime = 0;

            ServiceContainer.resolve(NotificationDispatcher.class).cancel(info);
        }
    }

    @Override
    protected void onIncomingCallRinging(final String number, long start)
    {
        setPhoneState(PhoneState.INCOMING_STARTED);

        // The 1000 ms delay gives an existing incoming-call notification time to reach the store
        // before the check below. If the call is answered or missed within that second, the
        // Runnable does nothing.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Example: ringing at t=0 and answered at t=0.5 s sets INCOMING_ANSWERED, so at
                // t=1 s this task returns without touching the store.
                if (phoneState != PhoneState.INCOMING_STARTED)
                {
                    return;
                }

                /*
                 * If incoming call notifications already exist, add the caller and a reply action to them.
                 */
                if (ServiceContainer.resolve(NotificationStore.class).countByCategory(NotificationInfo.NotificationCategory.INCOMING_CALL) > 0)
                {
                    List<NotificationInfo> callNotifications = ServiceContainer.resolve(NotificationStore.class).getByCategory(NotificationInfo.NotificationCategory.INCOMING_CALL);

                    for (NotificationInfo info : callNotifications)
                    {
                        info.groupKey = number;
                        // The OR sets bit 1 and keeps any other bits already in actionCount.
                        info.actionCount |= 1;
                        // When a stored record has a null actions list, it only gets the group key
                        // and the flag bit.
                        if (info.actions != null)
                        {
                            boolean hasReplyAction = false;
                            for (PersistedNotification action : info.actions)
                            {
                                if (action.replyEnabled)
                                {
                                    hasReplyAction = true;
                                    break;
                                }
                            }
                            if (!hasReplyAction)
                            {
                                // Action id 95 matches the reply action of the built notification
                                // below, so both paths offer the same reply action.
                                info.actions.add(new PersistedNotification(95, context.getString(R.string.reply_call), true, PersistedNotification.ActionType.NEUTRAL));
                            }
                        }
                        ServiceContainer.resolve(NotificationStore.class).save(info);
                    }

                    SdkUtils.log("Already have an incoming call notification, so not using legacy handling");
                }
                else
                {
                    // Build the incoming call notification ourselves
                    SdkUtils.log("Using legacy incoming call handling");

                    NotificationInfo info = new NotificationInfo();

                    info.priority = 0;
                    info.category = NotificationInfo.NotificationCategory.INCOMING_CALL;
                    info.packageName = "com.garmin.gncs.phone.incoming";

                    info.title = ServiceContainer.resolve(ContactLookup.class).getDisplayName(context, number);
                    info.text = "";
                    info.subtitle = context.getString(R.string.incoming_call);

                    info.firstSeenTime = System.currentTimeMillis();
                    info.postTime = 0;

                    // KitKat is API 19. Up to that level the notification is private and carries
                    // only a decline label. Above it, the notification is public, the ticker
                    // carries the accept label, and an importance is set.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
                    {
                        // KitKat or earlier: decline label only
                        info.summary = context.getString(R.string.decline_call);
                        info.visibility = Notification.VISIBILITY_PRIVATE;
                    }
                    else
                    {
                        // Later versions: decline and accept labels
                        info.summary = context.getString(R.string.decline_call);
                        info.ticker = context.getString(R.string.accept_call);
                        info.visibility = Notification.VISIBILITY_PUBLIC;
                        info.importance = Notification.PRIORITY_DEFAULT;
                    }

                    // actionCount starts at 1 and is ORed with 2 further down, so the posted value
                    // is 3 on every API level.
                    info.actionCount = 1;

                    info.groupKey = number;

                    info.actions = new ArrayList<>();
                    // Resulting action lists: up to API 19, only decline (97); above it, accept
                    // (96), decline (97) and reply (95), in that order.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                    {
                        info.actions.add(new PersistedNotification(96, context.getString(R.string.accept_call), false, PersistedNotification.ActionType.POSITIVE));
                    }
                    info.actions.add(new PersistedNotification(97, context.getString(R.string.decline_call), false, PersistedNotification.ActionType.NEGATIVE));
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                    {
                        info.actions.add(new PersistedNotification(95, context.getString(R.string.reply_call), true, PersistedNotification.ActionType.NEUTRAL));
                    }
                    info.actionCount = info.actionCount | 2;
                    
                    ServiceContainer.resolve(NotificationDispatcher.class).post(info, null);
                }
            }
        }, 1000);
    }


    @Override
    protected void onOutgoingCallStarted(String number, long start)
    {
        setPhoneState(PhoneState.OUTGOING_STARTED);
    }

    public boolean isVoicemailIndicator()
    {
        return voicemailIndicator;
    }

    @Override
    protected void onMissedCall(String number, long timestamp)
    {
        setPhoneState(PhoneState.MISSED_CALL);

        /*
         *  Remove incoming call notification
         */
        NotificationInfo info = new NotificationInfo();
        // This is the same fixed key as in onIncomingCallAnswered. The cancel happens only when a
        // ringing notification is stored.
        info.key = NotificationInfo.makeKey(0L, "", "com.garmin.gncs.phone.incoming");
        NotificationInfo temp = ServiceContainer.resolve(NotificationStore.class).findByKey(info.key);
        if (temp != null)
        {
            info.notificationId = temp != null ? temp.notificationId : -1;

            info.priority = 0;
            info.category = NotificationInfo.NotificationCategory.INCOMING_CALL;
            info.packageName = "com.garmin.gncs.phone.incoming";

            info.firstSeenTime = System.currentTimeMillis();
            info.postTime = 0;

            info.summary = context.getString(R.string.clear_missed_call);

            ServiceContainer.resolve(NotificationDispatcher.class).cancel(info);
        }


        /*
         *  Only show the missed call notification on KitKat or earlier or when the notification mode is 0
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT &&
            GncsSettings.getInstance().getNotificationMode() != 0)
        {
            return;
        }


        // Unlike the ringing task, this delayed task does not check phoneState again, so it runs
        // even if a new call starts within the second.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                /*
                 *  Update an existing missed call notification, or create a new one.
                 */
                NotificationInfo info;
                // All missed calls share one record, found by a key built from the missed-call
                // package name.
                NotificationInfo old = ServiceContainer.resolve(NotificationStore.class).findByKey(NotificationInfo.makeKey(0L, null, "com.garmin.gncs.phone.missed"));

                if (old != null)
                {
                    info = old;

                    // maxProgress counts the calls folded into this record. Example: a call from A
                    // at 10:00 creates text A, subtitle 10:00 and count 1. A call from B at 10:05
                    // first folds the subtitle to "A 10:00", raises the count to 2, sets text to
                    // the count format, and sets subtitle to "B 10:05", a CRLF, then "A 10:00".
                    // Each later call prepends one more line.
                    if (info.maxProgress == 1)
                    {
                        // Fold the single missed call into the combined list
                        info.subtitle = String.format("%s %s", info.text, info.subtitle);
                    }
                    info.maxProgress++;

                    info.title = context.getString(R.string.missed_calls);
                    info.text = context.getString(R.string.missed_calls_fmt, info.maxProgress);
                    info.subtitle = String.format("%s\r\n%s",
                            String.format("%s %s", ServiceContainer.resolve(ContactLookup.class).getDisplayName(context, number), DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME)), info.subtitle);
                    // Only firstSeenTime is refreshed. postTime keeps the value of the stored
                    // record.
                    info.firstSeenTime = System.currentTimeMillis();

                    ServiceContainer.resolve(NotificationDispatcher.class).post(info, null);
                }
                else
                {
                    info = new MissedCallInfo(context, number);

                    info.priority = 1;
                    info.category = NotificationInfo.NotificationCategory.MISSED_CALL;
                    info.packageName = "com.garmin.gncs.phone.missed";

                    info.title = context.getString(R.string.missed_call);
                    info.text = ServiceContainer.resolve(ContactLookup.class).getDisplayName(context, number);
                    info.subtitle = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);

                    info.firstSeenTime = System.currentTimeMillis();
                    info.postTime = 0;

                    info.summary = context.getString(R.string.clear_missed_call);

                    // A count of 1 marks a single-call record, so the next missed call takes the
                    // fold step in the branch above.
                    info.maxProgress = 1;
                    info.actionCount = 1;

                    info.groupKey = number;

                    ServiceContainer.resolve(NotificationDispatcher.class).post(info, null);
                }
            }
        }, 1000);
    }

    @Override
    protected void onOutgoingCallEnded(String number, long start, long stop)
    {
        // Ending an outgoing call returns to IDLE, just as ending an incoming call does.
        setPhoneState(PhoneState.IDLE);
    }

    public int getPhoneState()
    {
        return phoneState;
    }

    public synchronized void startListening(Context context)
    {
        if (!listening)
        {
            // context is stored before listen, so it is set by the time the first callback runs.
            this.context = context;
            try
            {
                TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                // The message-waiting subscription is what drives onMessageWaitingChanged. If
                // listen throws a SecurityException, for example because a permission is missing,
                // listening stays false and a later call can try again.
                manager.listen(this, PhoneStateListener.LISTEN_CALL_STATE | PhoneStateListener.LISTEN_MESSAGE_WAITING_INDICATOR);
                listening = true;
            }
            catch (SecurityException e)
            {
                SdkUtils.logException("Security exception enabling phone listener ", e);
            }
        }
    }

    @Override
    protected void onIncomingCallEnded(String number, long start, long stop)
    {
        setPhoneState(PhoneState.IDLE);
    }

    @Override
    protected void onMessageWaitingChanged(boolean messageWaiting)
    {
        SdkUtils.log("Voicemail indicator changes to " + (messageWaiting ? "showing" : "not showing"));

        /*
         *  Remove incoming call notification
         */
        NotificationInfo info = new NotificationInfo();
        // This cancels the ringing notification the same way onMissedCall does, before the
        // voicemail step.
        info.key = NotificationInfo.makeKey(0L, "", "com.garmin.gncs.phone.incoming");
        NotificationInfo temp = ServiceContainer.resolve(NotificationStore.class).findByKey(info.key);
        if (temp != null)
        {
            info.notificationId = temp != null ? temp.notificationId : -1;

            info.priority = 0;
            info.category = NotificationInfo.NotificationCategory.INCOMING_CALL;
            info.packageName = "com.garmin.gncs.phone.incoming";

            info.firstSeenTime = System.currentTimeMillis();
            info.postTime = 0;

            info.summary = context.getString(R.string.clear_missed_call);

            ServiceContainer.resolve(NotificationDispatcher.class).cancel(info);
        }


        // The flag is recorded before the mode check, so isVoicemailIndicator reflects the
        // reported state even when no voicemail notification is shown.
        voicemailIndicator = messageWaiting;

        /*
         *  Only show the voicemail notification on KitKat or earlier or when the notification mode is 0
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT &&
            GncsSettings.getInstance().getNotificationMode() != 0)
        {
            return;
        }

        NotificationInfo voicemailInfo = new NotificationInfo();

        NotificationInfo old = ServiceContainer.resolve(NotificationStore.class).findByKey(NotificationInfo.makeKey(0L, "", "com.garmin.gncs.voicemail"));

        // Reusing the stored id and key makes post and cancel refer to the existing voicemail
        // record. Without one, id -1 and a null key are passed.
        voicemailInfo.notificationId = old != null ? old.notificationId : -1;
        voicemailInfo.key = ((old != null) ? old.key : null);
        voicemailInfo.priority = 0;
        voicemailInfo.category = NotificationInfo.NotificationCategory.VOICEMAIL;
        voicemailInfo.packageName = "com.garmin.gncs.voicemail";

        voicemailInfo.title = context.getString(R.string.new_voicemail);
        voicemailInfo.text = "";
        voicemailInfo.subtitle = "";

        voicemailInfo.firstSeenTime = System.currentTimeMillis();
        voicemailInfo.postTime = 0;

        // true posts the voicemail entry. false cancels it, whether or not a stored one exists.
        if (messageWaiting)
        {
            ServiceContainer.resolve(NotificationDispatcher.class).post(voicemailInfo, null);
        }
        else
        {
            ServiceContainer.resolve(NotificationDispatcher.class).cancel(voicemailInfo);
        }
    }

    /**
     * Get the count of new missed calls from the call log.
     *
     * @return The number of new missed calls, or -1 if the call log can't be read.
     */
    public static int getMissedCallCount(Context context)
    {
        int count = 0;

        Cursor cursor = null;
        try
        {
            // The query selects call-log rows with type 3 and new = 1. In the platform CallLog,
            // type 3 is the missed-call type. The sort order has no effect on the count.
            cursor = context.getContentResolver().query(Uri.parse("content://call_log/calls"),
                    null,
                    "type=3 AND new = 1",
                    null,
                    "date DESC");

            // A null cursor throws here, and the catch turns that into -1, the same result as a
            // permission failure.
            count = cursor.getCount();
        }
        catch (Exception e)
        {
            count = -1;
        }
        finally
        {
            // The cursor is closed in finally, so it is released on both the success and the
            // failure path.
            if (cursor != null && !cursor.isClosed())
            {
                cursor.close();
            }
        }

        return count;
    }

    public boolean isListening()
    {
        return listening;
    }

    public synchronized void stopListening(Context context)
    {
        if (listening)
        {
            try
            {
                TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                // LISTEN_NONE removes every subscription for this listener. If the call throws,
                // listening stays true.
                manager.listen(this, PhoneStateListener.LISTEN_NONE);
                listening = false;
            }
            catch (SecurityException e)
            {
                SdkUtils.logException("Security exception disabling phone listener ", e);
            }
        }
    }

    private String phoneStateName(int state)
    {
        switch(state)
        {
            case PhoneState.IDLE:
                return "IDLE";

            case PhoneState.INCOMING_STARTED:
                return "INCOMING_STARTED";

            case PhoneState.INCOMING_ANSWERED:
                return "INCOMING_ANSWERED";

            case PhoneState.OUTGOING_STARTED:
                return "OUTGOING_STARTED";

            case PhoneState.MISSED_CALL:
            	return "MISSED_CALL";
        }

        // Values that match no case are also logged as IDLE.
        return "IDLE";
    }

    /**
     * Registers a factory with ServiceContainer that builds PhoneCallListener through its
     * protected constructor, which also starts the worker thread.
     */
    public static class PhoneCallListenerModule extends ServiceInitializer
    {
        @Override
        public void initialize()
        {
            register(PhoneCallListener.class,
                    new InstanceFactory2<PhoneCallListener>() {

                        @Override
                        public PhoneCallListener create() {
                            return new PhoneCallListener();
                        }
                });
        }
    }
}
