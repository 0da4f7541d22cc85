/*
 * Collects an airline, a flight number and a departure date for a flight-status search, and hands
 * a SearchByFlightRequest to the host CaltaRixSearchActivity. The airline and date come back from
 * the Smarty picker and DateSelectorActivity through onActivityResult, which stores them in fields
 * and redraws the labels with updateUi. The flight number is read straight from its text view when
 * the search starts. onCreate picks the starting state from saved state, from a request passed as
 * ARG_REQUEST, or from defaults of no airline and today, and onSaveInstanceState writes the same
 * three values back. When a request argument is present on first creation, onActivityCreated
 * starts the search at once, after onCreateView has filled in the flight number, and every search
 * must pass validateSearchForm first.
 */
package com.pelratra.android.newflighttracker.flight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.trips.TripsDateSelectorParameters;
import com.pelratra.android.dateselector.trips.TripsDateSelectorViewModel;
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity;
import com.pelratra.android.smarty.SmartyIntentBuilder;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.SmartySearchType;
import com.pelratra.android.smarty.model.SmartyResultAirline;
import com.pelratra.android.smarty.net.po.PopularFlightDestination;
import com.pelratra.android.tracking.lannenex.CalendarEvent;

import app.tracking3.CaltaRixAnalytics;
import di.ServiceLocator;
import app.trips.flights.FlightMatcher;
import app.lannenex.LannenexIntentFactory;

import app.datetime.LocalDateExtensionsKt;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Fragment for request inputs to start a flight tracker search.
 *
 * @see CaltaRixSearchActivity
 */
public class SearchByFlightFragment extends BaseFragment {

    /**
     * Bundle key under which callers put a Parcelable SearchByFlightRequest in the fragment
     * arguments; onCreate reads it only on first creation.
     */
    public static final String ARG_REQUEST = "SearchByFlightFragment.ARG_REQUEST";

    /**
     * Bundle keys that onSaveInstanceState and onCreate use to save and restore the airline label,
     * airline code and departure date across recreation.
     */
    private static final String KEY_AIRLINE_TEXT = "SearchByFlightFragment.KEY_AIRLINE_TEXT";
    private static final String KEY_AIRLINE_CODE = "SearchByFlightFragment.KEY_AIRLINE_CODE";
    private static final String KEY_DEPARTURE_DATE = "SearchByFlightFragment.KEY_DEPARTURE_DATE";
    /**
     * Max number of days in advance from now to search for a flight.
     */
    private static final int FLIGHT_TRACKER_MAX_DAYS_SEARCH_IN_ADVANCE = 3;

    /**
     * Set only in onCreate when there is no saved state and arguments exist, so after a restore it
     * stays null and onActivityCreated does not run the search again.
     */
    private transient SearchByFlightRequest argRequest = null;

    /**
     * Label shown for the chosen airline; airlineCode is what goes into the request, and a null
     * code makes validation fail with the no-airline error.
     */
    private String airlineText;
    private String airlineCode;
    /**
     * Defaults to today in onCreate; updateUi formats it on every call, so it must be set before
     * the view is created.
     */
    private LocalDate departureDate;

    /**
     * Bound in onCreateView; updateUi and getFlightNumber read them, so neither may run before the
     * view exists.
     */
    private TextView airlineTextView;
    private TextView dateTextView;
    private TextView flightNumberTextView;

    /**
     * Throws ClassCastException if the host is not a CaltaRixSearchActivity; kickOffSearch relies
     * on this cast to deliver the request.
     */
    private CaltaRixSearchActivity castActivity() {
        return (CaltaRixSearchActivity) getActivity();
    }

    /**
     * Read live from the text field rather than kept in a field, so it is not among the values
     * onSaveInstanceState writes; validateSearchForm treats a null result as nothing entered.
     */
    private String getFlightNumber() {
        return StringUtils.trimToNull(flightNumberTextView.getText().toString());
    }

    /**
     * Validation and dispatch run inside the doIfOnline callback. When validation passes, the code
     * records the analytics event, hides the keyboard and builds a request from the current
     * airline code, trimmed flight number and date. When it fails, nothing is sent and a dialog
     * names the first problem.
     */
    private void kickOffSearch() {
        doIfOnline(() -> {
            if (validateSearchForm()) {

                CaltaRixAnalytics.onSearchByFlight();

                ViewExtensionsKt.hideSoftKeyboard(getView());
                SearchByFlightRequest request = new SearchByFlightRequest(airlineCode, getFlightNumber(), departureDate);
                castActivity().performFlightSearch(request);
            }
        });
    }

    /**
     * Opens the airline search with airline-specific recent-list texts and tracking data; the pick
     * returns to onActivityResult under the REQUEST_SMARTY_AIRLINE code.
     */
    private void launchAirlineSmarty() {
        final Intent smartyIntent = new SmartyIntentBuilder(getActivity())
                .setSmartyKind(SmartySearchType.AIRLINES)
                .setRecentLocationsTitle(AppResources.StringResources.SMARTY_RECENT_AIRLINES)
                .setClearRecentLocationsMessage(AppResources.StringResources.SMARTY_ACTION_CLEAR_RECENT_AIRLINES_CONFIRMATION_MESSAGE)
                .setLannenexDataBundle(((LannenexIntentFactory) ServiceLocator.get(LannenexIntentFactory.class)).fromCaltaRixSearchByFlight())
                .build();
        startActivityForResult(smartyIntent, getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_AIRLINE));
    }

    private void launchDatePicker() {
        // The device's current date at its midnight in the device zone, in epoch milliseconds.
        long minDate = LocalDateExtensionsKt.epochMillisFromLocalDate(LocalDate.now());
        // The selectable window runs from yesterday to FLIGHT_TRACKER_MAX_DAYS_SEARCH_IN_ADVANCE
        // days ahead: with the constant at 3, that is today minus 1 through today plus 3, five
        // days in all.
        LocalDate startDate = LocalDate.now().minusDays(1);
        LocalDate endDate = LocalDate.now().plusDays(FLIGHT_TRACKER_MAX_DAYS_SEARCH_IN_ADVANCE);

        TripsDateSelectorParameters parameters = new TripsDateSelectorParameters(
                minDate,
                startDate,
                endDate,
                CalendarDayType.FLIGHTS
        );

        // Adds the accessibility colour setting and the calendar tracking event to the range; the
        // chosen day comes back through onActivityResult under REQUEST_DATE_PICKER.
        TripsDateSelectorViewModel datePickerLaunchModel = new TripsDateSelectorViewModel(
                parameters,
                applicationSettings.isA11YColorEnabled(),
                CalendarEvent.FLIGHT_TRACKER_BY_FLIGHT,
                null);
        startActivityForResult(
                DateSelectorActivity.getActivityIntent(getActivity(), datePickerLaunchModel),
                getIntResource(AppResources.IntegerResources.REQUEST_DATE_PICKER));
    }

    /**
     * The dialog is built inside the action given to addPendingAction, with the given message
     * resource and a single OK button that only dismisses it.
     */
    private void showValidationError(final int stringResId) {
        addPendingAction(() -> new AlertDialog.Builder(getActivity())
                .setMessage(stringResId)
                .setPositiveButton(AppResources.StringResources.OK, null)
                .show());
    }

    /**
     * A null airline label leaves the text view empty; the date is formatted with the
     * weekday-month-day pattern taken from string resources.
     */
    private void updateUi() {
        airlineTextView.setText(airlineText);
        String departureText = DateTimeFormatter.ofPattern(getString(AppResources.StringResources.WEEKDAY_MONTH_DAY)).format(departureDate);
        dateTextView.setText(departureText);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each attempt shows only one
     * dialog: with no airline and no flight number, only the no-airline error appears.
     */
    private boolean validateSearchForm() {
        if (airlineCode == null) {
            showValidationError(AppResources.StringResources.FLIGHT_TRACKER_ERROR_NO_AIRLINE);
            return false;
        }

        if (getFlightNumber() == null) {
            showValidationError(AppResources.StringResources.FLIGHT_TRACKER_ERROR_NO_FLIGHT_NUMBER);
            return false;
        }

        // FlightMatcher, not the picker window, decides the allowed range, so a date that was
        // restored or passed as an argument can still fail here.
        if (!FlightMatcher.isWithinValidDateRange(departureDate)) {
            showValidationError(AppResources.StringResources.FLIGHT_TRACKER_ERROR_INVALID_DATE);
            return false;
        }

        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Searches automatically only on first creation with a request argument; a recreated
        // fragment keeps its restored form and does not search again.
        if (savedInstanceState == null) {
            if (argRequest != null) {
                // Kick off search immediately.
                kickOffSearch();
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An airline pick stores its code and builds the label from the name and code. A
        // popular-destination pick fills the same two fields from its destination airport and city
        // name. A cancelled or empty result keeps the previous values.
        if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_AIRLINE)) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (SmartyResults.hasSmartyItem(data)) {
                    final SmartyResultAirline airlineItem = (SmartyResultAirline) SmartyResults.getSmartyItem(data);
                    airlineCode = airlineItem.getAirlineCode();
                    airlineText = i18NUtils
                            .getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, airlineItem.getAirlineName(), airlineCode);
                } else if (SmartyResults.hasPopularFlightDestinationItem(data)) {
                    final PopularFlightDestination airlineItem = SmartyResults.getPopularFlightDestinationItem(data);
                    airlineCode = airlineItem.getDestinationAirport();
                    airlineText = i18NUtils
                            .getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, airlineItem.getCityName(), airlineCode);
                }
            }
        } else if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_DATE_PICKER)) {
            // A cancelled pick or missing data keeps the previous departure date.
            if (resultCode == Activity.RESULT_OK && data != null) {
                departureDate = DatePickerResultIntents.getSingleDate(data);
            }
        }

        // Labels are redrawn after every result, including cancelled ones and unrelated request
        // codes.
        updateUi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read only on first creation; after a restore, the saved bundle supplies
        // the state instead.
        if (savedInstanceState == null && getArguments() != null) {
            argRequest = getArguments().getParcelable(ARG_REQUEST);
        }

        // Order of precedence: saved state first, then the request argument, otherwise no airline
        // and today's date.
        if (savedInstanceState != null) {
            airlineCode = savedInstanceState.getString(KEY_AIRLINE_CODE);
            airlineText = savedInstanceState.getString(KEY_AIRLINE_TEXT);
            departureDate = (LocalDate) savedInstanceState.getSerializable(KEY_DEPARTURE_DATE);
        } else if (argRequest != null) {
            airlineCode = argRequest.getAirlineCode();
            airlineText = argRequest.getAirlineCode();
            departureDate = argRequest.getDepartureDate();
        } else {
            airlineCode = null;
            airlineText = null;
            departureDate = LocalDate.now();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.LayoutIds.caltarix_searchbyflight_fragment, container, false);

        airlineTextView = (TextView) view.findViewById(AppResources.ViewIds.airlineText);
        flightNumberTextView = (TextView) view.findViewById(AppResources.ViewIds.flightNumberText);
        dateTextView = (TextView) view.findViewById(AppResources.ViewIds.dateText);

        view.findViewById(AppResources.ViewIds.airlineRow).setOnClickListener(v -> launchAirlineSmarty());
        airlineTextView.setOnClickListener(v -> launchAirlineSmarty());
        view.findViewById(AppResources.ViewIds.dateRow).setOnClickListener(v -> launchDatePicker());
        dateTextView.setOnClickListener(v -> launchDatePicker());
        view.findViewById(AppResources.ViewIds.findButton).setOnClickListener(v -> kickOffSearch());

        // The flight number is filled from the argument only on first creation, so a recreated
        // view does not overwrite it with the argument value.
        if (savedInstanceState == null) {
            if (argRequest != null) {
                flightNumberTextView.setText(argRequest.getFlightNumber());
            }
        }

        // Draws the airline and date labels from the state set up in onCreate.
        updateUi();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the three fragment fields are written; argRequest is not, which is why it stays
        // null after a restore.
        super.onSaveInstanceState(outState);

        outState.putString(KEY_AIRLINE_TEXT, airlineText);
        outState.putString(KEY_AIRLINE_CODE, airlineCode);
        outState.putSerializable(KEY_DEPARTURE_DATE, departureDate);
    }
}
