/*
 * Two-button confirmation dialog built on the base fragment's listeners. newInstance stores the
 * title, message and action label in the arguments. onCreateDialog wires the positive button to
 * OkClickListener and the negative button to CancelClickListener. Both are tagged with getTag(),
 * the tag the dialog was shown under, so one host can tell several confirmations apart.
 */
package com.pelratra.android.trips.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.pelratra.android.AppResources;

public class TripsConfirmationDialog extends TripsBaseDialogFragment {

    public static final String TAG = "TripsConfirmationDialog";

    public static TripsConfirmationDialog newInstance(String title, String message, String action) {
        final TripsConfirmationDialog dialog = new TripsConfirmationDialog();

        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_ACTION, action);
        dialog.setArguments(args);

        dialog.setShowsDialog(true);

        return dialog;
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        title = getArguments().getString(ARG_TITLE);
        message = getArguments().getString(ARG_MESSAGE);
        action = getArguments().getString(ARG_ACTION);

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // If the dialog was added without a tag, getTag() is null and the host receives a null
        // tag.
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(action, new OkClickListener(getTag()))
                .setNegativeButton(AppResources.StringResources.CANCEL, new CancelClickListener(getTag()));

        return builder.create();
    }
}
