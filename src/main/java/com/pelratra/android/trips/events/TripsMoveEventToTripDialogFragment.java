/*
 * Asks the user which trip to move an event into: an existing trip picked from a spinner, or a new
 * one named in a text field. When a transit leg is given, it also asks whether to move only that
 * leg or all flights. showWith passes the trip list and the leg through fields, not arguments, so
 * after recreation they stay null until bindSummaries and bindLeg are called again on the dialog
 * that findWith returns. Until then a null trip list shows a progress view. The title, leg number,
 * tracking label and selected trip id go through saved state, and the positive button reports the
 * choice to the hosting activity as a TripPickListener.
 */
package com.pelratra.android.trips.events;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.summaries.TripSummary;

import java.util.ArrayList;
import java.util.List;

import di.ServiceLocator;

public class TripsMoveEventToTripDialogFragment extends DialogFragment {

    /**
     * Tag shared by showWith and findWith to place and locate the dialog.
     */
    private static final String TAG = "TripsMoveEventToTripDialogFragment.TAG";

    /**
     * Saved-state keys. The selected trip id is stored as null when the create-new row is
     * selected.
     */
    private static final String KEY_SELECTED_TRIP_ID = "TripsMoveEventToTripDialogFragment.KEY_SELECTED_TRIP_ID";
    private static final String KEY_SELECTED_LEG_NUM = "TripsMoveEventToTripDialogFragment.KEY_SELECTED_LEG_NUM";
    private static final String KEY_DIALOG_TITLE = "TripsMoveEventToTripDialogFragment.KEY_DIALOG_TITLE";
    private static final String KEY_TRACKING_LABEL = "TripsMoveEventToTripDialogFragment.KEY_TRACKING_LABEL";

    /**
     * Callbacks to the hosting activity. The legNum variants are used only when the current-leg
     * option is checked, and the others otherwise.
     */
    public interface TripPickListener {

        void onTripPickedForSaving(String selectedTripId);

        void onTripPickedForSaving(String selectedTripId, int legNum);

        void onCreateNewTripPickedForSaving(String newTripName);

        void onCreateNewTripPickedForSaving(String newTripName, int legNum);
    }

    /**
     * Shows the dialog with no leg, so the leg choice is hidden and legNum is 0.
     */
    public static void showWith(FragmentManager fm, List<TripSummary> tripSummaries, String title, String trackingLabel) {
        showWith(fm, tripSummaries, null, 0, title, trackingLabel);
    }

    public static void showWith(FragmentManager fm, List<TripSummary> tripSummaries,
                                TransitLeg leg, int legNum, String title, String trackingLabel) {
        // The fields are set directly before show, so onCreateDialog finds them on first creation
        // but not after the fragment is recreated.
        TripsMoveEventToTripDialogFragment tripsAddEventDialogFragment = new TripsMoveEventToTripDialogFragment();
        tripsAddEventDialogFragment.tripSummaries = tripSummaries;
        tripsAddEventDialogFragment.currentLeg = leg;
        tripsAddEventDialogFragment.legNum = legNum;
        tripsAddEventDialogFragment.dialogTitle = title;
        tripsAddEventDialogFragment.trackingLabel = trackingLabel;
        tripsAddEventDialogFragment.show(fm, TAG);
    }

    /**
     * Returns null when the manager holds no fragment with TAG.
     */
    public static TripsMoveEventToTripDialogFragment findWith(FragmentManager fm) {
        return (TripsMoveEventToTripDialogFragment) fm.findFragmentByTag(TAG);
    }

    private View progress;
    private View content;
    private TextView dialogTitleTextView;
    private Spinner tripsSpinner;
    private TripSummaryAdapter adapter;
    private TextInputLayout newTripNameLayout;
    private TextInputEditText newTripNameEdit;
    private View selectLegsLayout;
    private View allFlightsLayout;
    private RadioButton allFlightsRadioButton;
    private View currentLegLayout;
    private TextView currentLegTextView;
    private RadioButton currentLegRadioButton;

    /**
     * True only when the dialog was created from saved state. It makes bindSummaries restore the
     * saved selection and keeps setupChooseLegsLayout from forcing the default radio button.
     */
    private boolean isResumed;
    /**
     * Encoded trip id restored from saved state. Null means the create-new row, or that there was
     * no saved state.
     */
    private String selectedTripId;
    private int legNum;
    private String dialogTitle;
    private List<TripSummary> tripSummaries;
    private TransitLeg currentLeg;
    private String trackingLabel;

    /**
     * Null summaries show the progress view and hide the content. Otherwise the adapter's list is
     * replaced, the spinner reselects a restored choice, and the name input follows the current
     * selection.
     */
    public void bindSummaries(List<TripSummary> summaries) {
        tripSummaries = summaries;
        if (summaries == null) {
            progress.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        }
        else {
            TripSummaryAdapter.getTripSummaries(adapter).clear();
            TripSummaryAdapter.getTripSummaries(adapter).addAll(summaries);
            adapter.notifyDataSetChanged();

            if (isResumed) {
                // getPosition returns the create-new row for a null id and -1 for an id that is no
                // longer in the list, in which case the spinner keeps its position. For example,
                // with three trips and a saved null id, position 3 (create new) is selected.
                int selectedPosition = adapter.getPosition(selectedTripId);
                if (selectedPosition >= 0) {
                    tripsSpinner.setSelection(selectedPosition);
                }
            }
            // The name input is shown only when the create-new row is the current selection.
            adjustTripNameInputVisibility(adapter.isCreateTripChosen(tripsSpinner.getSelectedItemPosition()));

            progress.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until a trip list is bound.
     */
    private void adjustTripNameInputVisibility(boolean newTripShouldBeCreated) {
        if (tripSummaries != null) {
            newTripNameLayout.setVisibility(newTripShouldBeCreated ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stores the leg, sets the radio listeners and fills in or hides the leg section. A null leg
     * hides that section.
     */
    public void bindLeg(TransitLeg leg, int legNumber) {
        currentLeg = leg;
        legNum = legNumber;
        setupLegsListeners();
        setupChooseLegsLayout(leg);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A non-null saved state marks a recreated dialog. The selected trip, title, leg number
        // and tracking label are restored from it, while tripSummaries and currentLeg stay null
        // because they are never saved.
        isResumed = savedInstanceState != null;
        selectedTripId = savedInstanceState == null ? null : savedInstanceState.getString(KEY_SELECTED_TRIP_ID);
        if (savedInstanceState != null) {
            legNum = savedInstanceState.getInt(KEY_SELECTED_LEG_NUM);
            dialogTitle = savedInstanceState.getString(KEY_DIALOG_TITLE);
            trackingLabel = savedInstanceState.getString(KEY_TRACKING_LABEL);
        }

        // Inflated with no parent because AlertDialog.Builder.setView attaches the view.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.trips_move_event_dialog, null);
        // Views must be found and the adapter created before bindSummaries and bindLeg, which use
        // them.
        findViews(rootView);
        setupSpinner();
        dialogTitleTextView.setText(dialogTitle);
        bindSummaries(tripSummaries);
        bindLeg(currentLeg, legNum);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);

        // A null item means the create-new row, and the new trip name is passed as typed. The host
        // activity is cast to TripPickListener, so a host that doesn't implement it causes a
        // ClassCastException on confirm.
        builder.setPositiveButton(R.string.TRIPS_MOVE_EVENT_CONFIRMATION_BUTTON_TITLE, (dialog, which) -> {
            final TripPickListener listener = (TripPickListener) getActivity();
            boolean currentLegOptionSelected = currentLegRadioButton.isChecked();
            TripSummary summary = adapter.getItem(tripsSpinner.getSelectedItemPosition());
            if (summary == null) {
                if (currentLegOptionSelected) {
                    listener.onCreateNewTripPickedForSaving(newTripNameEdit.getText().toString(), legNum);
                }
                else {
                    listener.onCreateNewTripPickedForSaving(newTripNameEdit.getText().toString());
                }
            }
            else {
                String encodedTripId = summary.getEncodedTripId();
                if (currentLegOptionSelected) {
                    listener.onTripPickedForSaving(encodedTripId, legNum);
                }
                else {
                    listener.onTripPickedForSaving(encodedTripId);
                }
            }
        });
        // A null listener makes Cancel simply dismiss the dialog.
        builder.setNegativeButton(R.string.CANCEL, null);
        return builder.create();
    }

    private void findViews(View root) {
        progress = root.findViewById(R.id.progress);
        content = root.findViewById(R.id.content);
        dialogTitleTextView = (TextView) root.findViewById(R.id.dialogTitle);
        tripsSpinner = (Spinner) root.findViewById(R.id.tripsSpinner);
        newTripNameLayout = (TextInputLayout) root.findViewById(R.id.newTripNameLayout);
        newTripNameEdit = (TextInputEditText) root.findViewById(R.id.newTripNameEdit);
        selectLegsLayout = root.findViewById(R.id.selectLegsLayout);
        allFlightsLayout = root.findViewById(R.id.allFlightsLayout);
        allFlightsRadioButton = (RadioButton) root.findViewById(R.id.allFlightsRadioButton);
        currentLegLayout = root.findViewById(R.id.currentLegLayout);
        currentLegTextView = (TextView) root.findViewById(R.id.currentLegTextView);
        currentLegRadioButton = (RadioButton) root.findViewById(R.id.currentLegRadioButton);
    }

    /**
     * The adapter also serves as the item-selected listener, which toggles the new-trip name
     * field.
     */
    private void setupSpinner() {
        adapter = new TripSummaryAdapter();
        tripsSpinner.setAdapter(adapter);
        tripsSpinner.setOnItemSelectedListener(adapter);
    }

    /**
     * A null leg hides the whole leg choice. Otherwise the label shows the departure city of the
     * first segment and the arrival city of the last. Each comes from the raw address through
     * getFlightCityName when one is present, or from the place name otherwise, so a two-segment
     * leg shows only its two ends.
     */
    private void setupChooseLegsLayout(TransitLeg leg) {
        if (leg == null) {
            selectLegsLayout.setVisibility(View.GONE);
        }
        else {
            // All flights is checked by default only on first creation, so a restored dialog does
            // not have its default reapplied.
            if (!isResumed) {
                allFlightsRadioButton.setChecked(true);
            }
            TransitTravelSegment firstSegment = leg.getFirstSegment();
            String fromCityName = firstSegment.getDeparturePlace().getRawAddress() != null ?
                    TripUtils.getFlightCityName(firstSegment.getDeparturePlace().getRawAddress()) :
                    firstSegment.getDeparturePlace().getName();
            TransitTravelSegment lastSegment = leg.getLastSegment();
            String toCityName = lastSegment.getArrivalPlace().getRawAddress() != null ?
                    TripUtils.getFlightCityName(lastSegment.getArrivalPlace().getRawAddress()) :
                    lastSegment.getArrivalPlace().getName();
            StringResources stringResources = ServiceLocator.get(StringResources.class);
            currentLegTextView.setText(stringResources.getString(R.string.TRIPS_MOVE_EVENT_MOVE_CURRENT_LEG_OPTION_CITY_NAMES, fromCityName, toCityName));
            selectLegsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The two radio buttons are kept mutually exclusive by hand: checking one unchecks the other,
     * and a click on either row checks that row's button. Neither row's click unchecks a button,
     * so once one is checked a choice stays made.
     */
    private void setupLegsListeners() {
        currentLegRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                allFlightsRadioButton.setChecked(false);
            }
        });

        allFlightsRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                currentLegRadioButton.setChecked(false);
            }
        });

        currentLegLayout.setOnClickListener(v -> {
            if (!currentLegRadioButton.isChecked()) {
                currentLegRadioButton.setChecked(true);
            }
        });

        allFlightsLayout.setOnClickListener(v -> {
            if (!allFlightsRadioButton.isChecked()) {
                allFlightsRadioButton.setChecked(true);
            }
        });
    }

    /**
     * tripSummaries and currentLeg are not written here, so callers must rebind them through
     * findWith after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_DIALOG_TITLE, dialogTitle);
        outState.putInt(KEY_SELECTED_LEG_NUM, legNum);
        outState.putString(KEY_TRACKING_LABEL, trackingLabel);
        // The create-new row gives a null item and so a null id, which getPosition maps back to
        // that row on restore.
        TripSummary summary = adapter.getItem(tripsSpinner.getSelectedItemPosition());
        outState.putString(KEY_SELECTED_TRIP_ID, summary == null ? null : summary.getEncodedTripId());
    }

    /**
     * Lists every trip, followed by one create-new row at position tripSummaries.size(), for which
     * getItem returns null.
     */
    private class TripSummaryAdapter extends BaseAdapter implements SpinnerAdapter, AdapterView.OnItemSelectedListener {

        private static final int TYPE_TRIP_ROW = 0;
        private static final int TYPE_CREATE_NEW = 1;

        private List<TripSummary> tripSummaries = new ArrayList<>();

        @Override
        public int getCount() {
            // The extra row is the create-new row. With no trips the count is 1 and only that row
            // exists.
            return tripSummaries.size() + 1;
        }

        @Override
        public TripSummary getItem(int position) {
            return isCreateTripChosen(position) ? null : tripSummaries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getView(R.layout.trips_move_event_trip_selected_item, position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(R.layout.trips_move_event_trip_dropdown_item, position, convertView, parent);
        }

        /**
         * Both layouts must have a TextView root, because the recycled or newly inflated view is
         * cast to TextView. Trip rows show the trip name, and the last row shows the create-new
         * title.
         */
        private View getView(int layoutId, int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            }
            if (getItemViewType(position) == TYPE_TRIP_ROW) {
                TripSummary tripSummary = tripSummaries.get(position);
                TextView tripNameTextView = (TextView) convertView;
                tripNameTextView.setText(tripSummary.getTripName());
            }
            else {
                TextView createNewTripTextView = (TextView) convertView;
                createNewTripTextView.setText(getString(R.string.TRIPS_MOVE_EVENT_CREATE_NEW_TRIP_TITLE));
            }
            return convertView;
        }

        @Override
        public int getItemViewType(int position) {
            // For example, with two trips, positions 0 and 1 are trip rows and position 2 is the
            // create-new row.
            return position == tripSummaries.size() ? TYPE_CREATE_NEW : TYPE_TRIP_ROW;
        }

        /**
         * Maps an encoded trip id to its row. Null gives the create-new row, a matching id gives
         * its index, and an unknown id gives -1.
         */
        public int getPosition(String tripId) {
            if (tripId != null) {
                for (int i = 0; i < tripSummaries.size(); ++i) {
                    if (tripId.equals(tripSummaries.get(i).getEncodedTripId())) {
                        return i;
                    }
                }
            }
            else {
                return tripSummaries.size();
            }
            return -1;
        }

        public boolean isCreateTripChosen(int position) {
            int itemViewType = getItemViewType(position);
            return itemViewType == TYPE_CREATE_NEW;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            boolean isCreateTripChosen = isCreateTripChosen(position);
            adjustTripNameInputVisibility(isCreateTripChosen);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            //ignore
        }

        static List<TripSummary> getTripSummaries(TripSummaryAdapter self) {
            //A get-method to allow restricted access from outer class
            return self.tripSummaries;
        }
    }
}
