/*
 * IntentService that registers the device for push notifications. Callers build intents with
 * getUpdatePushTokenIntent or getSendDeviceIdIntent, and onHandleIntent dispatches on which
 * boolean extra is present. The push-token path obtains tokens (two Firebase tokens when Play
 * services is available, otherwise the stored device ID), sends each one to PushTokenApi with the
 * device ID, its secure hash, flavor, build type and the SwrveManager user id, retries errors
 * through RetryWithBackoff, and reports unsuccessful responses to Crashlytics. The device-ID path
 * posts the stored device ID with a given push id. Both paths subscribe on the io scheduler, so
 * onHandleIntent returns before the network calls finish.
 */
package com.pelratra.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.drarivel.mobile.R;
import com.pelratra.android.AppConfig;
import app.preferences.AppPreferences;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.HashUtils;
import com.pelratra.android.core.net.client.ServiceFactory;
import com.pelratra.android.notification.swrve.SwrveManager;
import com.pelratra.android.push.gcm.PushTokenStore;

import di.ServiceLocator;
import schedulers.SchedulersProvider;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;

import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RegistrationIntentService extends IntentService {

    /**
     * Used both as the worker thread name passed to IntentService and as the log tag.
     */
    private static final String NAME = "RegistrationIntentService";
    /**
     * Only the presence of these extras is checked, never their boolean value.
     */
    private static final String KEY_IS_SEND_PUSH_TOKEN = "RegistrationIntentService.KEY_IS_SEND_PUSH_TOKEN";
    private static final String KEY_IS_SEND_DEVICE_ID = "RegistrationIntentService.KEY_IS_SEND_DEVICE_ID";
    private static final String KEY_PUSH_ID = "RegistrationIntentService.KEY_PUSH_ID";

    private AppConfig getBuildConfigHelper() {
        return ServiceLocator.get(AppConfig.class);
    }

    /**
     * Emits one value per source: two tokens in the Firebase branch, one per sender id, in
     * whichever order they complete, or one device ID otherwise.
     */
    private Observable<String> getPushNotificationToken(Context context, SchedulersProvider schedulerProvider) {
        // 0 is the "success" availability status of Google Play services
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            List<Single<String>> v3Tokens = new ArrayList<>();
            v3Tokens.add(Single.fromCallable(() ->
                            FirebaseInstanceId.getInstance().getToken(context.getString(R.string.gcm_defaultSenderId), "FCM"))
                            .subscribeOn(schedulerProvider.io())
            );
            v3Tokens.add(Single.fromCallable(() ->
                            FirebaseInstanceId.getInstance().getToken(context.getString(R.string.GCM_SENDER_ID), "FCM"))
                            .subscribeOn(schedulerProvider.io())
            );
            // merge subscribes to both Singles at once and emits each token as it arrives, so
            // registration runs once per sender id; an error from either ends the whole stream.
            return Single.merge(v3Tokens).toObservable();
        } else {
            // Without Play services the stored device ID itself is sent as the push token.
            return Single.fromCallable(() -> {
                AppLog.attachToNextMessage(NAME, "Play services not available...using device ID");
                return ServiceLocator.get(AppPreferences.class).getDeviceId();
            }).subscribeOn(schedulerProvider.io()).toObservable();
        }
    }

    public RegistrationIntentService() {
        super(NAME);
    }

    public static void updatePushToken(Context context) {
        context.startService(getUpdatePushTokenIntent(context));
    }

    public static void sendDeviceId(Context context, String pushId) {
        context.startService(getSendDeviceIdIntent(context, pushId));
    }

    public static Intent getUpdatePushTokenIntent(Context context) {
        Intent intent = new Intent(context, RegistrationIntentService.class);
        intent.putExtra(KEY_IS_SEND_PUSH_TOKEN, true);
        return intent;
    }

    public static Intent getSendDeviceIdIntent(Context context, String pushId) {
        Intent intent = new Intent(context, RegistrationIntentService.class);
        intent.putExtra(KEY_IS_SEND_DEVICE_ID, true);
        intent.putExtra(KEY_PUSH_ID, pushId);
        return intent;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            // The push-token extra wins, so an intent carrying both extras runs only the token
            // path; a null intent does nothing.
            if (intent.hasExtra(KEY_IS_SEND_PUSH_TOKEN)) {
                sendPushToken(getApplicationContext());
            } else if (intent.hasExtra(KEY_IS_SEND_DEVICE_ID)) {
                sendDeviceId(intent.getStringExtra(KEY_PUSH_ID));
            }
        }
    }

    public void sendPushToken(Context context) {
        // retryWhen resubscribes the whole chain, so every retry fetches both tokens again and
        // resends both. Responses whose isSuccess is false are values, not errors, so they are
        // logged in doOnNext but never retried.
        getPushNotificationToken(context, ServiceLocator.get(SchedulersProvider.class))
                .flatMapSingle(this::sendDeviceInfo)
                .retryWhen(new RetryWithBackoff(context, 3, 5000))
                .doOnNext(n -> {
                    if (!n.isSuccess()) {
                        AppLog.crashlyticsNoContext(new IllegalStateException("Couldn't register device token: " + new Gson().toJson(n)));
                    }
                }).subscribe(RxUtils::doNothingWith, RxUtils.rx3LogExceptions());
    }

    /**
     * Instance worker that onHandleIntent calls; the public static sendDeviceId with a Context
     * only starts the service.
     */
    private void sendDeviceId(String pushId) {
        String deviceID = ServiceLocator.get(AppPreferences.class).getDeviceId();
        PushTokenApi service = ServiceFactory.newService(PushTokenApi.class);
        SchedulersProvider schedulerProvider = ServiceLocator.get(SchedulersProvider.class);

        service.sendDeviceId(deviceID, pushId)
                .subscribeOn(schedulerProvider.io())
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
    }

    private Single<PushResponse> sendDeviceInfo(String pushNotificationToken) {
        // The build type is "adhoc" when the configured build type name contains "debug", for
        // example "debug" or "qaDebug", and "store" otherwise.
        String buildType = "store";
        if (getBuildConfigHelper().getBuildType().contains("debug")) {
            buildType = "adhoc";
        }
        String deviceID = ServiceLocator.get(AppPreferences.class).getDeviceId();
        String secureHashId;
        // A hash failure is returned as an error Single, so it reaches retryWhen and is handled
        // like a network failure.
        try {
            secureHashId = HashUtils.getSecureHash(ServiceLocator.get(AppPreferences.class).getDeviceId());
        } catch (Exception e) {
            return Single.error(e);
        }

        PushTokenApi pushTokenService = ServiceFactory.newService(PushTokenApi.class);

        return pushTokenService.updatePushToken(deviceID, secureHashId, getBuildConfigHelper().getFlavor(), buildType, pushNotificationToken, ServiceLocator.get(SwrveManager.class).getUserId());
    }

    /**
     * retryCount is mutable state that persists across resubscriptions of one chain and is never
     * reset; sendPushToken creates a fresh instance per call, so each call gets its own budget.
     */
    public static class RetryWithBackoff implements io.reactivex.rxjava3.functions.Function<Observable<Throwable>, Observable<?>> {

        private final Context context;
        private final int maxRetries;
        private final long retryDelayMillis;
        private int retryCount;

        /**
         * The delay is taken as an int but stored as a long, so the multiplication in apply is
         * done in long arithmetic.
         */
        RetryWithBackoff(Context context, int maxRetries, int retryDelayMillis) {
            this.context = context;
            this.maxRetries = maxRetries;
            this.retryDelayMillis = retryDelayMillis;
            this.retryCount = 0;
        }

        @Override
        public Observable<?> apply(Observable<Throwable> attempts) {
            // Each error from the chain is turned into either a timer, whose emission triggers a
            // resubscription, or an error that ends retrying.
            return attempts.flatMap(e -> {
                if (shouldRetryForError((Exception) e)) {
                    if (++retryCount <= maxRetries) {
                        // Subtraction binds tighter than shift, so this is base times 2 to the
                        // power (retryCount - 1); with 5000 ms and 3 retries the delays are 5000,
                        // 10000 and 20000 ms, and the fourth error exceeds maxRetries and is
                        // passed on.
                        long delay = retryDelayMillis * (1 << retryCount - 1);
                        AppLog.debug("FCM Retry", "Delaying next FCM retry by " + delay + "msec", null);
                        return Observable.timer(delay, TimeUnit.MILLISECONDS);
                    }
                }
                return Observable.error(e);
            });
        }

        private boolean shouldRetryForError(Exception e) {
            // Runs before the retry decision, so any error other than UnknownHostException clears
            // the stored registration token even when no retry follows.
            if (!(e instanceof UnknownHostException)) {
                PushTokenStore.setRegistrationToken(context, "");
            }
            // An error without a message is not retried; any other error is reported to
            // Crashlytics and retried while the count allows.
            if (e.getMessage() == null) {
                return false;
            }

            AppLog.crashlytics(new IllegalStateException("Unexpected FCM exception", e));
            return true;
        }
    }
}
