/*
 * Shows a confirmation that email sync setup succeeded. When OK is pressed, it posts an empty
 * fragment result under OK_KEY to the parent fragment manager, so the caller reacts by listening
 * for that key.
 */
package com.pelratra.android.trips.emailsync;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;

public class TripsEmailSyncSetupSuccessfulDialog extends DialogFragment {

    public static final String OK_KEY = "ok";

    private static final String TAG = "TripsEmailSyncSetupSuccessfulDialog.TAG";

    public static void showWith(FragmentManager fragmentManager) {
        new TripsEmailSyncSetupSuccessfulDialog().show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        builder.setTitle(AppResources.StringIds.TRIPS_EMAIL_SYNC_SUCCESSFUL_DIALOG_TITLE);
        builder.setMessage(AppResources.StringIds.TRIPS_EMAIL_SYNC_SUCCESSFUL_DIALOG_BODY_NEW);
        builder.setPositiveButton(AppResources.StringIds.OK, (dialog, which) -> {
            Bundle bundle = new Bundle();
            // The bundle carries no data; the key alone signals OK. Dismissing the dialog any
            // other way posts nothing.
            getParentFragmentManager().setFragmentResult(OK_KEY, bundle);
        });

        return builder.create();
    }
}
