/*
 * Shows a non-cancelable alert telling the user that a search failed. Its OK button moves on to
 * the search form. Every entry point first looks for an existing dialog under TAG, so at most one
 * is shown per FragmentManager at a time. The two public showWith overloads wrap their inputs in a
 * SearchFailedException and log it, but only when a new dialog is actually shown. showSimple shows
 * the same dialog without logging anything.
 */
package com.pelratra.android.elvavo.results.list;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.elvavo.params.FrontDoorHelper;

public class SearchFailedDialog extends DialogFragment {

    /**
     * The same tag is used both to show the dialog and to find it, which is how duplicate dialogs
     * are detected.
     */
    private static final String TAG = "SearchFailedDialog.TAG";

    public static void showWith(FragmentManager fragmentManager, StreamingPollResponse response, Throwable throwable) {
        showWith(fragmentManager, new SearchFailedException(response, throwable));
    }

    public static void showWith(FragmentManager fragmentManager, String details, Throwable throwable) {
        showWith(fragmentManager, new SearchFailedException(details, throwable));
    }

    /**
     * When a dialog is already present, nothing happens: no second dialog appears and the
     * exception is not logged.
     */
    private static void showWith(FragmentManager fragmentManager, SearchFailedException exception) {
        DialogFragment existingDialog = findWith(fragmentManager);
        if (existingDialog == null) {
            SearchFailedDialog dialog = new SearchFailedDialog();
            // With cancelling turned off, back and outside taps do nothing, so the OK button is
            // the only way out and the user always reaches navigateToSearchForm.
            dialog.setCancelable(false);
            dialog.show(fragmentManager, TAG);

            // Logged after show is called. The exception's details go only to the log and never
            // into the dialog text.
            AppLog.error(null, null, exception);
        }
    }

    public static SearchFailedDialog findWith(FragmentManager fragmentManager) {
        // Returns null when no fragment carries the tag. The cast assumes that only this class
        // uses TAG.
        return (SearchFailedDialog) fragmentManager.findFragmentByTag(TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity context = getActivity();
        // The title and message are fixed resources, so every failure looks the same to the user.
        return new AlertDialog.Builder(context)
                .setTitle(AppResources.StringResources.SEARCH_FAILED_TITLE)
                .setMessage(AppResources.StringResources.SEARCH_FAILED_MESSAGE)
                .setPositiveButton(AppResources.StringResources.OK, (dialog, which) -> navigateToSearchForm())
                .create();
    }

    /**
     * Lets the host activity handle the navigation when it implements SearchFormNavigator. Otherwise it
     * falls back to the shared helper.
     */
    private void navigateToSearchForm() {
        if (getActivity() instanceof SearchFormNavigator) {
            ((SearchFormNavigator) getActivity()).goToSearchForm(true);
        } else {
            FrontDoorHelper.INSTANCE.goToSearchForm(getActivity(), null);
        }
    }

    /**
     * Follows the same single-dialog check as showWith but takes no error details and logs
     * nothing.
     */
    public static void showSimple(FragmentManager fragmentManager) {
        DialogFragment existingDialog = findWith(fragmentManager);
        if (existingDialog == null) {
            SearchFailedDialog dialog = new SearchFailedDialog();
            dialog.setCancelable(false);
            dialog.show(fragmentManager, TAG);
        }
    }
}
