/*
 * Records the airline the user picked as the selected code in the shared airline snapshot.
 * setSelectedAirline submits the job, and handleJob posts a snapshot built from the current value
 * with only the selected code changed. storeAttributes writes the code out and the data store
 * constructor reads it back.
 */
package com.pelratra.android.directory.jobs;

import android.content.Context;

import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.directory.NonNullDirectoryLiveData;
import com.pelratra.android.directory.model.DirectoryAirlineSnapshot;

import io.reactivex.rxjava3.core.Scheduler;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

public class SelectAirlineBackgroundJob extends BackgroundJob {

    private static final int JOB_ID = 1462;

    private static final String KEY_CODE = "SelectAirlineBackgroundJob.KEY_CODE";

    private final String airlineCode;

    public static void setSelectedAirline(String airlineCode) {
        JobSubmitter jobSubmitter = ServiceLocator.get(JobSubmitter.class);
        jobSubmitter.submitJob(new SelectAirlineBackgroundJob(airlineCode));
    }

    private SelectAirlineBackgroundJob(String airlineCode) {
        super(JOB_ID);
        this.airlineCode = airlineCode;
    }

    public SelectAirlineBackgroundJob(JobDataStore dataStore) {
        super(JOB_ID);
        this.airlineCode = dataStore.getString(KEY_CODE);
    }

    @Override
    public void handleJob(Context context, boolean jobWasInterrupted) {
        NonNullDirectoryLiveData liveData =
                ServiceLocator.get(NonNullDirectoryLiveData.class);
        // The rest of the snapshot, including airlines, fees and load state, is taken from the
        // current value through builderFrom.
        liveData.postValue(DirectoryAirlineSnapshot.builderFrom(liveData.getValue()).withSelectedAirlineCode(airlineCode).build());
    }

    @Override
    protected boolean isNetworkRequired() {
        return false;
    }

    @Override
    protected Scheduler getPreferredBackgroundThreadScheduler() {
        // Only updates in-memory state without network access, so it runs on the main thread.
        return ServiceLocator.get(SchedulersProvider.class).main();
    }

    @Override
    public void storeAttributes(JobDataStore dataStore) {
        super.storeAttributes(dataStore);
        // KEY_CODE is prefixed with the class name, which keeps it apart from the airport job's
        // key with the same suffix.
        dataStore.putString(KEY_CODE, airlineCode);
    }
}
