/*
 * Builds and submits a flight price alert from a form. The criteria live in fields that onCreate
 * restores from saved state or fills with defaults, and updateUi and its per-row helpers copy them
 * into the views. Tapping a row opens a dialog or an activity. The choice comes back through a
 * dialog listener or through onActivityResult, which stores the value and redraws only the rows it
 * touches. The add button either starts sign-in, when alerts are gated and the user is signed out,
 * or runs createAlert. createAlert sends one of three request shapes to PriceAlertsService, chosen
 * by pageType.
 */
package com.pelratra.android.pricealerts.params;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.jakewharton.rxbinding4.view.RxView;
import com.pelratra.android.core.util.BundleUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.flights.FlightDateSelectorParameters;
import com.pelratra.android.dateselector.flights.FlightDateSelectorViewModel;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent;
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass;
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest;
import com.pelratra.android.pricealerts.model.PriceAlertFrequency;
import com.pelratra.android.pricealerts.model.PriceAlertRegion;
import com.pelratra.android.pricealerts.model.PriceAlertTimeFrame;
import com.pelratra.android.pricealerts.params.flight.PriceAlertFlightType;
import com.pelratra.android.pricealerts.params.flight.PriceAlertNonstopOnlyDialog;
import com.pelratra.android.pricealerts.params.flight.PriceAlertPageTypeDialog;
import com.pelratra.android.pricealerts.params.flight.PriceAlertTimeframeDialog;
import com.pelratra.android.pricealerts.params.flight.PriceAlertTopCitiesDialog;
import com.pelratra.android.pricealerts.params.flight.PriceAlertTravelersCabinDialog;
import com.pelratra.android.pricealerts.service.PriceAlertsService;
import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.smarty.CurrentLocationConfig;
import com.pelratra.android.smarty.SmartyIntentBuilder;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.SmartySearchType;
import com.pelratra.android.smarty.model.SmartyDefaults;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.tracking.lannenex.CalendarEvent;
import com.pelratra.android.common.data.tracking.TrackingCategory;

import app.tracking4.TrackingEvent;
import app.tracking4.UserConditionTracker;
import app.datetime.LocalDateExtensionsKt;
import di.ServiceLocator;
import app.pricealerts.PriceAlertHelper;
import app.lannenex.LannenexIntentFactory;
import viewmodel.ViewModelHelper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

/**
 * Implements each dialog's callback interface, so a dialog shown with this fragment as its
 * argument can report the user's choice back. Each callback writes one or two fields and then
 * redraws the rows that depend on them.
 */
public class PriceAlertAddFlightAlertFragment extends BaseFragment implements PriceAlertPageTypeDialog.OnPageTypeSelectedListener,
        PriceAlertTopCitiesDialog.OnTopCitySelectedListener,
        PriceAlertTimeframeDialog.OnTimeframeSelectedListener,
        PriceAlertNonstopOnlyDialog.OnNonstopOnlyChangedListener,
        PriceAlertTravelersCabinDialog.TravelersCabinListener {

    @NonNull
    private final PriceAlertHelper priceAlertsAppUtils = ServiceLocator.get(PriceAlertHelper.class);

    @NonNull
    private final CurrencyRepository currencyRepository = ServiceLocator.get(CurrencyRepository.class);

    @NonNull
    private final UserConditionTracker appRatingConditionTracker = ServiceLocator.get(UserConditionTracker.class);

    /**
     * Registered in the constructor because androidx requires result launchers to be registered
     * before the fragment is created. The sign-in flow started in gateAlertOrCreateAlert reports
     * back through it.
     */
    @NonNull
    private final ActivityResultLauncher<Intent> loginIntentResultLauncher;

    /**
     * Bundle keys shared by onSaveInstanceState and the restore branch of onCreate, one per
     * criteria field. Both sides must use the same key. A value that is not found comes back null,
     * and onCreate supplies a fallback for only topCity, timeframe and cabinClass.
     */
    private static final String KEY_PAGE_TYPE = "WatchlistAddFlightAlertFragment.KEY_PAGE_TYPE";
    private static final String KEY_ORIGIN = "WatchlistAddFlightAlertFragment.KEY_ORIGIN";
    private static final String KEY_DESTINATION = "WatchlistAddFlightAlertFragment.KEY_DESTINATION";
    private static final String KEY_TOP_CITY = "WatchlistAddFlightAlertFragment.KEY_TOP_CITY";
    private static final String KEY_DEPART_DATE = "WatchlistAddFlightAlertFragment.KEY_DEPART_DATE";
    private static final String KEY_RETURN_DATE = "WatchlistAddFlightAlertFragment.KEY_RETURN_DATE";
    private static final String KEY_TIMEFRAME = "WatchlistAddFlightAlertFragment.KEY_TIMEFRAME";
    private static final String KEY_NONSTOP_ONLY = "WatchlistAddFlightAlertFragment.KEY_NONSTOP_ONLY";
    private static final String KEY_TRAVELERS_COUNT = "WatchlistAddFlightAlertFragment.KEY_TRAVELERS_COUNT";
    private static final String KEY_CABIN_CLASS = "WatchlistAddFlightAlertFragment.KEY_CABIN_CLASS";
    private static final String KEY_MAXIMUM_PRICE = "WatchlistAddFlightAlertFragment.KEY_MAXIMUM_PRICE";

    private View pageTypeRow;
    private TextView pageTypeText;
    private View originRow;
    private TextView originText;
    private View destinationRow;
    private TextView destinationText;
    private TextInputLayout datesRow;
    private TextView datesText;
    private View nonstopRow;
    private TextView nonstopText;
    private View travelersCabinRow;
    private TextView travelersCabinText;
    private TextInputLayout priceTextInputLayout;
    private TextView priceText;
    private TextView addButton;

    /**
     * Form state. pageType decides which other fields matter. TOP_CITIES uses topCity in place of
     * destination. The two exact-date types use departDate, returnDate, travelersCount and
     * cabinClass. The other types use timeframe.
     */
    private PriceAlertFlightType pageType;
    private FlightSearchAirportParams origin;
    private FlightSearchAirportParams destination;
    private PriceAlertRegion topCity;
    private LocalDate departDate;
    private LocalDate returnDate;
    private PriceAlertTimeFrame timeframe;
    private boolean nonstopOnly;
    private AbstractPTCParams travelersCount;
    private PriceAlertCabinClass cabinClass;
    /**
     * Saved and restored with the other fields, but the create methods read the price text field
     * directly and do not read this value.
     */
    private Integer maximumPrice;

    /**
     * Obtained in onCreate and used here just to launch sign-in when alert creation is gated.
     */
    private PriceAlertSignInLauncher priceAlertAddFlightAlertViewModel;

    private final AppConfig appConfig;

    public PriceAlertAddFlightAlertFragment() {
        // Canceled results, and RESULT_OK without data, create nothing, so the user has to tap the
        // add button again.
        loginIntentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                createAlert();
            }
        });
        appConfig = ServiceLocator.get(AppConfig.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only looks up the views here. Listeners, the button text and the first full redraw are
        // set up in onActivityCreated.
        View view = inflater.inflate(AppResources.LayoutIds.pricealert_addalert_flight_fragment, container, false);

        pageTypeRow = view.findViewById(AppResources.ViewIds.pageTypeRow);
        pageTypeText = view.findViewById(AppResources.ViewIds.pageTypeText);
        originRow = view.findViewById(AppResources.ViewIds.originRow);
        originText = view.findViewById(AppResources.ViewIds.originText);
        destinationRow = view.findViewById(AppResources.ViewIds.destinationRow);
        destinationText = view.findViewById(AppResources.ViewIds.destinationText);
        datesRow = view.findViewById(AppResources.ViewIds.datesRow);
        datesText = view.findViewById(AppResources.ViewIds.datesText);
        nonstopRow = view.findViewById(AppResources.ViewIds.nonstopRow);
        nonstopText = view.findViewById(AppResources.ViewIds.nonstopText);
        travelersCabinRow = view.findViewById(AppResources.ViewIds.travelersCabinRow);
        travelersCabinText = view.findViewById(AppResources.ViewIds.travelersCabinText);
        priceTextInputLayout = view.findViewById(AppResources.ViewIds.priceRow);
        priceText = view.findViewById(AppResources.ViewIds.priceText);
        addButton = view.findViewById(AppResources.ViewIds.addButton);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each row and its text view get the same handler, so a tap on either one opens the same
        // picker.
        pageTypeRow.setOnClickListener(v -> openPageType());
        pageTypeText.setOnClickListener(v -> openPageType());
        originRow.setOnClickListener(v -> openOrigin());
        originText.setOnClickListener(v -> openOrigin());
        destinationRow.setOnClickListener(v -> openDestination());
        destinationText.setOnClickListener(v -> openDestination());
        datesRow.setOnClickListener(v -> openDates());
        datesText.setOnClickListener(v -> openDates());
        nonstopRow.setOnClickListener(v -> openNonstop());
        nonstopText.setOnClickListener(v -> openNonstop());
        travelersCabinRow.setOnClickListener(v -> openTravelersCabin());
        travelersCabinText.setOnClickListener(v -> openTravelersCabin());

        addButton.setText(PriceAlertTrackingEvent.ADD_ALERT_BUTTON.getMessage());
        // throttleFirst passes the first click and drops any further clicks for one second, so a
        // quick double tap sends one request. The error consumer logs the failure so the stream
        // has an error handler.
        addSubscription(
                RxView.clicks(addButton)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(
                        it -> gateAlertOrCreateAlert(),
                        RxUtils.rx3LogExceptions()
                    )
        );

        // The first full redraw. The helpers dereference pageType, origin and destination, and,
        // for exact-date types, departDate and travelersCount, so onCreate must have set them.
        updateUi();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        priceAlertAddFlightAlertViewModel = ViewModelHelper.getViewModel(this, PriceAlertSignInLauncher.class);

        // Restore path. A field whose key is absent becomes null, except topCity, timeframe and
        // cabinClass, which fall back to WORLD_CITIES, ANYTIME and the default cabin class for
        // this context.
        if (savedInstanceState != null) {
            pageType = BundleUtils.getEnum(savedInstanceState, KEY_PAGE_TYPE, PriceAlertFlightType.class);
            origin = savedInstanceState.getParcelable(KEY_ORIGIN);
            destination = savedInstanceState.getParcelable(KEY_DESTINATION);
            topCity = BundleUtils.getEnum(savedInstanceState, KEY_TOP_CITY, PriceAlertRegion.class);
            if (topCity == null) {
                topCity = PriceAlertRegion.WORLD_CITIES;
            }
            departDate = BundleUtils.getLocalDate(savedInstanceState, KEY_DEPART_DATE);
            returnDate = BundleUtils.getLocalDate(savedInstanceState, KEY_RETURN_DATE);
            timeframe = BundleUtils.getEnum(savedInstanceState, KEY_TIMEFRAME, PriceAlertTimeFrame.class);
            if (timeframe == null) {
                timeframe = PriceAlertTimeFrame.ANYTIME;
            }
            // Bundle.getBoolean returns false when the key is absent, which matches the
            // fresh-state default.
            nonstopOnly = savedInstanceState.getBoolean(KEY_NONSTOP_ONLY);
            travelersCount = savedInstanceState.getParcelable(KEY_TRAVELERS_COUNT);
            cabinClass = BundleUtils.getEnum(savedInstanceState, KEY_CABIN_CLASS, PriceAlertCabinClass.class);
            if (cabinClass == null) {
                cabinClass = PriceAlertDefaults.getDefaultCabinClass(getContext());
            }
            maximumPrice = BundleUtils.getInteger(savedInstanceState, KEY_MAXIMUM_PRICE);
        } else {
            // Fresh state starts as a lowest-fares alert with no maximum price.
            Context context = getContext();
            pageType = PriceAlertFlightType.LOWEST_FARES;
            origin = PriceAlertDefaults.getDefaultOrigin(context);
            destination = PriceAlertDefaults.getDefaultDestination(context);
            // If the default destination has a null or empty airport code, SmartyDefaults supplies
            // a destination airport instead. This gives the destination row and the requests an
            // airport to use.
            if (TextUtils.isEmpty(destination.getAirportCode())) {
                SmartyResultAirport destinationAirport = SmartyDefaults.defaultDestination(context);
                destination = FlightSearchAirportParams.Builder.buildFrom(destinationAirport);
            }
            topCity = PriceAlertRegion.WORLD_CITIES;
            // Both default dates are computed from the origin, so they have to come after origin
            // is assigned.
            departDate = PriceAlertDefaults.getDefaultDepartDate(context, origin);
            returnDate = PriceAlertDefaults.getDefaultReturnDate(context, origin);
            timeframe = PriceAlertTimeFrame.ANYTIME;
            nonstopOnly = false;
            travelersCount = PriceAlertDefaults.getDefaultTravelersPtcParam(context);
            cabinClass = PriceAlertDefaults.getDefaultCabinClass(context);
            maximumPrice = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Mirrors the restore branch of onCreate field for field. A field added to the form needs
        // a key, a put here and a get there.
        BundleUtils.putEnum(outState, KEY_PAGE_TYPE, pageType);
        outState.putParcelable(KEY_ORIGIN, origin);
        outState.putParcelable(KEY_DESTINATION, destination);
        BundleUtils.putEnum(outState, KEY_TOP_CITY, topCity);
        BundleUtils.putLocalDate(outState, KEY_DEPART_DATE, departDate);
        BundleUtils.putLocalDate(outState, KEY_RETURN_DATE, returnDate);
        BundleUtils.putEnum(outState, KEY_TIMEFRAME, timeframe);
        outState.putBoolean(KEY_NONSTOP_ONLY, nonstopOnly);
        outState.putParcelable(KEY_TRAVELERS_COUNT, travelersCount);
        BundleUtils.putEnum(outState, KEY_CABIN_CLASS, cabinClass);
        BundleUtils.putInteger(outState, KEY_MAXIMUM_PRICE, maximumPrice);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes are read from integer resources and compared on every result. Origin and
        // destination results share handleSmartyResult, which tells them apart by code again. A
        // result that is canceled or has no data leaves every field unchanged.
        if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_SOURCE)
                || requestCode == getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_DESTINATION)) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleSmartyResult(requestCode, data);
            }
        } else if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_DATE_PICKER) && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                handleCalendarResult(data);
            }
        }
    }

    @Override
    public void onPageTypeSelected(PriceAlertFlightType pageType) {
        this.pageType = pageType;
        // Changing the type changes the destination text, the dates text and hint, and whether the
        // travelers row is visible, so every row is redrawn.
        updateUi();
    }

    @Override
    public void onTopCitySelected(PriceAlertRegion topCity) {
        this.topCity = topCity;
        // Only the destination row shows the region, so only that row is redrawn.
        updateDestinationUi();
    }

    @Override
    public void onTimeframeSelected(PriceAlertTimeFrame timeframe) {
        this.timeframe = timeframe;
        // The timeframe is shown only for types without exact dates, and updateDatesUi picks the
        // right text.
        updateDatesUi();
    }

    @Override
    public void onNonstopOnlyChanged(boolean nonstopOnly) {
        this.nonstopOnly = nonstopOnly;
        updateNonstopOnlyUi();
    }

    @Override
    public void onTravelersCabinChanged(AbstractPTCParams travelers, PriceAlertCabinClass cabinClass) {
        travelersCount = travelers;
        this.cabinClass = cabinClass;
        updateTravelersCabinUi();
    }

    /**
     * The two types that carry specific dates, traveler counts and a cabin class.
     */
    private boolean isExactDatesAlertSelected() {
        return pageType == PriceAlertFlightType.EXACT_DATES_ROUND_TRIP || pageType == PriceAlertFlightType.EXACT_DATES_ONE_WAY;
    }

    private void updateUi() {
        updatePageTypeUi();
        updateOriginUi();
        updateDestinationUi();
        updateDatesUi();
        updateNonstopOnlyUi();
        updateTravelersCabinUi();
        updatePriceUi();
    }

    private void updatePageTypeUi() {
        // getTabTitleId supplies a string resource id, so setText(int) resolves it.
        pageTypeText.setText(pageType.getTabTitleId());
    }

    private void updateOriginUi() {
        originText.setText(origin.getDisplayName());
    }

    private void updateDestinationUi() {
        // For TOP_CITIES the row shows the selected region. The stored destination is kept and
        // shows again if the type changes away from TOP_CITIES.
        if (pageType == PriceAlertFlightType.TOP_CITIES) {
            destinationText.setText(priceAlertsAppUtils.toHumanString(topCity));
        } else {
            destinationText.setText(destination.getDisplayName());
        }
    }

    private void updateDatesUi() {
        // Formats with a pattern read from resources, so the date layout follows the app's
        // strings. departDate must be non-null here. The hint is cleared for dates and set to the
        // leaving header for a timeframe.
        if (isExactDatesAlertSelected()) {
            DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(getString(AppResources.StringResources.WEEKDAY_MONTH_DAY));
            String departText = dateFormatter.format(departDate);
            // A one-way alert shows only the departure date, even if a return date is still stored
            // from an earlier round-trip choice.
            if (returnDate != null && pageType == PriceAlertFlightType.EXACT_DATES_ROUND_TRIP) {
                String returnText = dateFormatter.format(returnDate);
                datesText.setText(getString(com.pelratra.android.appbase.AppResources.AppBaseStrings.DATE_RANGE, departText, returnText));
            } else {
                datesText.setText(departText);
            }
            datesRow.setHint(null);
        } else {
            datesRow.setHint(getString(AppResources.StringResources.PRICE_ALERTS_FLIGHT_LEAVING_HEADER));
            datesText.setText(priceAlertsAppUtils.toHumanString(timeframe));
        }
    }

    private void updateNonstopOnlyUi() {
        // Both branches pass string resource ids, not text.
        nonstopText.setText(nonstopOnly ? AppResources.StringResources.PRICE_ALERTS_NONSTOP_ONLY : AppResources.StringResources.PRICE_ALERTS_ALL_FLIGHTS);
    }

    private void updateTravelersCabinUi() {
        // The row is hidden for types without exact dates because those requests carry no traveler
        // counts or cabin. For example, a total of 3 selects the plural form for 3 and is also
        // passed as its format argument. That string is then joined with the cabin name through
        // the COMMA_SEPARATED format.
        if (isExactDatesAlertSelected()) {
            int totalPassengers = travelersCount.getTotal();
            String travelers = getResources().getQuantityString(AppResources.PluralResourceIds.NUMBER_OF_TRAVELERS, totalPassengers, totalPassengers);
            String cabin = priceAlertsAppUtils.toHumanString(cabinClass);
            travelersCabinText.setText(getString(AppResources.StringResources.COMMA_SEPARATED, travelers, cabin));
            travelersCabinRow.setVisibility(View.VISIBLE);
        } else {
            travelersCabinRow.setVisibility(View.GONE);
        }
    }

    private void updatePriceUi() {
        // Called only from updateUi, so a change of currency appears after the next full redraw.
        String currencySymbol = currencyRepository.getSelectedCurrency().getSymbol();
        priceTextInputLayout.setSuffixText(StringUtils.fromHtml(currencySymbol));
    }

    private void handleSmartyResult(int requestCode, @NonNull Intent data) {
        // The picker result carries either an airport or a search-history entry. The airport is
        // checked first, and if neither is present nothing changes.
        SmartyResultAirport airport = (SmartyResultAirport) SmartyResults.getSmartyItem(data);
        AccountHistoryFlightSearch regionSearchHistory = SmartyResults.getFlightSearchHistory(data);
        if (airport != null) {
            FlightSearchAirportParams airportParams = FlightSearchAirportParams.Builder.buildFrom(airport);
            if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_SOURCE)) {
                origin = airportParams;
                updateOriginUi();
                // A new origin can move the earliest allowed date, so the stored dates are clamped
                // against it. For example, with an earliest date of day E, a departure of E-3
                // becomes E and a departure of E+2 stays. A null return date stays null.
                departDate = validateDate(departDate, origin);
                returnDate = returnDate != null ? validateDate(returnDate, origin) : null;
                updateDatesUi();
            } else {
                destination = airportParams;
                updateDestinationUi();
            }
        } else if (regionSearchHistory != null) {
            // A history entry replaces the origin, destination, dates, travelers and cabin in one
            // step. The return date is the last leg's departure for a round trip and null
            // otherwise. pageType is not changed, so the full redraw shows the new values under
            // the current type.
            origin = regionSearchHistory.getFirstLeg().getOriginAirportParams();
            destination = regionSearchHistory.getFirstLeg().getDestinationAirportParams();
            departDate = validateDate(regionSearchHistory.getFirstLeg().getDepartureDate(), origin);
            returnDate = regionSearchHistory.isRoundTrip() ? validateDate(regionSearchHistory.getLastLeg().getDepartureDate(), origin) : null;
            travelersCount = regionSearchHistory.getOptions().getPtcParams();
            cabinClass = PriceAlertCabinClass.fromFlightCabinClass(regionSearchHistory.getOptions().getCabinClass());
            updateUi();
        }
    }

    private void handleCalendarResult(@NonNull Intent data) {
        // Dates are taken as the calendar returns them and are not passed through validateDate.
        // The calendar is opened with the same earliest date as its lower bound.
        departDate = DatePickerResultIntents.getRangeStart(data);
        returnDate = DatePickerResultIntents.getRangeEnd(data);
        updateDatesUi();
    }

    private void openPageType() {
        // Reports back through onPageTypeSelected, because this fragment is the listener passed to
        // the dialog.
        PriceAlertPageTypeDialog.showDialog(this, pageType);
    }

    private void openOrigin() {
        startActivityForResult(getSmartyIntent(true), getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_SOURCE));
    }

    private void openDestination() {
        if (pageType == PriceAlertFlightType.TOP_CITIES) {
            PriceAlertTopCitiesDialog.showDialog(this, topCity);
        } else {
            // Any type other than TOP_CITIES picks an airport, and the result arrives in
            // onActivityResult under the destination request code.
            startActivityForResult(getSmartyIntent(false), getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_DESTINATION));
        }
    }

    private void openDates() {
        if (isExactDatesAlertSelected()) {
            boolean isOneWayExactDate = pageType == PriceAlertFlightType.EXACT_DATES_ONE_WAY;
            // The calendar gets departDate as the range start and this value as the range end.
            // Without a return date, a departure on day D gives an end of D+1.
            LocalDate startDate = returnDate;
            if (startDate == null) {
                startDate = departDate.plusDays(1);
            }
            Intent intent = createDateSelectorIntent(startDate, isOneWayExactDate);
            startActivityForResult(intent, getIntResource(AppResources.IntegerResources.REQUEST_DATE_PICKER));
        } else {
            // Types without exact dates choose a timeframe instead of calendar dates, and the
            // choice returns through onTimeframeSelected.
            PriceAlertTimeframeDialog.showDialog(this, timeframe);
        }
    }

    private void openNonstop() {
        PriceAlertNonstopOnlyDialog.showDialog(this, nonstopOnly);
    }

    private void openTravelersCabin() {
        PriceAlertTravelersCabinDialog.showDialog(this, travelersCount, cabinClass);
    }

    private void gateAlertOrCreateAlert() {
        // When gating is on and the user is signed out, no alert is created here. It is created
        // later by the launcher callback, after sign-in returns RESULT_OK with data. Otherwise
        // createAlert is handed to doIfOnline.
        if (appConfig.Feature_Gate_Price_Alerts() && !loginController.isUserSignedIn()) {
            priceAlertAddFlightAlertViewModel.launchSignInWhenPriceAlertClicked(
                    loginIntentResultLauncher,
                    ContextUtils.castContextTo(getContext(), BaseActivity.class)
            );
        } else {
            doIfOnline(this::createAlert);
        }
    }

    private void createAlert() {
        // Each of the four flight types maps to one request shape, and any other value raises
        // AssertionError. The user-condition event fires after whichever create method ran has
        // returned.
        switch (pageType) {
        case LOWEST_FARES:
            createLowestFaresAlert();
            break;
        case TOP_CITIES:
            createTopCitiesAlert();
            break;
        case EXACT_DATES_ROUND_TRIP:
        case EXACT_DATES_ONE_WAY:
            createExactDatesAlert();
            break;
        default:
            throw new AssertionError("pageType must be one of the above");
        }
        appRatingConditionTracker.triggerUserCondition(TrackingEvent.CREATED_PRICE_ALERT, TrackingCategory.UNKNOWN);
    }

    private void createLowestFaresAlert() {
        // Lowest-fares request: origin and destination codes, the nonstop flag and the timeframe,
        // with no dates or travelers. Like the other two shapes, it uses WEEKLY frequency and the
        // selected currency code, and derives the maximum price from the raw price text.
        PriceAlertsService.addAlert(new PriceAlertCreationRequest(
                isUserLoggedIn(),
                PriceAlertFrequency.WEEKLY,
                currencyRepository.getSelectedCurrencyCode(),
                origin.getAirportCode(),
                destination.getAirportCode(),
                nonstopOnly,
                timeframe,
                priceAlertsAppUtils.generateMaximumPriceValue(priceText.getText().toString())
        ));
    }

    private void createTopCitiesAlert() {
        // Top-cities request: the region takes the place of a destination airport code.
        PriceAlertsService.addAlert(new PriceAlertCreationRequest(
                isUserLoggedIn(),
                PriceAlertFrequency.WEEKLY,
                currencyRepository.getSelectedCurrencyCode(),
                origin.getAirportCode(),
                nonstopOnly,
                timeframe,
                topCity,
                priceAlertsAppUtils.generateMaximumPriceValue(priceText.getText().toString())
        ));
    }

    private void createExactDatesAlert() {
        // Exact-dates request: the return date is sent for round trips and null for one-way, even
        // if one is stored. The one-way flag is derived from the same pageType. Each passenger
        // category is sent as its own count, followed by the cabin class.
        PriceAlertCreationRequest priceAlertRequest = new PriceAlertCreationRequest(
                isUserLoggedIn(),
                PriceAlertFrequency.WEEKLY,
                currencyRepository.getSelectedCurrencyCode(),
                origin.getAirportCode(),
                destination.getAirportCode(),
                departDate,
                pageType == PriceAlertFlightType.EXACT_DATES_ROUND_TRIP ? returnDate : null,
                pageType == PriceAlertFlightType.EXACT_DATES_ONE_WAY,
                nonstopOnly,
                travelersCount.getAdultsCount(),
                travelersCount.getStudentsCount(),
                travelersCount.getSeniorsCount(),
                travelersCount.getYouthsCount(),
                travelersCount.getChildrenCount(),
                travelersCount.getSeatInfantsCount(),
                travelersCount.getLapInfantsCount(),
                cabinClass,
                priceAlertsAppUtils.generateMaximumPriceValue(priceText.getText().toString())
        );
        PriceAlertsService.addAlert(priceAlertRequest);
    }

    private Intent getSmartyIntent(boolean sourceField) {
        // The class name is used as the screen tag. sourceField selects the origin or destination
        // variant of the Lannenex bundle, and the same builder settings apply to both.
        String screenTag = getClass().getName();
        Bundle lannenex;
        if (sourceField) {
            lannenex = ServiceLocator.get(LannenexIntentFactory.class).fromUnknownVerticalOrigin(screenTag);
        } else {
            lannenex = ServiceLocator.get(LannenexIntentFactory.class).fromUnknownVerticalDestination(screenTag);
        }

        // Flight picker that resolves the current location immediately and offers search history
        // without multi-city entries. A chosen history entry comes back as the
        // AccountHistoryFlightSearch that handleSmartyResult reads by its first and last legs.
        return new SmartyIntentBuilder(getActivity())
                .setSmartyKind(SmartySearchType.FLIGHT_V2)
                .setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
                .setSearchHistoryEnabled(true)
                .setHideMulticityHistory(true)
                .setLannenexDataBundle(lannenex)
                .build();
    }

    private Intent createDateSelectorIntent(LocalDate selectRangeEndDate, boolean isOneWay) {
        Context context = getContext();

        // Null-safe, so a missing origin or destination passes a null code to the calendar instead
        // of throwing.
        String departureAirportCode = origin != null ? origin.getAirportCode() : null;
        String arrivalAirportCode = destination != null ? destination.getAirportCode() : null;
        String googleAnalyticsTabName = null;
        // openDates is the only caller and it calls only for exact-date types, so one of these
        // branches sets the tab name there.
        if (pageType == PriceAlertFlightType.EXACT_DATES_ONE_WAY) {
            googleAnalyticsTabName = SearchTabType.ONEWAY.getGoogleAnalyticsKey();
        } else if (pageType == PriceAlertFlightType.EXACT_DATES_ROUND_TRIP) {
            googleAnalyticsTabName = SearchTabType.ROUNDTRIP.getGoogleAnalyticsKey();
        }

        String returnTabLabel = context.getString(AppResources.StringResources.CALENDAR_RETURN_LABEL);

        DatePickerFlexibleDateOption flexibleDateOption = DatePickerFlexibleDateOption.EXACT;
        DatePickerFlexibleDateOption selectedFlexibleDateOption = DatePickerFlexibleDateOption.EXACT;
        // The same bound that validateDate uses, so calendar picks and origin changes are held to
        // one earliest date.
        LocalDate earliestDate = PriceAlertDefaults.getFlightExactDateAlertEarliestDate(origin);

        // The range start and end are converted to epoch milliseconds. Both flexible-date options
        // are EXACT, so the calendar offers exact days only.
        FlightDateSelectorParameters params = new FlightDateSelectorParameters(
                LocalDateExtensionsKt.epochMillisFromLocalDate(departDate),
                LocalDateExtensionsKt.epochMillisFromLocalDate(selectRangeEndDate),
                departureAirportCode,
                arrivalAirportCode,
                isOneWay,
                -1,
                true,
                returnTabLabel,
                null,
                flexibleDateOption,
                selectedFlexibleDateOption,
                earliestDate,
                null,
                googleAnalyticsTabName
        );

        boolean flightCalendarA11YColor = appConfig.Feature_Flight_Calendar_A11Y_Color();

        // The accessibility color flag comes from app config, and the view model is passed to the
        // activity through its intent factory.
        FlightDateSelectorViewModel dateSelectorViewModel = new FlightDateSelectorViewModel(params, flightCalendarA11YColor, CalendarEvent.PRICE_ALERT_FLIGHT, null);

        return DateSelectorActivity.getActivityIntent(context, dateSelectorViewModel);
    }

    // Moves the date forward to the earliest date allowed for exact-date alerts from this origin.
    @NonNull
    public static LocalDate validateDate(@NonNull LocalDate currentDate, @NonNull FlightSearchAirportParams origin) {
        LocalDate earliestDate = PriceAlertDefaults.getFlightExactDateAlertEarliestDate(origin);
        // isAfter is strict, so a date equal to the earliest date takes the second branch, which
        // returns the same value.
        return currentDate.isAfter(earliestDate) ? currentDate : earliestDate;
    }

}
