/*
 * Non-cancelable informational dialog with one OK button that reports to the base DialogOkListener
 * under TAG. newInstance stores the title and message and turns off cancelling. onCreateDialog
 * also turns off dismissal by an outside touch on the created dialog.
 */
package com.pelratra.android.trips.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.pelratra.android.AppResources;

public class TripsInfoDialog extends TripsBaseDialogFragment {

    public static final String TAG = "TripsInfoDialog";

    public static TripsInfoDialog newInstance(String title, String message) {
        final TripsInfoDialog dialog = new TripsInfoDialog();

        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);

        dialog.setShowsDialog(true);
        dialog.setCancelable(false);

        return dialog;
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        title = getArguments().getString(ARG_TITLE);
        message = getArguments().getString(ARG_MESSAGE);

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // OK is placed in the negative button slot, so it appears where a cancel button would, but
        // it still uses OkClickListener and reports onDialogOK.
        builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton(AppResources.StringResources.OK, new OkClickListener(TAG));

        final Dialog dialog = builder.create();
        // This applies to the created Dialog itself, in addition to the fragment-level
        // setCancelable(false).
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

}
