/*
 * Shows an alert for a failed email sync setup and reports a retry back to the parent fragment
 * manager. The three public show methods differ only in the ErrorDialogType they pass to showWith,
 * which stores the type, the platform and an optional message in the fragment arguments.
 * onCreateDialog reads these back to pick the body text. Pressing retry posts a fragment result
 * under RETRY_KEY that carries the same platform, so the caller must register a result listener
 * for that key on the parent fragment manager to act on it.
 */
package com.pelratra.android.trips.emailsync;

import app.ixdefen.ChallengePlatform;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.StringUtils;

public class TripsEmailSyncSetupErrorDialog extends DialogFragment {

    private static final String TAG = "TripsEmailSyncSetupErrorDialog.TAG";

    private static final String ARG_ERROR_MESSAGE = "errorMessage";

    private static final String ARG_DIALOG_TYPE = "dialogType";

    /**
     * The result key and the argument key share the value "platform". They live in different
     * bundles, so they do not collide.
     */
    public static final String RESULT_PLATFORM = "platform";

    private static final String ARG_PLATFORM = "platform";

    public static final String RETRY_KEY = "retry";

    enum ErrorDialogType {
        ACCESS_DENIED,
        AUTH,
        SUBSCRIPTION_ERROR
    }

    public static void showAccessDeniedErrorDialog(FragmentManager fragmentManager, ChallengePlatform platform) {
        showWith(fragmentManager, platform, ErrorDialogType.ACCESS_DENIED, null);
    }

    public static void showAuthErrorDialog(FragmentManager fragmentManager, ChallengePlatform platform) {
        showWith(fragmentManager, platform, ErrorDialogType.AUTH, null);
    }

    public static void showSubscriptionErrorDialog(FragmentManager fragmentManager, ChallengePlatform platform, String message) {
        showWith(fragmentManager, platform, ErrorDialogType.SUBSCRIPTION_ERROR, message);
    }

    /**
     * The message is null for the access-denied and auth dialogs; only the subscription path
     * passes text. Every dialog is shown under the same TAG.
     */
    private static void showWith(FragmentManager fragmentManager, ChallengePlatform platform, ErrorDialogType dialogType, String message) {
        TripsEmailSyncSetupErrorDialog dialog = new TripsEmailSyncSetupErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DIALOG_TYPE, dialogType);
        bundle.putSerializable(ARG_PLATFORM, platform);
        bundle.putString(ARG_ERROR_MESSAGE, message);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(AppResources.StringIds.TRIPS_EMAIL_SYNC_ERROR_DIALOG_TITLE);

        // Holds the error message from ARG_ERROR_MESSAGE. It is null when there are no arguments
        // or no message was given.
        String emailProviderName = null;

        Bundle arguments = getArguments();
        if (arguments != null) {
            emailProviderName = arguments.getString(ARG_ERROR_MESSAGE);
        }

        ErrorDialogType dialogType = null;
        if (arguments != null) {
            dialogType = (ErrorDialogType) arguments.getSerializable(ARG_DIALOG_TYPE);
        }

        // A missing type is handled like SUBSCRIPTION_ERROR. The passed message is shown, and the
        // general body is used instead when StringUtils.isEmpty reports the message empty.
        if (dialogType == null || dialogType == ErrorDialogType.SUBSCRIPTION_ERROR) {
            if (StringUtils.isEmpty(emailProviderName)) {
                builder.setMessage(AppResources.StringIds.TRIPS_EMAIL_SYNC_GENERAL_ERROR_DIALOG_BODY);
            } else {
                builder.setMessage(emailProviderName);
            }
        } else if (dialogType == ErrorDialogType.ACCESS_DENIED) {
            // The permissions body is a format string filled in with the brand name.
            builder.setMessage(
                    getString(
                            AppResources.StringIds.TRIPS_EMAIL_SYNC_PERMISSIONS_DENIED_ERROR_DIALOG_BODY,
                            getString(AppResources.StringIds.BRAND_NAME)
                    )
            );
        } else if (dialogType == ErrorDialogType.AUTH) {
            // Auth errors reuse the general body, and any passed message is ignored.
            builder.setMessage(AppResources.StringIds.TRIPS_EMAIL_SYNC_GENERAL_ERROR_DIALOG_BODY);
        }

        // A null listener means Cancel only dismisses the dialog, so no fragment result is posted.
        builder.setNegativeButton(AppResources.StringIds.CANCEL, null);
        // Hands the platform back to the parent so it can retry the setup
        builder.setPositiveButton(AppResources.StringIds.TRIPS_EMAIL_SYNC_ERROR_DIALOG_RETRY_BUTTON_TITLE, (dialog, which) -> {
            Bundle result = new Bundle();
            // The platform is read from the arguments rather than a field, so it is still present
            // after the dialog is recreated.
            result.putSerializable(RESULT_PLATFORM, getArguments().getSerializable(ARG_PLATFORM));
            getParentFragmentManager().setFragmentResult(RETRY_KEY, result);
        });
        return builder.create();
    }
}
