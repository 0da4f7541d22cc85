package com.pelratra.android.trips.common.jobs;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Context;
import android.content.Intent;

import app.network.NetworkStatus;

import com.pelratra.android.R;
import com.pelratra.android.core.session.InvalidSessionException;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.trips.common.TripsException;
import com.pelratra.android.trips.common.service.TripsRefreshResponse;
import com.pelratra.android.trips.common.service.TripsRefreshRequestType;
import com.pelratra.android.trips.TripsSummaryAvailability;

import kotlin.Unit;

import di.ServiceLocator;

/**
 * Sends local broadcasts containing trips refreshing updates.
 */
public final class TripRefreshBroadcasts {

    /**
     * The name used for logging in trips refreshes.
     */
    private static final String TAG = "TripsRefreshService";

    /**
     * The local broadcast receiver name to which trips refresh updates are sent.
     */
    public static final String TRIPS_REFRESH_NOTIFICATION = TAG + ".TRIPS_REFRESH_NOTIFICATION";

    /**
     * The key for the type of request that created the notification {@link #TRIPS_REFRESH_NOTIFICATION}.
     */
    public static final String TRIPS_REFRESH_REQUEST_TYPE = TAG + ".TRIPS_REFRESH_REQUEST_TYPE";

    /**
     * The key for the parcelable data included in the notification {@link #TRIPS_REFRESH_NOTIFICATION}.
     */
    public static final String TRIPS_REFRESH_PARCELABLE_RESPONSE = TAG + ".TRIPS_REFRESH_PARCELABLE_RESPONSE";

    /**
     * The key for the string data included in the notification {@link #TRIPS_REFRESH_NOTIFICATION}.
     */
    public static final String TRIPS_REFRESH_STRING_RESPONSE = TAG + ".TRIPS_REFRESH_STRING_RESPONSE";

    /**
     * A specific key for the parcelable data error included in the notification
     * {@link #TRIPS_REFRESH_NOTIFICATION}.
     */
    public static final String TRIPS_REFRESH_ERROR_RESPONSE = TAG + ".TRIPS_REFRESH_ERROR_RESPONSE";

    /**
     * A specific key for the offline error included in the notification
     * {@link #TRIPS_REFRESH_NOTIFICATION}.
     */
    public static final String TRIPS_REFRESH_OFFLINE_ERROR = TAG + ".TRIPS_REFRESH_OFFLINE_ERROR";

    /**
     * Local broadcast name sent after the tracked flights of a trip have been updated.
     */
    public static final String FLIGHT_TRACKER_DATABASE_UPDATED = "CaltaRixDbDelegate.FLIGHT_TRACKER_DATABASE_UPDATED";

    /**
     * Throwing stops even reflective instantiation from producing an instance.
     */
    private TripRefreshBroadcasts() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * The outcome is told apart by which extra is present. Success uses
     * TRIPS_REFRESH_PARCELABLE_RESPONSE (TRIPS_REFRESH_STRING_RESPONSE when it carries a message),
     * an error uses TRIPS_REFRESH_ERROR_RESPONSE, and offline sets only the boolean
     * TRIPS_REFRESH_OFFLINE_ERROR.
     */
    public static void broadcastSuccess(Context context, TripsRefreshRequestType requestType) {
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent(TRIPS_REFRESH_NOTIFICATION)
                        .putExtra(TRIPS_REFRESH_REQUEST_TYPE, requestType)
                        .putExtra(TRIPS_REFRESH_PARCELABLE_RESPONSE, new TripsRefreshResponse(true)));
    }

    public static void broadcastSuccess(Context context, TripsRefreshRequestType requestType, String message) {
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent(TRIPS_REFRESH_NOTIFICATION)
                        .putExtra(TRIPS_REFRESH_REQUEST_TYPE, requestType)
                        .putExtra(TRIPS_REFRESH_STRING_RESPONSE, new TripsRefreshResponse(message, true)));
    }

    /**
     * The error response carries the message with its success flag set to false.
     */
    private static void broadcastError(Context context, TripsRefreshRequestType requestType, String errorMessage) {
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent(TRIPS_REFRESH_NOTIFICATION)
                        .putExtra(TRIPS_REFRESH_REQUEST_TYPE, requestType)
                        .putExtra(TRIPS_REFRESH_ERROR_RESPONSE, new TripsRefreshResponse(errorMessage, false)));
    }

    /**
     * Sent with no extras, so it says only that some trip's tracked flights changed, not which
     * ones.
     */
    public static void broadcastCaltaRixDatabaseUpdated(Context context) {
        final Intent intent = new Intent(FLIGHT_TRACKER_DATABASE_UPDATED);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static void broadcastOfflineError(Context context, TripsRefreshRequestType requestType) {
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent(TRIPS_REFRESH_NOTIFICATION)
                        .putExtra(TRIPS_REFRESH_REQUEST_TYPE, requestType)
                        .putExtra(TRIPS_REFRESH_OFFLINE_ERROR, true));
    }

    /**
     * Both refresh jobs return early without broadcasting when this is false.
     */
    public static boolean canRefreshTrips() {
        TripsSummaryAvailability tripsSummaryAvailability = ServiceLocator.get(TripsSummaryAvailability.class);
        return tripsSummaryAvailability.isTripsSummaryAvailable();
    }

    /**
     * The offline check comes first, so while offline every throwable, TripsException included,
     * yields only the offline broadcast. When online, an error broadcast goes out only for
     * TripsException and InvalidSessionException, carrying the generic UNEXPECTED_ERROR_BODY text.
     * Any other throwable sends no broadcast at all, so listeners hear nothing back for that
     * request.
     */
    public static void handleError(Context context, Throwable throwable, TripsRefreshRequestType requestType) {
        final NetworkStatus networkStatus = ServiceLocator.get(NetworkStatus.class);
        if (networkStatus.isDeviceOffline()) {
            broadcastOfflineError(context, requestType);

            // Offline failures are still logged as errors, tagged with deviceOnline false.
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, TAG, null, throwable, builder -> {
                builder.addExtra("deviceOnline", Boolean.FALSE);
                return Unit.INSTANCE;
            });
        } else if (throwable instanceof TripsException || throwable instanceof InvalidSessionException) {
            // only trips and session failures are reported to the user; anything else is just logged
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, TAG, null, throwable, builder -> {
                builder.addExtra("deviceOnline", Boolean.TRUE);
                return Unit.INSTANCE;
            });
            // The throwable's own message is never broadcast, only the localized generic text.
            broadcastError(context, requestType,
                    context.getString(R.string.UNEXPECTED_ERROR_BODY));
        } else {
            AppLog.warn(TAG, null, throwable);
        }
    }

}
