package com.pelratra.android.jobs;

import android.content.Context;
import android.os.Build;

import com.pelratra.android.common.h0.DeviceUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobAttributes;
import com.pelratra.android.core.net.client.ServiceFactory;
import com.pelratra.android.h1.FeatureFlags;
import com.pelratra.android.push.PushService;
import com.pelratra.android.push.RegistrationIntentService;
import com.pelratra.android.push.jobs.UpdatePushTokenBackgroundJob;

import d.c.a.e.RxSchedulers;

public class PingDeviceIdJob extends BackgroundJob {

    /**
     * This key must match in storeAttributes and in the restoring constructor, or the push id is
     * lost across a reschedule.
     */
    private static final String KEY_PUSH_ID = "PingDeviceIdJob.pushId";

    private static final int JOB_ID = 2000;

    private String pushId;

    PingDeviceIdJob(String pushId) {
        super(JOB_ID);

        this.pushId = pushId;
    }

    public PingDeviceIdJob(JobAttributes attributes) {
        super(JOB_ID);

        // The value is null if no push id was stored under this key.
        pushId = attributes.getString(KEY_PUSH_ID);
    }

    @Override
    public void handleJob(Context context, boolean rescheduleJob) {
        // From Android O on, the push-token path runs and pushId is not read. Below O, pushId is
        // sent together with the device id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (FeatureFlags.get().Feature_Services_Background_Jobs()) {
                // The job is run inline on this thread, not scheduled, so it takes the same
                // rescheduleJob flag.
                new UpdatePushTokenBackgroundJob().handleJob(context, rescheduleJob);
            } else {
                new RegistrationIntentService().sendPushToken(context);
            }
        } else {
            if (FeatureFlags.get().Feature_Services_Background_Jobs()) {
                final String deviceId = DeviceUtils.getDeviceID(context);
                // The request is fire-and-forget on the io scheduler. Errors are only logged, so a
                // failed send is not retried here.
                ServiceFactory.newService(PushService.class)
                        .sendDeviceId(deviceId, pushId)
                        .H(j.b.f.a.a(RxSchedulers.class).io())
                        .F(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
            } else {
                RegistrationIntentService.sendDeviceId(context, pushId);
            }
        }
    }

    @Override
    public void storeAttributes(JobAttributes attributes) {
        super.storeAttributes(attributes);
        // The base attributes are written first, then the push id, so a restored job gets back the
        // id it was built with.
        attributes.putString(KEY_PUSH_ID, pushId);
    }
}
