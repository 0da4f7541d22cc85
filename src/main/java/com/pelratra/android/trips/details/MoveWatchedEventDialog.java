/*
 * Shows a trip-picker dialog for moving a watched event either into an existing trip or into a new
 * trip named by the user. The static entry point packs the trip list and event into the fragment
 * arguments and queues the show as a pending action on the activity. When the dialog is built,
 * onCreateAlertDialog reads the event back, resolves its type label for tracking and sets the
 * titles. The positive button then hands the choice to the hosting TripDetailsActivity.
 */
package com.pelratra.android.trips.details;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.summaries.TripSummary;

import java.util.ArrayList;
import java.util.List;

import app.tracking.events.AppTrackingEvent;

public class MoveWatchedEventDialog extends BaseTripListDialog {

    public static final String TAG = "MoveWatchedEventDialog.TAG";
    private static final String ARG_EVENT_DETAILS = "MoveWatchedEventDialog.ARG_EVENT_DETAILS";

    public static void showWithPendingAction(BaseActivity activity, List<TripSummary> trips, EventDetails eventDetails) {

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // A second dialog is not queued while one tagged with TAG is already in the fragment
        // manager.
        if (findWith(fragmentManager, TAG) == null) {
            Bundle bundle = new Bundle();
            // The trips are copied into a new ArrayList because putParcelableArrayList only
            // accepts an ArrayList.
            bundle.putParcelableArrayList("BaseTripListDialog.ARG_TRIP_SUMMARIES", new ArrayList<>(trips));
            bundle.putParcelable(ARG_EVENT_DETAILS, eventDetails);

            MoveWatchedEventDialog dialog = new MoveWatchedEventDialog();
            dialog.setArguments(bundle);

            activity.addPendingAction(() -> dialog.show(fragmentManager, TAG));
        }
    }

    @Override
    protected void onCreateAlertDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        EventDetails eventDetails = getArguments().getParcelable(ARG_EVENT_DETAILS);

        // The label comes from mapping the event type's enum name onto TripEventType; valueOf
        // throws if no constant has that name, and the label is null when the event or its type is
        // missing.
        final Integer eventTypeLabel = eventDetails != null && eventDetails.getType() != null
                ? TripEventType.valueOf(eventDetails.getType().name()).getLabel()
                : null;

        dialogTitle.setText(R.string.TRIPS_MOVE_WATCHED_EVENT_DIALOG_TITLE);
        dropdownTitle.setText(getString(R.string.TRIPS_MOVE_EVENT_DIALOG_MESSAGE_MOVE_TO));

        builder.setPositiveButton(R.string.TRIPS_MOVE_WATCHED_EVENT_DIALOG_POSITIVE_BUTTON_TXT, (dialogInterface, i) -> {

            // track moving the event
            AppTrackingEvent.MOVE_SAVED_ITEM.trackEvent("event-watched-"
                    + (eventTypeLabel == null ? "" : getString(eventTypeLabel)));

            // The selected spinner position is either the create-trip entry or an existing trip;
            // only the create branch reads the name typed into newTripNameEdit.
            if (!adapter.isCreateTripChosen(tripsSpinner.getSelectedItemPosition())) {
                TripSummary selectedTripSummary = adapter.getItem(tripsSpinner.getSelectedItemPosition());
                // The cast requires the dialog to be hosted by a TripDetailsActivity.
                final TripDetailsActivity activity = (TripDetailsActivity) getActivity();

                activity.onMoveWatchedEventToAnotherTripPressed(selectedTripSummary.getEncodedTripId(), eventDetails);
            } else {
                final TripDetailsActivity activity = (TripDetailsActivity) getActivity();
                activity.onMoveWatchedEventToNewTripPressed(newTripNameEdit.getText().toString(), eventDetails);
            }
        }).setNegativeButton(R.string.CANCEL, null);
    }

    @Override
    protected boolean shouldShowCreateTripOption() {
        // Without this option the create-trip branch of the positive button could not be reached.
        return true;
    }

}
