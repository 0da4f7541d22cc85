/*
 * Runs background jobs outside the JobScheduler. runJob executes a job at once on the job's
 * preferred Rx scheduler, while onHandleIntent rebuilds a job from the bundle under EXTRA_JOB_DATA
 * and runs it on the service's worker thread. performJobThroughIntentService writes that bundle
 * through storeAttributes, so it pairs with restoreFromBundle in onHandleIntent. Both paths skip a
 * job when the device is offline and the job needs network.
 */
package com.pelratra.android.core.jobs;

import app.network.NetworkStatus;

import di.ServiceLocator;

import schedulers.SchedulersProvider;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.RxUtils;

import io.reactivex.rxjava3.core.Completable;

public class BackgroundJobIntentService extends IntentService {

    private static final String EXTRA_JOB_DATA = "BackgroundJobIntentService.EXTRA_JOB_DATA";
    private static final String TAG = "BackgroundJobIntentService";

    public BackgroundJobIntentService() {
        super(BackgroundJobIntentService.class.getSimpleName());
    }

    static void runJob(Context context, BackgroundJob job) {
        performJobDirectly(context, job);
    }

    @SuppressLint("CheckResult")
    private static void performJobDirectly(final Context context, final BackgroundJob job) {
        // The network check sits inside the action, so it is made on the background scheduler when
        // the job actually starts; success is ignored and any exception is logged on the main
        // scheduler.
        Completable.fromAction(() -> {
            if (ServiceLocator.get(NetworkStatus.class).isDeviceOnline() || !job.isNetworkRequired()) {
                job.handleJob(context, false);
            }
        }).subscribeOn(job.getPreferredBackgroundThreadScheduler()).observeOn(ServiceLocator.get(SchedulersProvider.class).main()).subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
    }

    private static void performJobThroughIntentService(Context context, BackgroundJob job) {
        Intent intent = new Intent(context, BackgroundJobIntentService.class);
        Bundle jobData = new Bundle();
        job.storeAttributes(new BundleJobData(jobData));
        intent.putExtra(EXTRA_JOB_DATA, jobData);
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            AppLog.debug(TAG, "Job triggered without intent", null);
            return;
        }

        // Retrieve job to perform.
        Bundle dataBundle = intent.getBundleExtra(EXTRA_JOB_DATA);

        if (dataBundle != null) {
            BackgroundJob job = BackgroundJob.restoreFromBundle(new BundleJobData(dataBundle));
            if (job != null && (ServiceLocator.get(NetworkStatus.class).isDeviceOnline() || !job.isNetworkRequired())) {
                // true tells the job it runs inside this service rather than through runJob.
                job.handleJob(getApplicationContext(), true);
            }
        } else {
            AppLog.crashlytics(new IllegalStateException("Job triggered without data"));
        }
    }
}
