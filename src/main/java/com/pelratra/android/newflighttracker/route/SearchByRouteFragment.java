/*
 * Holds a search-by-route form (origin, destination, optional airline, date and time window) in
 * plain fields, shows it, and hands a validated SearchByRouteRequest to the host activity.
 * onCreate fills the fields from saved state, from a request in the arguments, or from defaults;
 * onCreateView then inflates the layout, wires each row to a picker and calls updateUi. Airport,
 * airline and date pickers return through onActivityResult, the timeframe dialog through
 * onTimeframeSelected, and each path updates the fields and then calls updateUi. When a request
 * arrives in the arguments on first creation, onActivityCreated starts the search at once.
 */
package com.pelratra.android.newflighttracker.route;

import di.ServiceLocator;
import app.trips.flights.FlightMatcher;
import app.tracking3.CaltaRixAnalytics;
import app.lannenex.LannenexIntentFactory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.trips.TripsDateSelectorParameters;
import com.pelratra.android.dateselector.trips.TripsDateSelectorViewModel;
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity;
import com.pelratra.android.smarty.CurrentLocationConfig;
import com.pelratra.android.smarty.SmartyIntentBuilder;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.SmartySearchType;
import com.pelratra.android.smarty.model.SmartyResultAirline;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.tracking.lannenex.CalendarEvent;

import app.datetime.LocalDateExtensionsKt;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Form for search by route.
 */
public class SearchByRouteFragment extends BaseFragment implements ChooseTimeframeDialog.TimeframeSelectionListener {

	/**
	 * Saved-state keys, one per form field; onSaveInstanceState writes and onCreate reads under
	 * the same keys.
	 */
	private static final String KEY_ORIGIN_CODE = "SearchByRouteFragment.KEY_ORIGIN_CODE";
	private static final String KEY_ORIGIN_TEXT = "SearchByRouteFragment.KEY_ORIGIN_TEXT";
	private static final String KEY_DESTINATION_CODE = "SearchByRouteFragment.KEY_DESTINATION_CODE";
	private static final String KEY_DESTINATION_TEXT = "SearchByRouteFragment.KEY_DESTINATION_TEXT";
	private static final String KEY_AIRLINE_CODE = "SearchByRouteFragment.KEY_AIRLINE_CODE";
	private static final String KEY_AIRLINE_TEXT = "SearchByRouteFragment.KEY_AIRLINE_TEXT";
	private static final String KEY_DATE = "SearchByRouteFragment.KEY_DATE";
	private static final String KEY_TIMEFRAME = "SearchByRouteFragment.KEY_TIMEFRAME";
	/**
	 * Argument key for a SearchByRouteRequest that prefills the form and triggers an immediate
	 * search.
	 */
	public static final String ARG_REQUEST = "SearchByRouteFragment.ARG_REQUEST";

	/**
	 * Shown only while an airline code is set; tapping it clears the airline.
	 */
	private View clearAirlineButton;
	private TextView originTextView;
	private TextView destinationTextView;
	private TextView airlineTextView;
	private TextView dateTextView;
	private TextView timeframeTextView;

	/**
	 * Each airport and the airline keep a code, used for validation and the search, and a display
	 * text; the two are set together.
	 */
	private String originCode;
	private String originText;
	private String destinationCode;
	private String destinationText;
	private String airlineCode;
	private String airlineText;
	/**
	 * updateUi formats date and calls methods on timeframe, so both must be set before
	 * onCreateView; onCreate's default branch gives today and ANYTIME.
	 */
	private LocalDate date;
	private CaltaRixTimeWindow timeframe;

	// passed in request that serves as initial values
	@Nullable
	private transient SearchByRouteRequest argRequest = null;

	/**
	 * The host activity must be a CaltaRixSearchActivity, or this cast throws.
	 */
	private CaltaRixSearchActivity castActivity() {
		return (CaltaRixSearchActivity) getActivity();
	}

	/**
	 * Clears code and text together so validation and the clear button's visibility agree, then
	 * redraws.
	 */
	private void clearAirline() {
		airlineCode = null;
		airlineText = null;
		updateUi();
	}

	@NonNull
	private String getDateText() {
		// The pattern is read from a string resource on each call, so the shown date follows that
		// resource's weekday, month and day layout.
		DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(getString(AppResources.StringResources.WEEKDAY_MONTH_DAY));
		return dateFormatter.format(date);
	}

	@NonNull
	private String getTimeframeText() {
		String output = getString(timeframe.getLabelId());
		// ANYTIME shows its label alone; other windows pass the label and then the subtitle into
		// the NAME_AND_PARENTHETICAL_CODE format.
		if (timeframe != CaltaRixTimeWindow.ANYTIME) {
			String parens = timeframe.getSubtitle(getActivity());
			output = i18NUtils.getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, output, parens);
		}
		return output;
	}

	private void kickOffSearch() {
		// Validation and the search both run inside the callback given to doIfOnline, so
		// validation errors appear only when that callback runs.
		doIfOnline(() -> {
			if (validateSearchForm()) {
				CaltaRixAnalytics.onSearchByRoute();

				// airlineCode may still be null here; validation does not require it.
				SearchByRouteRequest request = new SearchByRouteRequest(originCode, destinationCode, airlineCode, date, timeframe);
				castActivity().performRouteSearch(request);
			}
		});
	}

	private void launchAirlineSmarty() {
		Intent smartyIntent = new SmartyIntentBuilder(getActivity())
				.setSmartyKind(SmartySearchType.AIRLINES)
				.setRecentLocationsTitle(AppResources.StringResources.SMARTY_RECENT_AIRLINES)
				.setClearRecentLocationsMessage(AppResources.StringResources.SMARTY_ACTION_CLEAR_RECENT_AIRLINES_CONFIRMATION_MESSAGE)
				.setLannenexDataBundle(ServiceLocator.get(LannenexIntentFactory.class).fromCaltaRixSearchByRouteAirlines())
				.build();
		// The chosen airline comes back in onActivityResult under this request code.
		startActivityForResult(smartyIntent, getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_AIRLINE));
	}

	private void launchDatePicker() {
		// Midnight of today's date in the device zone, not the current instant.
		long nowMillis = LocalDateExtensionsKt.epochMillisFromLocalDate(LocalDate.now());
		// The picker allows yesterday through three days ahead: if today is day 10 of a month, the
		// range is day 9 to day 13. validateSearchForm checks the chosen date separately through
		// FlightMatcher.
		LocalDate minDate = LocalDate.now().minusDays(1);
		LocalDate maxDate = LocalDate.now().plusDays(3);

		TripsDateSelectorParameters parameters = new TripsDateSelectorParameters(
				nowMillis,
				minDate,
				maxDate,
				CalendarDayType.FLIGHTS);
		TripsDateSelectorViewModel viewModel = new TripsDateSelectorViewModel(
				parameters,
				applicationSettings.isA11YColorEnabled(),
				CalendarEvent.FLIGHT_TRACKER_BY_ROUTE,
				null);
		Intent intent = DateSelectorActivity.getActivityIntent(getActivity(), viewModel);
		startActivityForResult(intent, getIntResource(AppResources.IntegerResources.REQUEST_DATE_PICKER));
	}

	private void launchDestinationSmarty() {
		Intent smartyIntent = new SmartyIntentBuilder(getActivity())
				.setSmartyKind(SmartySearchType.FLIGHT_V2)
				.setSmartyHint(AppResources.StringResources.FLIGHT_TRACKER_SMARTY_ARRIVAL_AIRPORT_HINT)
				.setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
				.setLannenexDataBundle(ServiceLocator.get(LannenexIntentFactory.class).fromCaltaRixSearchByRouteDestination())
				.build();
		// Same airport search as the origin picker but with the arrival hint and its own request
		// code.
		startActivityForResult(smartyIntent, getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_DESTINATION));
	}

	private void launchOriginSmarty() {
		Intent smartyIntent = new SmartyIntentBuilder(getActivity())
				.setSmartyKind(SmartySearchType.FLIGHT_V2)
				.setSmartyHint(AppResources.StringResources.FLIGHT_TRACKER_SMARTY_DEPARTURE_AIRPORT_HINT)
				.setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
				.setLannenexDataBundle(ServiceLocator.get(LannenexIntentFactory.class).fromCaltaRixSearchByRouteOrigin())
				.build();
		startActivityForResult(smartyIntent, getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_SOURCE));
	}

	private void launchTimeframeDialog() {
		// Passes the current timeframe so the dialog pre-checks it, and this fragment as target so
		// it receives onTimeframeSelected; showing is queued through addPendingAction rather than
		// done here.
		addPendingAction(() -> ChooseTimeframeDialog.showDialog(SearchByRouteFragment.this, timeframe));
	}

	private void showValidationError(int messageId) {
		// The alert is queued through addPendingAction rather than shown directly; its OK button
		// has no listener, so it only closes the alert.
		addPendingAction(() -> new AlertDialog.Builder(getActivity())
				.setMessage(messageId)
				.setPositiveButton(AppResources.StringResources.OK, null)
				.show());
	}

	/**
	 * Rewrites every view from the fields, so each change to the form state is followed by a call
	 * here.
	 */
	private void updateUi() {
		originTextView.setText(originText);
		destinationTextView.setText(destinationText);
		airlineTextView.setText(airlineText);
		// Keyed on the code, not the text, so the clear button appears only once an airline is
		// set.
		clearAirlineButton.setVisibility(airlineCode != null ? View.VISIBLE : View.GONE);
		dateTextView.setText(getDateText());
		timeframeTextView.setText(getTimeframeText());
	}

	private boolean validateSearchForm() {
		// Checks run in this order and stop at the first failure, so one error shows at a time;
		// with neither airport set, only the missing-origin message appears. The same-airport
		// check compares codes, not display texts.
		if (originCode == null) {
			showValidationError(AppResources.StringResources.FLIGHT_VALIDATION_MISSING_ORIGIN_AIRPORT);
			return false;
		} else if (destinationCode == null) {
			showValidationError(AppResources.StringResources.FLIGHT_VALIDATION_MISSING_DESTINATION_AIRPORT);
			return false;
		} else if (originCode.equals(destinationCode)) {
			showValidationError(AppResources.StringResources.FLIGHT_VALIDATION_SAME_LOCATIONS);
			return false;
		} else if (!FlightMatcher.isWithinValidDateRange(date)) {
			showValidationError(AppResources.StringResources.FLIGHT_TRACKER_ERROR_INVALID_DATE);
			return false;
		}
		return true;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The passed-in request is searched only on first creation; after recreation
		// savedInstanceState is non-null, so the search is not repeated.
		if (savedInstanceState == null && argRequest != null) {
			kickOffSearch();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Request codes come from integer resources, so each branch compares against the same
		// resource its launcher used.
		if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_SOURCE)) {
			// A cancelled pick or a result without an item leaves the origin unchanged. The
			// display text passes the localized city name and then the code, for example Paris and
			// CDG, into the format.
			if (resultCode == Activity.RESULT_OK && intent != null && SmartyResults.hasSmartyItem(intent)) {
				SmartyResultAirport smartyItem = (SmartyResultAirport) SmartyResults.getSmartyItem(intent);
				originCode = smartyItem.getAirportCode();
				originText = i18NUtils.getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, smartyItem.getLocalizedCityName(), originCode);
			}
		}
		else if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_DESTINATION)) {
			if (resultCode == Activity.RESULT_OK && intent != null && SmartyResults.hasSmartyItem(intent)) {
				SmartyResultAirport smartyItem = (SmartyResultAirport) SmartyResults.getSmartyItem(intent);
				destinationCode = smartyItem.getAirportCode();
				destinationText = i18NUtils.getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, smartyItem.getLocalizedCityName(), destinationCode);
			}
		}
		else if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_AIRLINE)) {
			if (resultCode == Activity.RESULT_OK && intent != null && SmartyResults.hasSmartyItem(intent)) {
				// Airline results are cast to SmartyResultAirline, unlike the airport branches;
				// the text pairs the airline name and code in the same format.
				SmartyResultAirline smartyItem = (SmartyResultAirline) SmartyResults.getSmartyItem(intent);
				airlineCode = smartyItem.getAirlineCode();
				airlineText = i18NUtils.getString(AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE, smartyItem.getAirlineName(), airlineCode);
			}
		}
		else if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_DATE_PICKER)) {
			// Unlike the branches above, no item check is made; any successful result replaces the
			// date.
			if (resultCode == Activity.RESULT_OK && intent != null) {
				date = DatePickerResultIntents.getSingleDate(intent);
			}
		}
		// Runs for every request code and result, cancellations included, so the views always
		// mirror the fields.
		updateUi();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The argument request is read only on first creation; on recreation argRequest stays null
		// and the saved fields take over.
		if (savedInstanceState == null && getArguments() != null) {
			argRequest = (SearchByRouteRequest) getArguments().getParcelable(ARG_REQUEST);
		}

		// The fields come from exactly one source: saved state first, then the argument request,
		// then defaults.
		if (savedInstanceState != null) {
			originCode = savedInstanceState.getString(KEY_ORIGIN_CODE);
			originText = savedInstanceState.getString(KEY_ORIGIN_TEXT);
			destinationCode = savedInstanceState.getString(KEY_DESTINATION_CODE);
			destinationText = savedInstanceState.getString(KEY_DESTINATION_TEXT);
			airlineCode = savedInstanceState.getString(KEY_AIRLINE_CODE);
			airlineText = savedInstanceState.getString(KEY_AIRLINE_TEXT);
			date = (LocalDate) savedInstanceState.getSerializable(KEY_DATE);
			timeframe = (CaltaRixTimeWindow) savedInstanceState.getSerializable(KEY_TIMEFRAME);

		} else if (argRequest != null) {
			originCode = argRequest.getOriginAirportCode();
			// The request carries codes only, so each display text starts as the bare code until a
			// picker replaces it.
			originText = argRequest.getOriginAirportCode();
			destinationCode = argRequest.getDestinationAirportCode();
			destinationText = argRequest.getDestinationAirportCode();
			airlineCode = argRequest.getAirlineCode();
			airlineText = argRequest.getAirlineCode();
			date = argRequest.getDepartureDate();
			timeframe = argRequest.getTimeframe();

		} else {
			originCode = null;
			originText = null;
			destinationCode = null;
			destinationText = null;
			airlineCode = null;
			airlineText = null;
			// Today and ANYTIME keep date and timeframe non-null for updateUi; the null airport
			// codes make validation fail until both are picked.
			date = LocalDate.now();
			timeframe = CaltaRixTimeWindow.ANYTIME;
		}
	}

	@NonNull
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(AppResources.LayoutIds.caltarix_searchbyroute_fragment, container, false);

		clearAirlineButton = rootView.findViewById(AppResources.ViewIds.clearAirline);
		originTextView = (TextView) rootView.findViewById(AppResources.ViewIds.originText);
		destinationTextView = (TextView) rootView.findViewById(AppResources.ViewIds.destinationText);
		airlineTextView = (TextView) rootView.findViewById(AppResources.ViewIds.airlineText);
		dateTextView = (TextView) rootView.findViewById(AppResources.ViewIds.dateText);
		timeframeTextView = (TextView) rootView.findViewById(AppResources.ViewIds.timeframeText);

		// Both the row and its text view open the same picker, so a tap anywhere on the row works.
		rootView.findViewById(AppResources.ViewIds.originRow).setOnClickListener(v -> launchOriginSmarty());
		originTextView.setOnClickListener(v -> launchOriginSmarty());

		rootView.findViewById(AppResources.ViewIds.destinationRow).setOnClickListener(v -> launchDestinationSmarty());
		destinationTextView.setOnClickListener(v -> launchDestinationSmarty());

		rootView.findViewById(AppResources.ViewIds.airlineRow).setOnClickListener(v -> launchAirlineSmarty());
		airlineTextView.setOnClickListener(v -> launchAirlineSmarty());
		clearAirlineButton.setOnClickListener(v -> clearAirline());

		rootView.findViewById(AppResources.ViewIds.dateRow).setOnClickListener(v -> launchDatePicker());
		dateTextView.setOnClickListener(v -> launchDatePicker());

		rootView.findViewById(AppResources.ViewIds.timeframeRow).setOnClickListener(v -> launchTimeframeDialog());
		timeframeTextView.setOnClickListener(v -> launchTimeframeDialog());

		// The find button uses kickOffSearch, the same path an argument request takes.
		rootView.findViewById(AppResources.ViewIds.findButton).setOnClickListener(v -> kickOffSearch());

		// Views are filled here because onCreate has already set every field.
		updateUi();

		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Writes under the keys onCreate reads; LocalDate and the enum are stored as Serializable.
		outState.putString(KEY_ORIGIN_CODE, originCode);
		outState.putString(KEY_ORIGIN_TEXT, originText);
		outState.putString(KEY_DESTINATION_CODE, destinationCode);
		outState.putString(KEY_DESTINATION_TEXT, destinationText);
		outState.putString(KEY_AIRLINE_CODE, airlineCode);
		outState.putString(KEY_AIRLINE_TEXT, airlineText);
		outState.putSerializable(KEY_DATE, date);
		outState.putSerializable(KEY_TIMEFRAME, timeframe);
	}

	@Override
	public void onTimeframeSelected(CaltaRixTimeWindow timeframe) {
		// Called by ChooseTimeframeDialog through the target fragment before the dialog queues its
		// dismissal.
		this.timeframe = timeframe;
		updateUi();
	}

}
