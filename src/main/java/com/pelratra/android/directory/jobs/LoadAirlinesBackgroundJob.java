/*
 * Background job that loads airlines and their fee overviews and publishes the progress as
 * snapshots on the shared airline live data. loadAirlines submits the job. handleJob first posts
 * REQUESTED, then either RECEIVED with both lists or FAILED with both cleared. Each snapshot is
 * built from the live data's current value, so fields this job does not set are taken from that
 * value.
 */
package com.pelratra.android.directory.jobs;

import android.content.Context;
import android.util.Pair;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.directory.NonNullDirectoryLiveData;
import com.pelratra.android.directory.model.DirectoryAirlineSnapshot;
import com.pelratra.android.directory.model.DirectoryLoadState;

import io.reactivex.rxjava3.core.Single;

import di.ServiceLocator;

public class LoadAirlinesBackgroundJob extends AbsDirectoryBackgroundJob {

    private static final int JOB_ID = 1460;

    public static void loadAirlines() {
        JobSubmitter jobSubmitter = ServiceLocator.get(JobSubmitter.class);
        jobSubmitter.submitJob(new LoadAirlinesBackgroundJob());
    }

    /**
     * This job stores no attributes, so the data store is not read.
     */
    public LoadAirlinesBackgroundJob(JobDataStore dataStore) {
        super(JOB_ID);
    }

    private LoadAirlinesBackgroundJob() {
        super(JOB_ID);
    }

    private void updateState(NonNullDirectoryLiveData liveData, DirectoryAirlineSnapshot in) {
        if (liveData != null) {
            liveData.postValue(in);
        }
    }

    @Override
    public void handleJob(Context context, boolean jobWasInterrupted) {
        NonNullDirectoryLiveData liveData = ServiceLocator.get(NonNullDirectoryLiveData.class);

        DirectoryAirlineSnapshot requestedState =
                DirectoryAirlineSnapshot.builderFrom(liveData.getValue()).withLoadState(DirectoryLoadState.REQUESTED).build();
        updateState(liveData, requestedState);

        // The fee request starts only after the airlines arrive, and the two lists travel together
        // in a Pair: first holds airlines, second holds fee overviews.
        getDirectoryService()
                .getAirlines()
                .flatMap(list -> getDirectoryService()
                                .getAirlineFeeOverviews()
                                .flatMap(list2 -> Single.just(Pair.create(list, list2)))
                )
                .subscribe(hiccup -> {
                            // The live data is read again here instead of reusing requestedState,
                            // so changes posted while the requests ran are kept.
                            DirectoryAirlineSnapshot state = DirectoryAirlineSnapshot.builderFrom(liveData.getValue())
                                    .withAirlines(hiccup.first)
                                    .withAirlineFeeOverviews(hiccup.second)
                                    .withLoadState(DirectoryLoadState.RECEIVED)
                                    .build();
                            updateState(liveData, state);
                        },
                        RxUtils.rx3LogExceptions(error -> {
                            DirectoryAirlineSnapshot state = DirectoryAirlineSnapshot.builderFrom(liveData.getValue())
                                    .withAirlines(null)
                                    .withAirlineFeeOverviews(null)
                                    .withLoadState(DirectoryLoadState.FAILED)
                                    .build();
                            updateState(liveData, state);
                        }));

    }
}
