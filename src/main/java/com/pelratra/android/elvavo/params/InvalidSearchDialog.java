/*
 * Shows a single-button alert for a search that cannot be run, with the message given either as a
 * string resource id or as ready-made text. Both showWith overloads first look for a dialog under
 * TAG through findWith, and they create and show a new one only when none is found. onCreateDialog
 * then picks whichever message argument was stored.
 */
package com.pelratra.android.elvavo.params;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources.StringResources;

public class InvalidSearchDialog extends DialogFragment {

    private static final String ARG_MESSAGE_ID = "InvalidSearchDialog.ARG_MESSAGE_ID";
    private static final String ARG_MESSAGE = "InvalidSearchDialog.ARG_MESSAGE";

    public static final String TAG = "InvalidSearchDialog.TAG";

    public static void showWith(FragmentManager fm, @StringRes int messageId) {
        InvalidSearchDialog dialog = findWith(fm);
        if (dialog == null) {
            Bundle args = new Bundle();
            args.putInt(ARG_MESSAGE_ID, messageId);
            dialog = new InvalidSearchDialog();
            dialog.setArguments(args);

            dialog.show(fm, TAG);
        }
    }

    public static void showWith(FragmentManager fm, CharSequence message) {
        InvalidSearchDialog dialog = findWith(fm);
        if (dialog == null) {
            Bundle args = new Bundle();
            args.putCharSequence(ARG_MESSAGE, message);
            dialog = new InvalidSearchDialog();
            dialog.setArguments(args);

            dialog.show(fm, TAG);
        }
    }

    /**
     * Returns null when no fragment carries TAG. The cast assumes that anything added under this
     * tag is an InvalidSearchDialog.
     */
    public static InvalidSearchDialog findWith(FragmentManager fm) {
        return (InvalidSearchDialog) fm.findFragmentByTag(TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The resource id is checked first, so it would win if both keys were present. Each
        // showWith overload sets only one of them.
        if (getArguments().containsKey(ARG_MESSAGE_ID)) {
            builder.setMessage(getArguments().getInt(ARG_MESSAGE_ID));
        } else if (getArguments().containsKey(ARG_MESSAGE)) {
            builder.setMessage(getArguments().getCharSequence(ARG_MESSAGE));
        } else {
            throw new IllegalStateException("ARG_MESSAGE_ID or ARG_MESSAGE must be present");
        }
        // OK has no listener, so it only dismisses the dialog.
        builder.setPositiveButton(StringResources.OK, null);
        return builder.create();
    }
}
