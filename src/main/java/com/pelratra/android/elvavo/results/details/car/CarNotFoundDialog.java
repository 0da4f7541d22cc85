/*
 * Shows a non-cancelable alert saying a car could not be found, with one of two bodies chosen by a
 * result count. showWith stores the count in the fragment arguments and adds the dialog under a
 * fixed tag, but does nothing when findWith already finds a dialog under that tag. onCreateDialog
 * later reads the count back and builds the matching dialog. With zero results the button opens
 * the cars search form and finishes the activity; otherwise the body formats the count, and the
 * button navigates up before finishing.
 */
package com.pelratra.android.elvavo.results.details.car;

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

public class CarNotFoundDialog extends DialogFragment {

    /**
     * The same tag is used to add the dialog and to look it up, which is how showWith detects an
     * existing instance.
     */
    private static final String TAG = "CarNotFoundDialog.TAG";
    private static final String ARG_RESULTS_COUNT = "CarNotFoundDialog.ARG_RESULTS_COUNT";

    private Dialog createNoResultsDialog() {
        final FragmentActivity activity = getActivity();
        return new AlertDialog.Builder(activity)
                .setTitle(AppResources.StringResources.SHARED_CAR_NOT_FOUND_DIALOG_TITLE)
                .setMessage(AppResources.StringResources.SHARED_CAR_NOT_FOUND_DIALOG_BODY_NO_RESULTS)
                .setPositiveButton(AppResources.StringResources.SHARED_CAR_NOT_FOUND_BUTTON_NO_RESULTS, (dialog, which) -> {
                    FrontDoorHelper.INSTANCE.goToSearchForm(activity, SearchVertical.CARS);
                    activity.finish();
                })
                .create();
    }

    private Dialog createWithResultsDialog(final int resultsCount) {
        // The with-results path casts the host activity to BaseActivity for navigateUp, so this
        // dialog must be hosted by one.
        final BaseActivity activity = (BaseActivity) getActivity();
        final String body = getString(AppResources.StringResources.SHARED_CAR_NOT_FOUND_DIALOG_BODY_WITH_RESULTS, resultsCount);
        return new AlertDialog.Builder(activity)
                .setTitle(AppResources.StringResources.SHARED_CAR_NOT_FOUND_DIALOG_TITLE)
                .setMessage(body)
                .setPositiveButton(AppResources.StringResources.SHARED_CAR_NOT_FOUND_BUTTON_WITH_RESULTS, (dialog, which) -> {
                    activity.navigateUp();
                    activity.finish();
                })
                .create();
    }

    public static CarNotFoundDialog findWith(final FragmentManager fragmentManager) {
        return (CarNotFoundDialog) fragmentManager.findFragmentByTag(TAG);
    }

    public static void showWith(final FragmentManager fragmentManager, final int resultsCount) {
        if (findWith(fragmentManager) != null) {
            return;
        }

        final Bundle args = new Bundle();
        args.putInt(ARG_RESULTS_COUNT, resultsCount);

        final CarNotFoundDialog carNotFoundDialog = new CarNotFoundDialog();
        carNotFoundDialog.setArguments(args);
        // Back presses and outside taps cannot dismiss the dialog, so the button, which finishes
        // the activity, is the only way out.
        carNotFoundDialog.setCancelable(false);
        carNotFoundDialog.show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The count is read from the arguments, which the framework keeps when it recreates the
        // fragment. For example, 0 builds the no-results dialog, and 3 builds the with-results
        // body formatted with 3.
        final int resultsCount = getArguments().getInt(ARG_RESULTS_COUNT);
        if (resultsCount == 0) {
            return createNoResultsDialog();
        }
        return createWithResultsDialog(resultsCount);
    }
}
