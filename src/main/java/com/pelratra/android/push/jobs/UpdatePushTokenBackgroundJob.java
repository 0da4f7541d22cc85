/*
 * Refreshes the device's push token and reports it to the backend as a job that can be persisted.
 * createJobFlow picks a token source from a feature flag, passes the token to SwrveManager, and
 * sends a device-info request through PushTokenApi. It then records the token with
 * AttributionManager. Each stage runs on the IO scheduler from SchedulersProvider. Failures from
 * fetching or sending restart the whole chain under FcmRetryHandler's backoff. The two
 * constructors and storeAttributes save and restore the optional token under KEY_TOKEN so a queued
 * job keeps its input.
 */
package com.pelratra.android.push.jobs;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pelratra.android.AppConfig;
import com.pelratra.android.AttributionManager;
import com.pelratra.android.R;
import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.core.logging.metrics.MetricCounter;
import com.pelratra.android.core.logging.metrics.MetricDimension;
import com.pelratra.android.core.logging.metrics.MetricEvent;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.HashUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.notification.swrve.SwrveManager;
import com.pelratra.android.preferences.SettingsReader;
import com.pelratra.android.push.PushTokenApi;
import com.pelratra.android.push.PushTokenType;
import com.pelratra.android.push.UpdatePushTokenV2Request;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import di.ServiceLocator;
import org.reactivestreams.Publisher;
import com.pelratra.android.push.gcm.PushTokenStore;
import schedulers.SchedulersProvider;
import app.preferences.AppPreferences;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class UpdatePushTokenBackgroundJob extends BackgroundJob {
    private static final String TAG = "UpdatePushTokenBackgroundJob";
    private static final String KEY_TOKEN = "TOKEN";
    private static final String DISTRIBUTION_ADHOC = "adhoc";
    private static final String DISTRIBUTION_STORE = "store";
    private static final String DEVICE_TYPE = "android";
    private static final int JOB_ID = 2400;

    /**
     * Preset token. When null, the messaging-id path asks FirebaseMessaging for one. The
     * instance-id path never reads it.
     */
    @Nullable
    private final String token;

    /**
     * Decides, for each failure of the job chain, whether retryWhen resubscribes after a delay or
     * lets the error through. retryCount lives in this instance, so the limit covers one
     * createJobFlow call.
     */
    private static class FcmRetryHandler implements Function<Flowable<Throwable>, Publisher<?>> {
        private final Context context;
        private final int maxRetries;
        private final long retryDelayMillis;

        private int retryCount;

        private FcmRetryHandler(Context context, int maxRetries, int retryDelayMillis) {
            this.context = context;
            this.maxRetries = maxRetries;
            this.retryDelayMillis = retryDelayMillis;
            this.retryCount = 0;
        }

        @Override
        public Publisher<?> apply(Flowable<Throwable> errors) {
            return errors.flatMap(exception -> {
                // Because of the short-circuit, retryCount only grows when the error is retryable.
                // With maxRetries 3, the fourth retryable error is passed on as an error.
                if (shouldRetryForError((Exception) exception) && ++retryCount <= maxRetries) {
                    // Exponential backoff: the delay doubles with every retry
                    long delayMs = retryDelayMillis * (1 << (retryCount - 1));
                    AppLog.debug("FCM Retry", "Delaying next FCM retry by " + delayMs + "msec", null);
                    return Flowable.timer(delayMs, TimeUnit.MILLISECONDS);
                }
                return Flowable.error(exception);
            });
        }

        /**
         * Clears the stored registration token for every error except UnknownHostException, even
         * when no retry follows. An error with no message is never retried and is not counted. Any
         * error that has a message is counted and retried.
         */
        private boolean shouldRetryForError(Exception exception) {
            if (!(exception instanceof UnknownHostException)) {
                PushTokenStore.setRegistrationToken(context, "");
            }
            if (exception.getMessage() == null) {
                return false;
            }

            MetricCounter metricCounter = ServiceLocator.get(MetricCounter.class);
            String metricErrorCode;
            String metricErrorClassName = null;
            // ConnectException is itself an IOException, so it must be tested first or it would be
            // recorded under its message.
            if (exception instanceof ConnectException) {
                metricErrorCode = "failed_to_connect";
            } else if (exception instanceof IOException) {
                metricErrorCode = exception.getMessage();
            } else {
                metricErrorCode = "unknown_error";
                metricErrorClassName = exception.getClass().getName();
            }
            Set<MetricDimension> dimensions = new HashSet<>();
            dimensions.add(new MetricDimension.ErrorCodeDimension(metricErrorCode));
            if (metricErrorClassName != null) {
                dimensions.add(new MetricDimension.StateDimension(metricErrorClassName));
            }
            metricCounter.count(MetricEvent.NET_FCM_ERROR_EXPECTED, dimensions);

            return true;
        }
    }

    public UpdatePushTokenBackgroundJob(@Nullable String token) {
        super(JOB_ID);
        this.token = token;
    }

    public static void updatePushToken(String token) {
        JobSubmitter jobSubmitter = ServiceLocator.get(JobSubmitter.class);
        jobSubmitter.submitJob(new UpdatePushTokenBackgroundJob(token));
    }

    public static void updatePushToken() {
        JobSubmitter jobSubmitter = ServiceLocator.get(JobSubmitter.class);
        jobSubmitter.submitJob(new UpdatePushTokenBackgroundJob((String) null));
    }

    /**
     * Restores a job from its saved data. It pairs with storeAttributes, which writes the same
     * key.
     */
    public UpdatePushTokenBackgroundJob(JobDataStore dataStore) {
        super(JOB_ID);
        token = dataStore.getString(KEY_TOKEN);
    }

    private Completable attributeToken(String token) {
        return Completable.fromAction(() -> {
            AttributionManager attributionManager = ServiceLocator.get(AttributionManager.class);
            attributionManager.setPushToken(token);
        })
                .subscribeOn(getScheduler());
    }

    /**
     * Uses the FirebaseInstanceId token for the configured sender id when Play Services reports
     * SUCCESS. Otherwise it returns the settings device id in place of a push token.
     */
    private Single<String> getPushNotificationTokenV1(Context context) {
        SettingsReader settingsReader = ServiceLocator.get(SettingsReader.class);
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            return Single.fromCallable(() -> {
                FirebaseInstanceId firebaseInstance = FirebaseInstanceId.getInstance();
                String senderId = context.getString(R.string.GCM_SENDER_ID);
                return firebaseInstance.getToken(senderId, "FCM");
            }).subscribeOn(getScheduler());
        }
        return Single.fromCallable(settingsReader::getDeviceId).subscribeOn(getScheduler());
    }

    private Single<String> getPushNotificationTokenV2() {
        // Bridges the asynchronous Firebase Task into a Single. A failed task that carries no
        // exception still ends the Single with an IllegalStateException rather than leaving it
        // pending.
        return token != null ? Single.just(token) : Single.<String>create(emitter -> FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                emitter.onSuccess(task.getResult());
            } else {
                Exception exception = task.getException();
                if (exception != null) {
                    emitter.onError(exception);
                } else {
                    emitter.onError(new IllegalStateException("Failed to get FCM token"));
                }
            }
        })).subscribeOn(getScheduler());
    }

    private Scheduler getScheduler() {
        SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        return schedulersProvider.io();
    }

    private void onNewToken(String token) {
        SwrveManager swrveManager = ServiceLocator.get(SwrveManager.class);
        swrveManager.onNewToken(token);
    }

    /**
     * Fire-and-forget: errors that remain after the retries are only logged.
     */
    @Override
    public void handleJob(Context context, boolean associatedItineraryActive) {
        createJobFlow(context).subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
    }

    private Completable sendDeviceInfo(String token, boolean isFirebaseMessaging) {
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        PushTokenApi pushTokenApi = ServiceLocator.get(PushTokenApi.class);
        SwrveManager swrveManager = ServiceLocator.get(SwrveManager.class);

        // Builds the request lazily on the IO scheduler so the preference read and the hash run
        // off the caller's thread. The build type decides the distribution, for example "debug"
        // gives adhoc and "release" gives store.
        return Single.fromCallable(() -> {
            String deviceId = appPreferences.getDeviceId();
            String hash = HashUtils.getSecureHash(deviceId);

            UpdatePushTokenV2Request request = new UpdatePushTokenV2Request(
                    deviceId,
                    DEVICE_TYPE,
                    hash,
                    appConfig.getFlavor(),
                    appConfig.getBuildType().contains("debug") ? DISTRIBUTION_ADHOC : DISTRIBUTION_STORE,
                    token,
                    token,
                    swrveManager.getUserId(),
                    deviceId,
                    isFirebaseMessaging ? PushTokenType.FIREBASE_MESSAGING : PushTokenType.FIREBASE_INSTANCE_ID
            );

            return request;
        })
                .subscribeOn(getScheduler())
                .flatMapCompletable(pushTokenApi::updatePushTokenV2);
    }

    @VisibleForTesting
    public Completable createJobFlow(Context context) {
        // Uses the fully qualified common AppConfig because the imported AppConfig is a different
        // class. The same flag chooses both the token source and the token type reported in
        // sendDeviceInfo.
        boolean useMessagingId = ServiceLocator.get(com.pelratra.android.common.AppConfig.class).Feature_Push_Token_Messaging_Id();
        return getPushNotificationToken(context, useMessagingId)
                .subscribeOn(getScheduler())
                .doOnSuccess(this::onNewToken)
                .flatMap(token -> sendDeviceInfo(token, useMessagingId).andThen(Single.just(token)))
                .retryWhen(new FcmRetryHandler(context, 3, 5000))
                .flatMapCompletable(this::attributeToken);
    }

    @VisibleForTesting
    public Single<String> getPushNotificationToken(Context context, boolean useMessagingId) {
        return useMessagingId ? getPushNotificationTokenV2() : getPushNotificationTokenV1(context);
    }

    @Override
    public void storeAttributes(JobDataStore dataStore) {
        super.storeAttributes(dataStore);
        dataStore.putString(KEY_TOKEN, token);
    }
}
