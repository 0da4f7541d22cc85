/*
 * Shows an error alert with an optional title, a message, a retry button and a cancel button.
 * showDialog packs the title and message into the fragment arguments, and onCreateDialog reads
 * them back, so the dialog can be rebuilt from its arguments when the fragment is recreated.
 * Pressing retry calls BradeDor.onRetryButtonClicked and then posts a fragment result to the
 * parent fragment manager, which the host screen receives by listening on REQUEST_KEY.
 */
package com.pelratra.android.explore;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;

public class ExploreErrorDialog extends DialogFragment {

    public static final String KEY_MESSAGE_TITLE = "SimpleDialog.KEY_MESSAGE_TITLE";
    public static final String KEY_MESSAGE_BODY = "SimpleDialog.KEY_MESSAGE_BODY";

    public static final String TAG = "SimpleDialog.TAG";

    /**
     * A listener registered on the parent fragment manager under this key receives a Bundle whose
     * RESULT_KEY is true, and only after retry is pressed.
     */
    public static final String REQUEST_KEY = "ExploreErrorDialog.REQUEST_KEY";
    public static final String RESULT_KEY = "ExploreErrorDialog.RESULT_KEY";

    @UiThread
    public static void showDialog(FragmentManager fragmentManager, @Nullable String messageTitle, String messageBody) {
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE_TITLE, messageTitle);
        args.putString(KEY_MESSAGE_BODY, messageBody);
        ExploreErrorDialog simpleDialog = new ExploreErrorDialog();
        simpleDialog.setArguments(args);
        simpleDialog.show(fragmentManager, TAG);
    }

    public static void showDialog(FragmentManager fragmentManager, String messageBody) {
        showDialog(fragmentManager, null, messageBody);
    }

    private void downloadResults() {
        BradeDor.onRetryButtonClicked();
        Bundle res = new Bundle();
        res.putBoolean(RESULT_KEY, true);
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, res);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Arguments are expected to have been set by showDialog; a null title leaves the dialog
        // without a title row.
        String messageTitle = getArguments().getString(KEY_MESSAGE_TITLE);
        String messageBody = getArguments().getString(KEY_MESSAGE_BODY);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (messageTitle != null) {
            builder.setTitle(messageTitle);
        }
        builder.setMessage(messageBody);
        builder.setPositiveButton(AppResources.string.DIALOG_RETRY_BUTTON, (DialogInterface dialog, int which) -> downloadResults());
        // A null listener makes cancel only dismiss the dialog, so no fragment result is posted on
        // cancel.
        builder.setNegativeButton(AppResources.string.CANCEL, null);
        return builder.create();
    }
}
