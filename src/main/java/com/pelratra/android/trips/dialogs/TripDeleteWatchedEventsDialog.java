/*
 * Shows a confirmation dialog whose positive button hands a list of event ids back to the hosting
 * activity. newInstance packs the title, message, action label and ids into the fragment
 * arguments. onCreateDialog reads them back into fields and builds a branded alert. The positive
 * button casts the activity to WatchedEventsDeletionListener, so the host activity must implement
 * it or the click throws ClassCastException. Cancel goes through the base class
 * CancelClickListener under this class's TAG.
 */
package com.pelratra.android.trips.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.BrandedAlertDialog;

import java.util.ArrayList;

public class TripDeleteWatchedEventsDialog extends TripsBaseDialogFragment {

    private static final String ARG_EVENT_IDS = "TripDeleteWatchedEventsDialog.ARG_EVENT_IDS";

    public static final String TAG = "TripDeleteWatchedEventsDialog.TAG";

    private ArrayList<Integer> eventIds;

    public interface WatchedEventsDeletionListener {
        void onWatchedEventsDeletionConfirmed(ArrayList<Integer> eventIds);
    }

    /**
     * eventIds is stored as given; if it is null, the listener later receives null.
     */
    public static TripDeleteWatchedEventsDialog newInstance(String title, String message, String action, ArrayList<Integer> eventIds) {
        final TripDeleteWatchedEventsDialog dialog = new TripDeleteWatchedEventsDialog();

        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_ACTION, action);
        args.putIntegerArrayList(ARG_EVENT_IDS, eventIds);
        dialog.setArguments(args);

        dialog.setShowsDialog(true);

        return dialog;
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        // Values come from the arguments bundle, which the fragment keeps across recreation, so a
        // rebuilt dialog shows the same text and ids.
        eventIds = getArguments().getIntegerArrayList(ARG_EVENT_IDS);
        action = getArguments().getString(ARG_ACTION);
        title = getArguments().getString(ARG_TITLE);
        message = getArguments().getString(ARG_MESSAGE);

        BrandedAlertDialog.BrandedAlertDialogBuilder alertBuilder = new BrandedAlertDialog.BrandedAlertDialogBuilder(getActivity());
        alertBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(action, (dialog, which) -> ((WatchedEventsDeletionListener) getActivity()).onWatchedEventsDeletionConfirmed(eventIds))
                .setNegativeButton(AppResources.StringResources.CANCEL, new CancelClickListener(TAG));

        return alertBuilder.create();
    }
}
