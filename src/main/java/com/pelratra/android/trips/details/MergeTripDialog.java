/*
 * Dialog for choosing another trip to merge the current trip into. showWithPendingAction packs the
 * candidate summaries and the current trip name into arguments and queues the show through the
 * activity's pending actions, doing nothing when a dialog under TAG is already registered.
 * onCreateAlertDialog fills both titles and, on the positive button, passes the selected summary
 * to the activity as a MergeTripSelectionListener. The create-new-trip row is turned off.
 */
package com.pelratra.android.trips.details;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.trips.models.summaries.TripSummary;

import java.util.ArrayList;
import java.util.List;

public class MergeTripDialog extends BaseTripListDialog {

    public static final String TAG = "MergeTripDialog.TAG";
    interface MergeTripSelectionListener {
        void onTripForMergingSelected(TripSummary tripSummary);
    }

    private static final String ARG_TRIP_NAME = "MergeTripDialog.ARG_TRIP_NAME";

    public static void showWithPendingAction(BaseActivity activity, String tripName, List<TripSummary> tripSummaries) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // A dialog already under TAG means no new one is created or queued.
        BaseTripListDialog existingDialog = findWith(fragmentManager, TAG);
        if (existingDialog == null) {
            final Bundle args = new Bundle();
            // Copied into an ArrayList because the bundle method needs one, whatever List type the
            // caller passes.
            args.putParcelableArrayList(ARG_TRIP_SUMMARIES, new ArrayList<>(tripSummaries));
            args.putString(ARG_TRIP_NAME, tripName);

            MergeTripDialog mergeTripDialog = new MergeTripDialog();
            mergeTripDialog.setArguments(args);

            // Showing is deferred to the activity's pending action rather than done here.
            activity.addPendingAction(() -> mergeTripDialog.show(fragmentManager, TAG));
        }
    }

    @Override
    protected void onCreateAlertDialog(AlertDialog.Builder alertDialogBuilder, Bundle savedInstanceState) {
        final String tripNameToMerge = getArguments().getString(ARG_TRIP_NAME);
        dialogTitle.setText(AppResources.StringResources.TRIPS_MENU_OPTION_MERGE_INTO_ANOTHER_TRIP);
        dropdownTitle.setText(getString(AppResources.StringResources.TRIPS_MERGE_DIALOG_MESSAGE_MERGE_TO, tripNameToMerge));
        alertDialogBuilder.setPositiveButton(AppResources.StringResources.TRIPS_MERGE_DIALOG_POSITIVE_BUTTON_TXT, (dialog, which) -> {
            // With no create row every spinner position maps to a trip, so getItem does not take
            // its create-row null branch here.
            final TripSummary tripToMergeSummary = adapter.getItem(tripsSpinner.getSelectedItemPosition());
            // The cast requires the hosting activity to implement MergeTripSelectionListener; when
            // the fragment has no activity the click does nothing.
            if (getActivity() != null) {
                ((MergeTripSelectionListener) getActivity()).onTripForMergingSelected(tripToMergeSummary);
            }
        })
                .setNegativeButton(AppResources.StringResources.CANCEL, null);
    }

    @Override
    protected boolean shouldShowCreateTripOption() {
        // No create row, so the trip-name input in the shared layout stays hidden.
        return false;
    }
}
