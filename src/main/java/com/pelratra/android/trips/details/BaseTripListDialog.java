/*
 * Base dialog that lists trip summaries in a spinner, optionally followed by a create-new-trip
 * row, and shows a trip-name input only while that row is selected. onCreateDialog inflates the
 * shared layout, binds its views, loads the summaries from the fragment arguments into
 * TripSpinnerAdapter, then hands the AlertDialog.Builder to the subclass through
 * onCreateAlertDialog to add titles and buttons. The adapter is also the spinner's selection
 * listener, so each selection change calls toggleTripNameInput. Subclasses decide whether the
 * create row exists through shouldShowCreateTripOption, and read the chosen trip through adapter
 * and tripsSpinner.
 */
package com.pelratra.android.trips.details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.models.summaries.TripSummary;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTripListDialog extends DialogFragment {
    /**
     * Bundle key under which callers must store an ArrayList of TripSummary before the dialog is
     * created; onCreateDialog reads it with getParcelableArrayList.
     */
    protected static final String ARG_TRIP_SUMMARIES = "BaseTripListDialog.ARG_TRIP_SUMMARIES";
    /**
     * Holds the list from the arguments once setupSpinner runs; toggleTripNameInput changes
     * visibility only while this is non-null.
     */
    protected List<TripSummary> summaries;
    protected TripSpinnerAdapter adapter;
    protected Spinner tripsSpinner;
    protected TextView dropdownTitle;
    protected TextView dialogTitle;
    protected View newTripNameLayout;
    protected EditText newTripNameEdit;

    /**
     * Inner, non-static adapter so it can call the fragment's getString,
     * shouldShowCreateTripOption and toggleTripNameInput. Trip rows take positions 0 to size-1;
     * when the create option is on, one extra row follows at position size.
     */
    protected class TripSpinnerAdapter extends BaseAdapter implements SpinnerAdapter, AdapterView.OnItemSelectedListener {
        private static final int TYPE_TRIP_ROW = 0;
        private static final int TYPE_CREATE_NEW = 1;
        private List<TripSummary> tripSummaries = new ArrayList<>();

        @Override
        public TripSummary getItem(int position) {
            // Returns null for the create row, so callers must check isCreateTripChosen or null
            // before using the result.
            return isCreateTripChosen(position) ? null : tripSummaries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            // Example: three trips with the create option on give a count of 4, with position 3 as
            // the create row; with it off the count is 3 and position 3 is never requested.
            return tripSummaries.size() + (shouldShowCreateTripOption() ? 1 : 0);
        }

        // the row right after the last trip is the "create new trip" option
        @Override
        public int getItemViewType(int position) {
            return position == tripSummaries.size() ? TYPE_CREATE_NEW : TYPE_TRIP_ROW;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getView(AppResources.LayoutIds.trips_move_event_trip_selected_item, position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(AppResources.LayoutIds.trips_move_event_trip_dropdown_item, position, convertView, parent);
        }

        /**
         * Shared by the selected-item and dropdown paths; the layout root must be a TextView
         * because the new or recycled view is cast to one for both row kinds.
         */
        private View getView(@LayoutRes int layoutRes, int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflate only when there is no view to reuse; false keeps the parent from
                // attaching it, since the adapter returns it instead.
                convertView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            }

            // Trip rows show the trip name, the create row shows the fixed localized title.
            if (getItemViewType(position) == TYPE_TRIP_ROW) {
                TripSummary tripSummary = tripSummaries.get(position);
                ((TextView) convertView).setText(tripSummary.getTripName());
            } else {
                ((TextView) convertView).setText(getString(AppResources.StringResources.TRIPS_MOVE_EVENT_CREATE_NEW_TRIP_TITLE));
            }

            return convertView;
        }

        public boolean isCreateTripChosen(int position) {
            return getItemViewType(position) == TYPE_CREATE_NEW;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // no-op
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Runs on each selection change, so the name input follows whichever row is selected.
            toggleTripNameInput(isCreateTripChosen(position));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(AppResources.LayoutIds.base_trip_list_dialog, null);

        // Views must be bound before setupSpinner, which uses tripsSpinner and, through
        // toggleTripNameInput, newTripNameLayout.
        findViews(dialogView);
        summaries = new ArrayList<>();
        setupSpinner(getArguments().getParcelableArrayList(ARG_TRIP_SUMMARIES));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        // The subclass hook runs after the spinner is filled, so it can use the adapter and views
        // when wiring buttons.
        onCreateAlertDialog(builder, savedInstanceState);

        return builder.create();
    }


    protected abstract void onCreateAlertDialog(AlertDialog.Builder alertDialogBuilder, Bundle savedInstanceState);

    private void findViews(View dialogView) {
        tripsSpinner = (Spinner) dialogView.findViewById(AppResources.ViewIds.tripsSpinner);
        dropdownTitle = (TextView) dialogView.findViewById(AppResources.ViewIds.dropdownMenuTitle);
        dialogTitle = (TextView) dialogView.findViewById(AppResources.ViewIds.dialogTitle);
        newTripNameLayout = dialogView.findViewById(AppResources.ViewIds.newTripNameLayout);
        newTripNameEdit = (EditText) dialogView.findViewById(AppResources.ViewIds.newTripNameEdit);
    }

    private void toggleTripNameInput(boolean show) {
        if (summaries != null) {
            int visibility = show ? View.VISIBLE : View.GONE;
            newTripNameLayout.setVisibility(visibility);
        }
    }

    protected abstract boolean shouldShowCreateTripOption();

    /**
     * Returns null when no fragment is registered under key; a fragment of another type under that
     * tag raises ClassCastException.
     */
    protected static BaseTripListDialog findWith(FragmentManager fragmentManager, String key) {
        Fragment fragment = fragmentManager.findFragmentByTag(key);
        return (BaseTripListDialog) fragment;
    }

    private void setupSpinner(ArrayList<TripSummary> tripList) {
        summaries = tripList;
        adapter = new TripSpinnerAdapter();
        // addAll copies the elements into the adapter's own list, so later changes to summaries do
        // not show in the spinner.
        adapter.tripSummaries.addAll(tripList);
        tripsSpinner.setAdapter(adapter);
        tripsSpinner.setOnItemSelectedListener(adapter);
        // Sets the initial visibility of the name input from the current selection instead of
        // waiting for the listener callback.
        toggleTripNameInput(adapter.isCreateTripChosen(tripsSpinner.getSelectedItemPosition()));
    }
}
