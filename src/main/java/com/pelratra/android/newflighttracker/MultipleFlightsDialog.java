/*
 * Lets the user pick one flight to track when a search returns several. showDialog copies the
 * flights into the fragment arguments. onCreateDialog reads them back and sorts them with the
 * comparator from ScheduleSortOption.DATETIME_ASCENDING_DEPARTURESTAB. It then builds a
 * single-choice AlertDialog whose rows FlightListAdapter fills through FlightRowHolder. Picking a
 * row passes that flight to the host CaltaRixSearchActivity's startTrackingFlight and dismisses
 * the dialog. Because the list lives in the arguments, a recreated dialog can rebuild it.
 */
package com.pelratra.android.newflighttracker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.image.ImageUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.newflighttracker.schedule.ScheduleSortOption;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import app.datetime.DurationFormatter;
import app.datetime.TimeFormatter;
import di.ServiceLocator;
import caltarix.display.FlightShareText;
import app.preferences.AppPreferences;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lets the user select which flight to track when multiple flights are returned.
 */
public class MultipleFlightsDialog extends DialogFragment {

    private static final String KEY_FLIGHTS = "MultipleFlightsDialog.KEY_FLIGHTS";

    /**
     * Reads the outer flights field, so it works only after onCreateDialog has filled that field.
     */
    private class FlightListAdapter extends BaseAdapter {

        @Override
        public CaltaRixResponse getItem(int position) {
            return flights.get(position);
        }

        @Override
        public int getCount() {
            return flights.size();
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, since the flights carry no id used here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FlightRowHolder holder;
            // Recycled rows keep their holder in the view tag, so views are looked up only once
            // per inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.caltarix_multiple_flights_item, parent, false);
                holder = new FlightRowHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (FlightRowHolder) convertView.getTag();
            }

            holder.bindTo(getItem(position));

            return convertView;
        }

    }

    /**
     * Caches one row's views; flight is the item bound last and is replaced on every bindTo.
     */
    private static class FlightRowHolder {

        private CaltaRixResponse flight;

        private final DurationFormatter durationFormatter;

        private final ImageView logo;
        private final TextView flightNumberView, departureTimeView, originCodeView, arrivalTimeView, overnightWarningView, destinationCodeView;

        private FlightRowHolder(View root) {
            durationFormatter = ServiceLocator.get(DurationFormatter.class);
            logo = (ImageView) root.findViewById(AppResources.ViewIds.logo);
            flightNumberView = (TextView) root.findViewById(AppResources.ViewIds.flightNumber);
            departureTimeView = (TextView) root.findViewById(AppResources.ViewIds.departureTime);
            originCodeView = (TextView) root.findViewById(AppResources.ViewIds.originCode);
            arrivalTimeView = (TextView) root.findViewById(AppResources.ViewIds.arrivalTime);
            overnightWarningView = (TextView) root.findViewById(AppResources.ViewIds.overnightWarning);
            destinationCodeView = (TextView) root.findViewById(AppResources.ViewIds.destinationCode);
        }

        private void bindTo(CaltaRixResponse item) {
            flight = item;

            populateLogo();
            populateFlightNumber();
            populateDepartureTime();
            populateOriginCode();
            populateArrivalTime();
            populateOvernightWarning();
            populateDestinationCode();
        }

        private void populateArrivalTime() {
            arrivalTimeView.setText(TimeFormatter.formatTimeComponent(arrivalTimeView.getContext(), flight.getScheduledArrivalGateDateTime()));
        }

        private void populateDepartureTime() {
            departureTimeView.setText(TimeFormatter.formatTimeComponent(departureTimeView.getContext(), flight.getScheduledDepartureGateDateTime()));
        }

        private void populateDestinationCode() {
            destinationCodeView.setText(flight.getArrivalAirportCode());
        }

        private void populateFlightNumber() {
            flightNumberView.setText(FlightShareText.getAirlineNameAndFlightNumber(flightNumberView.getContext(), flight));
        }

        private void populateLogo() {
            // The logo path goes through AppPreferences.getServerImageUrl before the image is
            // loaded asynchronously.
            ImageUtils.loadImageAsync(
                    logo.getContext(),
                    logo,
                    ServiceLocator.get(AppPreferences.class).getServerImageUrl(flight.getAirlineLogoURL()));
        }

        private void populateOriginCode() {
            originCodeView.setText(flight.getDepartureAirportCode());
        }

        /**
         * Compares only the calendar dates of scheduled departure and arrival. For example,
         * leaving at 23:00 and arriving at 06:00 the next day gives different dates, so the
         * overnight text is shown. Visibility is set in both branches because recycled rows may
         * carry the previous row's state.
         */
        private void populateOvernightWarning() {
            LocalDate departDate = flight.getScheduledDepartureGateDateTime().toLocalDate();
            LocalDate arriveDate = flight.getScheduledArrivalGateDateTime().toLocalDate();
            if (departDate.equals(arriveDate)) {
                overnightWarningView.setVisibility(View.GONE);
            } else {
                CharSequence arriveOvernight = durationFormatter.formatDaysBetweenInOvernights(departDate, arriveDate);
                overnightWarningView.setText(arriveOvernight);
                overnightWarningView.setVisibility(View.VISIBLE);
            }
        }

    }

    public static void showDialog(FragmentManager fragmentManager, List<CaltaRixResponse> flights) {
        Bundle args = new Bundle();
        // Copied into a new ArrayList, which putParcelableArrayList requires; the later in-place
        // sort then changes this copy, not the caller's list.
        args.putParcelableArrayList(KEY_FLIGHTS, new ArrayList<>(flights));
        MultipleFlightsDialog dialog = new MultipleFlightsDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, "MultipleFlightsDialog");
    }

    private List<CaltaRixResponse> flights;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The list from the arguments is sorted in place, so row positions and the index passed to
        // handleSelection refer to the sorted order.
        flights = args.getParcelableArrayList(KEY_FLIGHTS);
        Comparator<CaltaRixResponse> comparator = ScheduleSortOption.DATETIME_ASCENDING_DEPARTURESTAB.getComparator(requireContext());
        Collections.sort(flights, comparator);

        // The title is formatted with the number of flights shown.
        String title = getString(
                AppResources.StringResources.FLIGHT_TRACKER_MULTIPLE_FLIGHTS_TITLE,
                flights.size());

        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setSingleChoiceItems(new FlightListAdapter(), -1, (dialog, which) -> handleSelection(which))
                .create();
    }

    private void handleSelection(int index) {
        // Tracking is skipped when the cast helper yields null, but the dialog is dismissed either
        // way.
        CaltaRixSearchActivity activity = ContextUtils.castContextTo(getActivity(), CaltaRixSearchActivity.class);
        if (activity != null) {
            activity.startTrackingFlight(flights.get(index));
        }
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss() throws after
        // the host's state has been saved.
        dismissAllowingStateLoss();
    }
}
