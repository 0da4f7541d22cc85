/*
 * Asks the user to confirm deleting a flight event and tells the hosting
 * TripsFlightEventDetailsActivity which deletion was chosen. showWith stores the departure, the
 * arrival and the single-leg flag in the arguments, and onCreateDialog words the custom layout
 * from them. For a multi-leg event it reveals the radio buttons, so the user can pick one leg or
 * all legs. The Delete button then calls either the activity's single-leg callback or its all-legs
 * callback, depending on the one-leg radio button.
 */
package com.pelratra.android.trips.events;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;

public class DeleteFlightEventDialogFragment extends DialogFragment {

    private static final String TAG = "DeleteFlightEventDialogFragment.TAG";
    private static final String EXTRA_DEPARTURE_PLACE = "DeleteFlightEventDialogFragment.EXTRA_DEPARTURE_PLACE";
    private static final String EXTRA_ARRIVAL_PLACE = "DeleteFlightEventDialogFragment.EXTRA_ARRIVAL_PLACE";
    private static final String EXTRA_EVENT_HAS_ONLY_ONE_LEG = "DeleteFlightEventDialogFragment.EXTRA_EVENT_HAS_ONLY_ONE_LEG";

    public static void showWith(FragmentManager fragmentManager, String departurePlace, String arrivalPlace,
                                boolean isEventHasOnlyOneLeg) {
        DeleteFlightEventDialogFragment dialog = new DeleteFlightEventDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_DEPARTURE_PLACE, departurePlace);
        bundle.putString(EXTRA_ARRIVAL_PLACE, arrivalPlace);
        bundle.putBoolean(EXTRA_EVENT_HAS_ONLY_ONE_LEG, isEventHasOnlyOneLeg);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Arguments are read without a null check, so the dialog must be created through showWith.
        String departure = getArguments().getString(EXTRA_DEPARTURE_PLACE);
        String arrival = getArguments().getString(EXTRA_ARRIVAL_PLACE);
        boolean hasOnlyOneLeg = getArguments().getBoolean(EXTRA_EVENT_HAS_ONLY_ONE_LEG);

        View dialogLayout = inflater.inflate(AppResources.LayoutIds.trips_delete_flight_event_dialog, null);
        TextView mainTextView = dialogLayout.findViewById(AppResources.ViewIds.title);
        RadioButton onlyOneLegRadioButton = dialogLayout.findViewById(AppResources.ViewIds.rbOnlyOneLeg);
        View radioButtonsLayout = dialogLayout.findViewById(AppResources.ViewIds.radioButtonsLayout);

        // Single-leg case: the title format is filled with the route. For example, departure "A"
        // and arrival "B" both appear in the title. The radio group is left as inflated.
        if (hasOnlyOneLeg) {
            mainTextView.setText(getString(AppResources.StringIds.TRIPS_DELETE_FLIGHT_EVENT_WITH_SINGLE_LEG_DIALOG_TITLE, departure, arrival));
        } else {
            // Multi-leg case: the title is generic, and the one-leg option's text carries the
            // route instead.
            mainTextView.setText(getString(AppResources.StringIds.TRIPS_DELETE_SINGLE_FLIGHT_LEG_DIALOG_TITLE1));
            onlyOneLegRadioButton.setText(getString(AppResources.StringIds.TRIPS_DELETE_FLIGHT_EVENT_DIALOG_ONLY_ONE_LEG_OPTION, departure, arrival));
            radioButtonsLayout.setVisibility(View.VISIBLE);
        }

        // The host must be a TripsFlightEventDetailsActivity, otherwise this cast throws
        // ClassCastException.
        TripsFlightEventDetailsActivity activity = (TripsFlightEventDetailsActivity) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogLayout);
        builder.setPositiveButton(AppResources.StringIds.TRIPS_EDITING_BUTTON_DELETE, (dialog, which) -> {
            // The checked state is read when Delete is pressed, not when the dialog is built. If
            // the one-leg option is not checked, all legs are deleted.
            if (onlyOneLegRadioButton.isChecked()) {
                activity.onDeleteFlightSingleLegConfirmed();
            } else {
                activity.onDeleteAllFlightEventLegsConfirmed();
            }
        });
        builder.setNegativeButton(AppResources.StringIds.CANCEL, null);

        return builder.create();
    }
}
