/*
 * A blocking "flight not found" dialog with two variants chosen by a result count passed in the
 * arguments. showWith adds it at most once under a fixed tag. onCreateDialog then builds either a
 * no-results alert that sends the user to the flights search form, or a with-results alert that
 * navigates up; both finish the activity.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.search.common.SearchVertical;
import com.pelratra.android.elvavo.params.FrontDoorHelper;

public class FlightNotFoundDialog extends DialogFragment {

    /**
     * Tag under which the dialog is added, which findWith uses to detect an instance already
     * shown.
     */
    private static final String TAG = "FlightNotFoundDialog.TAG";

    private static final String ARG_RESULTS_COUNT = "FlightNotFoundDialog.ARG_RESULTS_COUNT";

    public static FlightNotFoundDialog findWith(FragmentManager fm) {
        return (FlightNotFoundDialog) fm.findFragmentByTag(TAG);
    }

    /**
     * Shows nothing if a dialog with the tag is already present, so repeated calls don't stack
     * dialogs. It is not cancelable, so it closes only through its single button.
     */
    public static void showWith(FragmentManager fm, int resultsCount) {
        if (findWith(fm) == null) {
            Bundle args = new Bundle();
            args.putInt(ARG_RESULTS_COUNT, resultsCount);

            FlightNotFoundDialog newInstance = new FlightNotFoundDialog();
            newInstance.setArguments(args);
            newInstance.setCancelable(false);
            newInstance.show(fm, TAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int resultsCount = getArguments().getInt(ARG_RESULTS_COUNT);
        // Any nonzero count, negative included, picks the with-results variant. For example, 5
        // gives a message built with 5, while 0 gives the no-results text.
        boolean hasResults = resultsCount != 0;
        return hasResults ?
                createWithResultsDialog(resultsCount) :
                createNoResultsDialog();
    }

    private Dialog createNoResultsDialog() {
        // Captured as final for the button lambda, which opens the flights search form and then
        // finishes this activity.
        final FragmentActivity activity = getActivity();
        return new AlertDialog.Builder(activity)
                .setTitle(AppResources.StringResources.SHARED_FLIGHT_NOT_FOUND_DIALOG_TITLE)
                .setMessage(AppResources.StringResources.SHARED_FLIGHT_NOT_FOUND_DIALOG_BODY_NO_RESULTS)
                .setPositiveButton(AppResources.StringResources.SHARED_FLIGHT_NOT_FOUND_BUTTON_NO_RESULTS, (dialog, which) -> {
                    FrontDoorHelper.INSTANCE.goToSearchForm(activity, SearchVertical.FLIGHTS);
                    activity.finish();
                })
                .create();
    }

    private Dialog createWithResultsDialog(int resultsCount) {
        // The host activity must be a BaseActivity or this cast fails. Its button navigates up and
        // then finishes the activity.
        final BaseActivity activity = (BaseActivity) getActivity();
        // The count is passed as the format argument of the body string.
        String message = getString(AppResources.StringResources.SHARED_FLIGHT_NOT_FOUND_DIALOG_BODY_WITH_RESULTS, resultsCount);
        return new AlertDialog.Builder(activity)
                .setTitle(AppResources.StringResources.SHARED_FLIGHT_NOT_FOUND_DIALOG_TITLE)
                .setMessage(message)
                .setPositiveButton(AppResources.StringResources.SHARED_FLIGHT_NOT_FOUND_BUTTON_WITH_RESULTS, (dialog, which) -> {
                    activity.navigateUp();
                    activity.finish();
                })
                .create();
    }
}
