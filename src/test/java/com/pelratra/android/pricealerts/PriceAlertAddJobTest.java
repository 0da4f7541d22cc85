package com.pelratra.android.pricealerts;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.Application;
import android.content.Context;
import android.os.PersistableBundle;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobManager;
import com.pelratra.android.pricealerts.job.PriceAlertsBackgroundJob;
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass;
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest;
import com.pelratra.android.pricealerts.model.PriceAlertFrequency;
import com.pelratra.android.pricealerts.service.PriceAlertsService;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.LocalDate;

/**
 * Adding an alert, as the flight alert form does it: the request goes to the system's job scheduler as a job of its
 * own kind, and the request that the scheduled job brings back is the one the form made.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertAddJobTest {

    @Test
    public void anAddedExactDatesAlertIsScheduledAndComesBackFromTheJobUnchanged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // A one-way, nonstop premium economy alert for two adults and a lap infant, at most 350.
        PriceAlertCreationRequest request = new PriceAlertCreationRequest(false, PriceAlertFrequency.WEEKLY, "EUR",
                "BOS", "LAX", LocalDate.of(2026, 9, 14), null, true, true, 2, 0, 0, 0, 0, 0, 1,
                PriceAlertCabinClass.PREMIUM_ECONOMY, 350);

        PriceAlertsService.addAlert(request);

        // The job id of an added flight exact-dates alert. The job class takes its submitter once, when it is first
        // loaded: in Robolectric's shared sandbox that may be an earlier test's, holding that test's application.
        Field submitter = PriceAlertsBackgroundJob.class.getDeclaredField("backgroundJobController");
        Field context = JobManager.class.getDeclaredField("applicationContext");
        submitter.setAccessible(true);
        context.setAccessible(true);
        Context scheduling = (Context) context.get(submitter.get(null));
        JobInfo job = scheduling.getSystemService(JobScheduler.class).getPendingJob(2308);
        // Read back as BackgroundJobService.onStartJob reads a scheduled job's extras.
        Constructor<?> store = Class.forName("com.pelratra.android.core.jobs.PersistableJobData")
                .getDeclaredConstructor(PersistableBundle.class);
        store.setAccessible(true);
        JobDataStore extras = (JobDataStore) store.newInstance(job.getExtras());
        assertEquals(request, new PriceAlertCreationRequest(extras));
    }
}
