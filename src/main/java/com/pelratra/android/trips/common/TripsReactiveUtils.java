/*
 * Turns an error from a reactive call into feedback on a BaseActivity, or rethrows it. Each error
 * is logged, then tested in a fixed order: network or Retrofit failures show the no-internet
 * dialog, TripsException (including TripsServiceException) and InvalidSessionException hand an
 * error dialog to the activity as a pending action, and any other error is wrapped and rethrown.
 */
package com.pelratra.android.trips.common;

import app.network.NetworkErrors;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.session.InvalidSessionException;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.trips.dialogs.TripsErrorDialog;

/**
 * General utility methods to be used with reactive API
 */
public final class TripsReactiveUtils {

    private TripsReactiveUtils() {
        // Throws so that even a reflective call cannot create an instance.
        throw new UnsupportedOperationException("This class should have no instances");
    }

    public static void checkApiRetrofitErrorOrThrow(BaseActivity activity, Throwable error) {
        AppLog.error(null, "TripsReactiveUtils: checkApiRetrofitErrorOrThrow", error);

        // Tested before the type checks, so an error matching this goes to the no-internet dialog.
        if (NetworkErrors.isRetrofitOrNetworkError(error)) {
            activity.showNoInternetDialog();
        } else if (error instanceof TripsException) {
            activity.addPendingAction(() -> {
                // Uses the exception's own message, or the generic unexpected-error text when that
                // message is null or empty.
                TripsErrorDialog errorDialogFragment = TripsErrorDialog.newInstance(activity.getString(AppResources.StringResources.TRIPS_ERROR_TITLE),
                        ((TripsException) error).getDisplayMessage(activity, AppResources.StringResources.TRIPS_UNEXPECTED_ERROR));
                errorDialogFragment.show(activity.getSupportFragmentManager(), "TripsErrorDialogFragment");
            });
        } else if (error instanceof InvalidSessionException) {
            activity.addPendingAction(() -> {
                // A session error shows only the generic text, never its own message.
                TripsErrorDialog errorDialogFragment = TripsErrorDialog.newInstance(activity.getString(AppResources.StringResources.TRIPS_ERROR_TITLE),
                        activity.getString(AppResources.StringResources.TRIPS_UNEXPECTED_ERROR));
                errorDialogFragment.show(activity.getSupportFragmentManager(), "TripsErrorDialogFragment");
            });
        } else {
            // The original error is kept as the cause of the RuntimeException.
            throw new RuntimeException("TripsReactiveUtils: re-throwing unknown error", error);
        }
    }
}
