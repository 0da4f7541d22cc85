package com.pelratra.android.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.core.jobs.BackgroundJobService;
import com.pelratra.android.core.jobs.JobManager;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.directory.airlinedetails.DirectoryAirlineDetailsActivity;
import com.pelratra.android.directory.model.DirectoryAirline;
import com.pelratra.android.directory.model.DirectoryAirlineSnapshot;
import com.pelratra.android.directory.model.DirectoryLoadState;
import com.pelratra.android.start.AppStart;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The directory's airlines, as the directory API lists them: one row an airline with its name and code, and a tap on
 * a row opens that airline's details under its name, once the app's job service has run the tap's selection job; a tap
 * on its phone calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectoryAirlineDetailsTest {

    @Test
    public void anAirlineRowOpensThatAirlinesDetails() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        NonNullDirectoryLiveData airlines = KoinJavaComponent.get(NonNullDirectoryLiveData.class);
        DirectoryAirlineSnapshot before = airlines.getValue();
        try {
            DirectoryActivity directory = Robolectric.buildActivity(DirectoryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class)).setup().get();
            ((ViewPager) directory.findViewById(R.id.pager)).setCurrentItem(0);
            // The directory's own request fails here (no server); then the list as the API sends it.
            AppStart.waitFor(100, null, () -> airlines.getValue().getLoadState().isResultState());
            Gson gson = new Gson();
            airlines.setValue(DirectoryAirlineSnapshot.builderFrom(airlines.getValue())
                    .withAirlines(Arrays.asList(
                            gson.fromJson("{'code':'UA','name':'United Airlines','phone':'+1 555 0100'}", DirectoryAirline.class),
                            gson.fromJson("{'code':'DL','name':'Delta Air Lines','phone':'+1 555 0199'}", DirectoryAirline.class)))
                    .withAirlineFeeOverviews(Collections.emptyList())
                    .withLoadState(DirectoryLoadState.RECEIVED).build());
            AppStart.waitFor(50, directory.getWindow().getDecorView(), () -> directory.findViewById(R.id.recycler) != null
                    && ((RecyclerView) directory.findViewById(R.id.recycler)).getChildCount() >= 2);

            View delta = ((RecyclerView) directory.findViewById(R.id.recycler)).getChildAt(0);
            assertEquals(directory.getString(R.string.NAME_AND_PARENTHETICAL_CODE, "Delta Air Lines", "DL"),
                    ((TextView) delta.findViewById(R.id.nameAndCode)).getText().toString());
            delta.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(directory).getNextStartedActivity();
            assertEquals(DirectoryAirlineDetailsActivity.class.getName(), started.getComponent().getClassName());
            // The tap's airline selection job, run by the system's job scheduler through the app's job service.
            runScheduledJob(1462);

            DirectoryAirlineDetailsActivity details =
                    Robolectric.buildActivity(DirectoryAirlineDetailsActivity.class, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Delta Air Lines", details.getSupportActionBar().getTitle().toString());
            assertEquals(View.VISIBLE, details.findViewById(R.id.noFees).getVisibility());
            // Its phone, tapped where shown, calls the airline.
            View screen = AppStart.layOut(details.getWindow().getDecorView(), 480, 800);
            AppStart.tapAt(screen, details.findViewById(R.id.phone));
            Intent call = shadowOf(details).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, call.getAction());
            assertEquals("tel:+1 555 0199", call.getData().toString());
        } finally {
            airlines.setValue(before);
        }
    }

    /**
     * Runs the job of that id that waits on the system's scheduler, as the system does. The job submitter is a Koin
     * singleton: in Robolectric's shared sandbox its context may be an earlier test's application.
     */
    private static void runScheduledJob(int id) throws Exception {
        Field context = JobManager.class.getDeclaredField("applicationContext");
        context.setAccessible(true);
        Context submitter = (Context) context.get(KoinJavaComponent.get(JobSubmitter.class));
        JobInfo job = submitter.getSystemService(JobScheduler.class).getPendingJob(id);
        JobParameters params = new JobParameters(null, null, id, job.getExtras(), null, null, 0, false, false, false,
                null, null, null);
        BackgroundJobService service = Robolectric.buildService(BackgroundJobService.class).create().get();
        assertTrue(service.onStartJob(params));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
