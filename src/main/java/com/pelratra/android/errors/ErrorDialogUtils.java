/*
 * Builds a one-button failure alert for an activity and picks its message from the failure
 * object's type and the debug-mode preference. The alert is not shown at once but handed to the
 * activity as a pending action.
 */
package com.pelratra.android.errors;

import androidx.appcompat.app.AlertDialog;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.AppLog;

import app.preferences.AppPreferences;

import di.ServiceLocator;

@Deprecated
public class ErrorDialogUtils {

    public static final String TAG = "ErrorDialogUtils";

    private ErrorDialogUtils() {
        // empty
    }


    /**
     * Shows a failure dialog as a pending action of the activity, unless the activity is finishing.
     * Exception and status code details are only shown in debug mode.
     */
    public static void showFailureDialog(final BaseActivity activity, final Object failure) {
        // Returns before any builder or preference lookup is made.
        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        final AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);

        // A String is shown as given in every mode. An Exception's message or an Integer, for
        // example 404 as "HTTP status code 404", is shown only in debug mode. Anything else, null
        // included, gets the generic message.
        if (failure instanceof String) {
            builder.setMessage((String) failure);
        } else if (failure instanceof Exception && appPreferences.isDebugMode()) {
            Exception e = (Exception) failure;
            AppLog.warn(TAG, null, e);
            builder.setMessage(e.getMessage());
        } else if (failure instanceof Integer && appPreferences.isDebugMode()) {
            builder.setMessage("HTTP status code " + failure);
        } else {
            builder.setMessage(AppResources.StringResources.TRIPS_UNEXPECTED_ERROR);
        }

        builder.setPositiveButton(AppResources.StringResources.OK, null);

        // builder::show defers creating and showing the dialog until the activity runs its pending
        // actions.
        activity.addPendingAction(builder::show);
    }

}
