/*
 * Prompts for a booking confirmation number for one trip event and reports it to the host
 * activity. show stores the event id in the arguments; onCreateDialog takes it from the saved
 * state when the fragment is recreated, and onSaveInstanceState writes it back. On Save, the
 * entered text and the id go to the activity, which onAttach requires to implement
 * BookingConfirmationNumberListener.
 */
package com.pelratra.android.trips.details;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;

public class ConfirmationNumberPromptDialogFragment extends DialogFragment {
    private static final String KEY_EVENT_ID = "ConfirmationNumberPromptDialogFragment.KEY_EVENT_ID";

    /**
     * Fragment tag that show uses when adding the dialog.
     */
    public static String TAG = "com.pelratra.android.trips.details.TripSavedEventsFragment.TAG_MARK_AS_BOOKED_DIALOG";

    public interface BookingConfirmationNumberListener {
        void onBookingConfirmationNumberSelected(String confirmationNumber, Integer clickedTripEventId);
    }

    private Integer eventId;

    private BookingConfirmationNumberListener confirmationNumberListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement the listener.
        confirmationNumberListener = (BookingConfirmationNumberListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // First creation reads the id from the arguments; after recreation the saved state holds
        // the value written by onSaveInstanceState.
        if (savedInstanceState == null) {
            eventId = getArguments().getInt(KEY_EVENT_ID);
        } else {
            eventId = savedInstanceState.getInt(KEY_EVENT_ID);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflatedView = inflater.inflate(AppResources.LayoutIds.sfl_confirmation_number_prompt_dialog_layout, null, false);
        final EditText confirmationNumberEdit = (EditText) inflatedView.findViewById(AppResources.ViewIds.confirmationNumber);
        builder.setView(inflatedView)
            .setPositiveButton(AppResources.StringResources.TRIPS_EDITING_BUTTON_SAVE, (dialog, id) -> {
                // The text is read when Save is tapped, so it may be empty; no trimming or check
                // is done before it is passed on.
                String confirmationNumber = confirmationNumberEdit.getText().toString();
                confirmationNumberListener.onBookingConfirmationNumberSelected(confirmationNumber, eventId);
            })
            .setNegativeButton(AppResources.StringResources.CANCEL, null);

        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_EVENT_ID, eventId);
    }

    public static void show(FragmentManager fragmentManager, int eventId) {
        ConfirmationNumberPromptDialogFragment fragment = new ConfirmationNumberPromptDialogFragment();
        Bundle extras = new Bundle();
        extras.putInt(KEY_EVENT_ID, eventId);
        fragment.setArguments(extras);
        fragment.show(fragmentManager, TAG);
    }
}
