/*
 * Loads the terminal maps of one airport and records them in the directory search state.
 * setSelectedAirport posts the new selection with a NOT_YET_REQUESTED details entry and, for a
 * non-null airport, submits this job. handleJob then posts REQUESTED, followed by RECEIVED with
 * the maps or FAILED with none. The airport code is saved through storeAttributes and read back by
 * the data store constructor.
 */
package com.pelratra.android.directory.jobs;

import android.content.Context;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.directory.DirectoryStateLiveData;
import com.pelratra.android.directory.NonNullDirectoryStateLiveData;
import com.pelratra.android.directory.model.DirectoryAirport;
import com.pelratra.android.directory.model.DirectoryAirportDetails;
import com.pelratra.android.directory.model.DirectoryLoadState;
import com.pelratra.android.directory.model.DirectorySearchState;

import di.ServiceLocator;

public class LoadAirportDetailsBackgroundJob extends AbsDirectoryBackgroundJob {

    private static final int JOB_ID = 1464;

    private static final String KEY_CODE = "LoadAirportDetailsBackgroundJob.KEY_CODE";

    private final String airportCode;

    public static void setSelectedAirport(DirectoryAirport airport) {
        // A null airport clears the selection: no details entry is added and no job is submitted.
        String airportCode = airport != null ? airport.getAirportCode() : null;

        NonNullDirectoryStateLiveData liveData =
                ServiceLocator.get(NonNullDirectoryStateLiveData.class);
        DirectorySearchState.DirectorySearchStateBuilder builder = DirectorySearchState
                .builderFrom(liveData.getValue())
                .withSelectedAirportCode(airportCode);
        if (airportCode != null) {
            builder.withAirportDetails(DirectoryAirportDetails.builder(airportCode)
                    .withLoadState(DirectoryLoadState.NOT_YET_REQUESTED)
                    .build());
        }
        liveData.postValue(builder.build());

        if (airportCode != null) {
            JobSubmitter jobSubmitter = ServiceLocator.get(JobSubmitter.class);
            jobSubmitter.submitJob(new LoadAirportDetailsBackgroundJob(airportCode));
        }
    }

    private LoadAirportDetailsBackgroundJob(String airportCode) {
        super(JOB_ID);
        this.airportCode = airportCode;
    }

    public LoadAirportDetailsBackgroundJob(JobDataStore dataStore) {
        super(JOB_ID);
        this.airportCode = dataStore.getString(KEY_CODE);
    }

    @Override
    public void handleJob(Context context, boolean jobWasInterrupted) {
        // The checks read DirectoryStateLiveData, while the updates below go through
        // NonNullDirectoryStateLiveData; both are fetched from ServiceLocator.
        DirectoryStateLiveData stateLiveData = ServiceLocator.get(DirectoryStateLiveData.class);
        DirectorySearchState state = stateLiveData.getValue();
        // The job goes on only once the airport list has been received and is non-empty; otherwise
        // it returns without touching the state or the network.
        if (state == null || state.getLoadState() != DirectoryLoadState.RECEIVED || state.getAirports().isEmpty()) {
            return;
        }

        // Try to find the airport that was requested
        DirectoryAirport airport = null;
        // A code not found in the received list ends the job, leaving the entry at
        // NOT_YET_REQUESTED.
        for (DirectoryAirport directoryAirport : state.getAirports()) {
            if (airportCode.equals(directoryAirport.getAirportCode())) {
                airport = directoryAirport;
                break;
            }
        }

        // This airport doesn't exist
        if (airport == null) {
            return;
        }

        NonNullDirectoryStateLiveData liveData =
                ServiceLocator.get(NonNullDirectoryStateLiveData.class);

        liveData.postValue(DirectorySearchState.builderFrom(liveData.getValue())
                .withAirportDetails(DirectoryAirportDetails.builder(airportCode)
                        .withLoadState(DirectoryLoadState.REQUESTED)
                        .build())
                .build());

        // Each outcome rebuilds the state from the live data's current value with a fresh details
        // builder, so the entry holds only the load state and maps set here.
        getDirectoryService().getTerminalMaps(airportCode)
                .subscribe(list -> liveData.postValue(DirectorySearchState.builderFrom(liveData.getValue())
                                .withAirportDetails(DirectoryAirportDetails.builder(airportCode)
                                        .withLoadState(DirectoryLoadState.RECEIVED)
                                        .withTerminalMaps(list)
                                        .build())
                                .build()),
                        RxUtils.rx3LogExceptions(error -> liveData.postValue(DirectorySearchState.builderFrom(liveData.getValue())
                                .withAirportDetails(DirectoryAirportDetails.builder(airportCode)
                                        .withLoadState(DirectoryLoadState.FAILED)
                                        .withTerminalMaps(null)
                                        .build())
                                .build())));
    }

    @Override
    public void storeAttributes(JobDataStore dataStore) {
        super.storeAttributes(dataStore);
        // Persists the code under KEY_CODE so the JobDataStore constructor can restore the same
        // airport.
        dataStore.putString(KEY_CODE, airportCode);
    }
}
