/*
 * Keeps a single repeating wake-up alarm that submits the daily version check job roughly once a
 * day. setAlarm schedules it only if no matching PendingIntent exists yet. When the broadcast
 * arrives, onReceive submits the job and schedules the next alarm with fresh random jitter, so the
 * cycle keeps running without outside calls.
 */
package com.pelratra.android.serverproperties;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import app.datetime.LocalDateTimes;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.jobs.JobSubmitter;

import java.time.format.DateTimeFormatter;

/**
 * A BroadcastReceiver which schedules {@link DailyVersionCheckAlarm}s and submits the daily version check job
 * when it receives a broadcast.
 * <p/>
 * The alarm fires between 22 and 26 hours after it is scheduled.
 */
public class DailyVersionCheckAlarm extends BroadcastReceiver {

    public static final String TAG = "DailyVersionCheckAlarm";
    /**
     * Base delay of 22 hours: 86,400,000 − 7,200,000 = 79,200,000 ms.
     */
    private static final long POLL_INTERVAL = DateUtils.DAY_IN_MILLIS - DateUtils.HOUR_IN_MILLIS * 2;
    /**
     * A fixed request code makes every PendingIntent built here match the same one, which is what
     * lets isAlarmAlreadySet find an alarm set earlier.
     */
    private static final int REQUEST_TRY_LATER = 16185;

    /**
     * Only the flags differ between callers. They decide whether a matching PendingIntent is
     * created or only looked up.
     */
    private static PendingIntent buildPendingIntent(Context context, int flags) {
        Intent intent = new Intent(context, DailyVersionCheckAlarm.class);
        return PendingIntent.getBroadcast(context, REQUEST_TRY_LATER, intent, flags);
    }

    private static long getJitter() {
        // Uniform in [0, 14,400,000) ms because Math.random is below 1.0; for example, 0.5 gives
        // 7,200,000 ms, two hours.
        return (long) (Math.random() * (DateUtils.HOUR_IN_MILLIS * 4));
    }

    private static boolean isAlarmAlreadySet(Context context) {
        // With FLAG_NO_CREATE the lookup returns null when no matching PendingIntent exists, so a
        // non-null result means one was made before.
        return buildPendingIntent(context, PendingIntent.FLAG_NO_CREATE) != null;
    }

    /**
     * Repeated calls while a matching PendingIntent exists do nothing, so they do not push the
     * scheduled time further out.
     */
    public static void setAlarm(Context context) {
        if (!isAlarmAlreadySet(context)) {
            setupAlarm(context);
        }
        else {
            AppLog.debug(TAG, "alarm already set; ignoring", null);
        }
    }

    private static void setupAlarm(Context context) {
        // For example, a jitter of 3,600,000 ms gives 79,200,000 + 3,600,000 = 82,800,000 ms, 23
        // hours from now.
        long alarmDelay = POLL_INTERVAL + getJitter();
        long time = System.currentTimeMillis() + alarmDelay;
        PendingIntent pendingIntent = buildPendingIntent(context, 0);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts in wall-clock milliseconds and wakes the device. Setting an alarm with
        // an equal PendingIntent replaces the earlier one.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("MMM d h:mm:ss a");
        AppLog.debug(TAG, "scheduled to wake up at " + LocalDateTimes.ofMillis(time).format(fmt), null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.debug(TAG, "received intent...", null);
        JobSubmitter.submitDailyVersionCheckJob();
        // Calls setupAlarm directly rather than setAlarm, which skips the already-set check so
        // that a next alarm is always scheduled.
        setupAlarm(context);
    }
}
