/*
 * Reports the device's push registration to the backend, choosing the route by Android version and
 * the background-jobs feature flag. On Android O and above it resends the push token, either by
 * running an UpdatePushTokenBackgroundJob inline or through RegistrationIntentService. Below O it
 * sends the stored device id together with pushId. storeAttributes writes pushId and the
 * JobDataStore constructor reads it back, both under KEY_PUSH_ID.
 */
package com.pelratra.android.jobs;

import android.content.Context;
import android.os.Build;

import app.preferences.AppPreferences;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.net.client.ServiceFactory;
import com.pelratra.android.push.PushTokenApi;
import com.pelratra.android.push.RegistrationIntentService;
import com.pelratra.android.push.jobs.UpdatePushTokenBackgroundJob;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

public class PingDeviceIdJob extends BackgroundJob {

    /**
     * The writer in storeAttributes and the reader in the JobDataStore constructor must use this
     * same key, or pushId comes back missing.
     */
    private static final String KEY_PUSH_ID = "PingDeviceIdJob.pushId";

    private static final int JOB_ID = 2000;

    private String pushId;

    PingDeviceIdJob(String pushId) {
        super(JOB_ID);

        this.pushId = pushId;
    }

    public PingDeviceIdJob(JobDataStore attributes) {
        super(JOB_ID);

        pushId = attributes.getString(KEY_PUSH_ID);
    }

    @Override
    public void handleJob(Context context, boolean rescheduleJob) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ServiceLocator.get(AppConfig.class).Feature_Services_Background_Jobs()) {
                // The job is run directly on this thread rather than scheduled, and casting null
                // to String fixes which constructor overload receives it.
                new UpdatePushTokenBackgroundJob((String) null).handleJob(context, rescheduleJob);
            } else {
                new RegistrationIntentService().sendPushToken(context);
            }
        } else {
            if (ServiceLocator.get(AppConfig.class).Feature_Services_Background_Jobs()) {
                // The device id is read from app preferences and sent together with pushId; the
                // request runs on the IO scheduler, its result is ignored and failures are only
                // logged.
                final String deviceId = ServiceLocator.get(AppPreferences.class).getDeviceId();
                ServiceFactory.newService(PushTokenApi.class)
                        .sendDeviceId(deviceId, pushId)
                        .subscribeOn(ServiceLocator.get(SchedulersProvider.class).io())
                        .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
            } else {
                RegistrationIntentService.sendDeviceId(context, pushId);
            }
        }
    }

    @Override
    public void storeAttributes(JobDataStore attributes) {
        // The base class writes its attributes first, and pushId is then added under its own key.
        super.storeAttributes(attributes);
        attributes.putString(KEY_PUSH_ID, pushId);
    }
}
