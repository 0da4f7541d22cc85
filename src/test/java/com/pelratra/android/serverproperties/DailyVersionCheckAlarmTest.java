package com.pelratra.android.serverproperties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelratra.android.core.jobs.BackgroundJobService;
import com.pelratra.android.jobs.DailyVersionCheckJob;
import com.pelratra.android.start.AppStart;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The daily version check: when the manifest's DailyVersionCheckAlarm receiver's broadcast arrives, it submits the
 * daily version check job (a background job the job scheduler runs: the session refresh) and sets its next alarm,
 * 22 to 26 hours ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyVersionCheckAlarmTest {

    /** The job id of DailyVersionCheckJob. */
    private static final int JOB_ID = 1000;
    private static final long HOUR = 3_600_000L;

    private AlarmManager alarms;

    /** The job and the alarm the broadcast scheduled outlive this test in the JVM: they go afterwards. */
    @After
    public void cancelWhatItScheduled() {
        jobs().cancel(JOB_ID);
        if (alarms != null) {
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                alarms.cancel(alarm.operation);
            }
        }
    }

    /** The job scheduler the app submits its jobs to (that of Koin's context). */
    private static JobScheduler jobs() {
        return KoinJavaComponent.<Context>get(Context.class).getSystemService(JobScheduler.class);
    }

    /** The alarm's broadcast submits the version check job and sets the next alarm, to the same receiver, a day ahead. */
    @Test
    public void theAlarmSubmitsTheVersionCheckAndSetsTheNextAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        alarms = app.getSystemService(AlarmManager.class);
        // Another test's start may have left the job pending.
        jobs().cancel(JOB_ID);
        assertNull(jobs().getPendingJob(JOB_ID));

        long sent = System.currentTimeMillis();
        // The broadcast that the alarm sends: an explicit intent to the manifest's receiver.
        app.sendBroadcast(new Intent(app, DailyVersionCheckAlarm.class));
        shadowOf(Looper.getMainLooper()).idle();

        JobInfo job = jobs().getPendingJob(JOB_ID);
        assertNotNull("no version check job pending", job);
        assertEquals(BackgroundJobService.class.getName(), job.getService().getClassName());
        assertEquals(DailyVersionCheckJob.class.getName(), job.getExtras().getString("BackgroundJob.JOB_CLASS"));

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm next = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, next.type);
        long ahead = next.triggerAtTime - sent;
        assertTrue("next alarm " + ahead + " ms ahead", ahead >= 22 * HOUR && ahead <= 26 * HOUR + 60_000L);
        assertTrue(next.operation.isBroadcast());
        Intent fires = shadowOf(next.operation).getSavedIntent();
        assertEquals(DailyVersionCheckAlarm.class.getName(), fires.getComponent().getClassName());
    }
}
