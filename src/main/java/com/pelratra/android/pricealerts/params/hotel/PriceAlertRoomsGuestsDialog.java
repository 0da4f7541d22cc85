/*
 * Shows a dialog with plus and minus buttons for the number of rooms and guests on a hotel price
 * alert. The current HotelsPTCData lives in the ptcData field. Each click replaces it with the
 * result of the matching increment or decrement call and then refreshes the screen. updateUi
 * enables or greys out each button by trying its operation and catching IllegalStateException,
 * redraws the counts and sends the data to the target fragment. Changes are therefore reported on
 * every click rather than on a confirm, and the data survives recreation through the saved
 * instance state.
 */
package com.pelratra.android.pricealerts.params.hotel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.search.hotels.model.HotelsPTCData;

import java.util.ArrayList;

public class PriceAlertRoomsGuestsDialog extends DialogFragment {

    @FunctionalInterface
    public interface RoomsGuestsListener {

        void onRoomsGuestsChanged(HotelsPTCData ptcData);
    }

    private static final String KEY_PTC_DATA = "WatchlistRoomsGuestsDialog.KEY_PTC_DATA";

    /**
     * Count labels and the four step buttons. findViews binds them from the inflated layout before
     * the listeners or updateUi use them.
     */
    private TextView roomsText;
    private TextView decrementRooms;
    private TextView incrementRooms;
    private TextView guestsText;
    private TextView decrementGuests;
    private TextView incrementGuests;

    /**
     * Current rooms and guests. Each successful step replaces this object rather than editing it,
     * and onSaveInstanceState saves it.
     */
    private HotelsPTCData ptcData;

    /**
     * When a step throws IllegalStateException, the handler logs the exception and keeps the old
     * data; a step that succeeds is stored and shown at once.
     */
    private void assignListeners() {
        decrementRooms.setOnClickListener(v -> {
            try {
                ptcData = ptcData.decrementRooms();
                updateUi();
            } catch (IllegalStateException ex) {
                AppLog.crashlytics(ex);
            }
        });

        incrementRooms.setOnClickListener(v -> {
            try {
                ptcData = ptcData.incrementRooms();
                updateUi();
            } catch (IllegalStateException ex) {
                AppLog.crashlytics(ex);
            }
        });

        // The guest buttons step the adult count; children cannot be edited here.
        decrementGuests.setOnClickListener(v -> {
            try {
                ptcData = ptcData.decrementAdults();
                updateUi();
            } catch (IllegalStateException ex) {
                AppLog.crashlytics(ex);
            }
        });

        incrementGuests.setOnClickListener(v -> {
            try {
                ptcData = ptcData.incrementAdults();
                updateUi();
            } catch (IllegalStateException ex) {
                AppLog.crashlytics(ex);
            }
        });
    }

    private void findViews(View view) {
        roomsText = (TextView) view.findViewById(AppResources.id.roomsText);
        decrementRooms = (TextView) view.findViewById(AppResources.id.decrementRooms);
        incrementRooms = (TextView) view.findViewById(AppResources.id.incrementRooms);

        guestsText = (TextView) view.findViewById(AppResources.id.guestsText);
        decrementGuests = (TextView) view.findViewById(AppResources.id.decrementGuests);
        incrementGuests = (TextView) view.findViewById(AppResources.id.incrementGuests);
    }

    /**
     * Packs a copy of the data into the arguments and shows the dialog; changes are reported to
     * the target fragment later rather than returned here.
     */
    public static void showDialog(Fragment fragment, HotelsPTCData ptcData) {

        final PriceAlertRoomsGuestsDialog dialog = new PriceAlertRoomsGuestsDialog();
        dialog.setTargetFragment(fragment, -1);

        Bundle arguments = new Bundle();
        //The children list is cleared; only rooms and guests are kept.
        HotelsPTCData ptcDataToSaveToArgs = new HotelsPTCData(ptcData.getRoomCount(), ptcData.getGuestCount(), 0, new ArrayList<>()).ensureConsistentState();
        arguments.putParcelable(KEY_PTC_DATA, ptcDataToSaveToArgs);
        dialog.setArguments(arguments);

        dialog.show(fragment.getFragmentManager(), "WatchlistRoomsGuestsDialog");
    }

    private void updateUi() {

        // Enabled buttons use the brand color and disabled ones use dark gray.
        int hasIndicatorColor = ContextCompat.getColor(getContext(), AppResources.color.text_brand);
        int noIndicatorColor = ContextCompat.getColor(getContext(), AppResources.color.text_darkgray);

        boolean canDecrementRooms = true;
        // Calls the step only to see whether it throws; the returned value is discarded.
        try {
            ptcData.decrementRooms();
        } catch (IllegalStateException e) {
            canDecrementRooms = false;
        }

        decrementRooms.setEnabled(canDecrementRooms);
        decrementRooms.setTextColor(canDecrementRooms ? hasIndicatorColor : noIndicatorColor);

        boolean canIncrementRooms = true;
        try {
            ptcData.incrementRooms();
        } catch (IllegalStateException e) {
            canIncrementRooms = false;
        }

        incrementRooms.setEnabled(canIncrementRooms);
        incrementRooms.setTextColor(canIncrementRooms ? hasIndicatorColor : noIndicatorColor);

        boolean canDecrementGuests = true;
        try {
            ptcData.decrementAdults();
        } catch (IllegalStateException e) {
            canDecrementGuests = false;
        }

        decrementGuests.setEnabled(canDecrementGuests);
        decrementGuests.setTextColor(canDecrementGuests ? hasIndicatorColor : noIndicatorColor);

        boolean canIncrementGuests = true;
        try {
            ptcData.incrementAdults();
        } catch (IllegalStateException e) {
            canIncrementGuests = false;
        }

        incrementGuests.setEnabled(canIncrementGuests);
        incrementGuests.setTextColor(canIncrementGuests ? hasIndicatorColor : noIndicatorColor);

        // getQuantityString picks the plural form by count and formats the text with that same
        // count, so 1 room and 3 rooms get different wording.
        roomsText.setText(getResources().getQuantityString(AppResources.plurals.NUMBER_OF_ROOMS, ptcData.getRoomCount(), ptcData.getRoomCount()));
        // The guest label shows the adult count, which is what the guest buttons change.
        guestsText.setText(getResources().getQuantityString(AppResources.plurals.NUMBER_OF_GUESTS, ptcData.getAdultCount(), ptcData.getAdultCount()));

        // Notifies the target on every refresh, including the first one in onCreateDialog, so the
        // target also receives the unchanged data when the dialog opens.
        if (getTargetFragment() instanceof RoomsGuestsListener) {
            ((RoomsGuestsListener) getTargetFragment()).onRoomsGuestsChanged(ptcData);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved state takes precedence over the arguments so edits survive recreation; with
        // neither, a fallback object is built from -1 values passed through ensureConsistentState.
        if (savedInstanceState != null) {
            ptcData = savedInstanceState.getParcelable(KEY_PTC_DATA);
        } else if (getArguments() != null && getArguments().containsKey(KEY_PTC_DATA)) {
            ptcData = getArguments().getParcelable(KEY_PTC_DATA);
        } else {
            ptcData = new HotelsPTCData(-1, -1, -1, new ArrayList<>()).ensureConsistentState();
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with no parent because the AlertDialog places the view itself.
        View view = inflater.inflate(AppResources.layout.pricealert_addalert_roomsguests_dialog, null);

        // Order matters: the listeners and updateUi use the view fields, which stay null until
        // findViews runs.
        findViews(view);
        assignListeners();
        updateUi();

        //@formatter:off
        return new AlertDialog.Builder(getActivity())
            .setView(view)
            .create();
            //@formatter:on
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back first in onCreateDialog when the dialog is recreated.
        outState.putParcelable(KEY_PTC_DATA, ptcData);
    }
}
