/*
 * Loads the airport list and publishes progress on the shared search state live data. loadAirports
 * submits the job, and handleJob posts REQUESTED, then RECEIVED with the airports or FAILED with
 * none. Terminal map loading in LoadAirportDetailsBackgroundJob waits for this RECEIVED state with
 * a non-empty list.
 */
package com.pelratra.android.directory.jobs;

import android.content.Context;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.directory.NonNullDirectoryStateLiveData;
import com.pelratra.android.directory.model.DirectoryLoadState;
import com.pelratra.android.directory.model.DirectorySearchState;

import di.ServiceLocator;

public class LoadAirportsBackgroundJob extends AbsDirectoryBackgroundJob {

    private static final int JOB_ID = 1461;

    public static void loadAirports() {
        JobSubmitter jobSubmitter = ServiceLocator.get(JobSubmitter.class);
        jobSubmitter.submitJob(new LoadAirportsBackgroundJob());
    }

    /**
     * Nothing is stored for this job, so the data store is ignored.
     */
    public LoadAirportsBackgroundJob(JobDataStore dataStore) {
        super(JOB_ID);
    }

    private LoadAirportsBackgroundJob() {
        super(JOB_ID);
    }

    private void updateState(NonNullDirectoryStateLiveData liveData, DirectorySearchState in) {
        if (liveData != null) {
            liveData.postValue(in);
        }
    }

    @Override
    public void handleJob(Context context, boolean jobWasInterrupted) {
        NonNullDirectoryStateLiveData liveData = ServiceLocator.get(NonNullDirectoryStateLiveData.class);

        DirectorySearchState requestedState = DirectorySearchState.builderFrom(liveData.getValue())
                .withLoadState(DirectoryLoadState.REQUESTED).build();
        updateState(liveData, requestedState);

        getDirectoryService()
                .getAirports()
                .subscribe(hiccup -> {
                            // Rebuilt from the current value, not from requestedState, so a
                            // selection posted while the request ran survives.
                            DirectorySearchState state = DirectorySearchState.builderFrom(liveData.getValue())
                                    .withAirports(hiccup)
                                    .withLoadState(DirectoryLoadState.RECEIVED)
                                    .build();
                            updateState(liveData, state);
                        },
                        RxUtils.rx3LogExceptions(error -> {
                            // On error the airports are cleared to null rather than left over from
                            // an earlier load, so readers see FAILED without a stale list.
                            DirectorySearchState state = DirectorySearchState.builderFrom(liveData.getValue())
                                    .withAirports(null)
                                    .withLoadState(DirectoryLoadState.FAILED)
                                    .build();
                            updateState(liveData, state);
                        }));

    }
}
