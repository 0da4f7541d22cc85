/*
 * Builds and submits a hotel price alert from a location, a date range, rooms and guests, a
 * minimum star rating and a typed maximum price. onCreate fills the state from the saved bundle or
 * from PriceAlertDefaults, onCreateView binds the views, and onActivityCreated wires the listeners
 * and then draws every row, so the views and the state both exist before any update method runs.
 * Each picker writes its fields and then refreshes only its own row. Location and date results
 * come back through onActivityResult, while rooms and guests and the star rating come back through
 * the dialog listener callbacks. The add button may first pass through a login challenge, whose
 * successful result calls createAlert, which sends the request only when the device is online.
 */
package com.pelratra.android.pricealerts.params;

import kotlin.Triple;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch;
import com.pelratra.android.appbase.AppResources.AppBaseStrings;
import com.pelratra.android.appbase.LoginChallengeLauncher;
import com.pelratra.android.appbase.LoginChallengeType;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.jakewharton.rxbinding4.view.RxView;
import com.pelratra.android.core.util.BundleUtils;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.hotels.HotelDateSelectorFragment;
import com.pelratra.android.dateselector.hotels.HotelDateSelectorParameters;
import com.pelratra.android.AppResources.IntegerResources;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.PluralResourceIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent;
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest;
import com.pelratra.android.pricealerts.model.PriceAlertFrequency;
import com.pelratra.android.pricealerts.params.hotel.PriceAlertMinimumStarRatingDialog;
import com.pelratra.android.pricealerts.params.hotel.PriceAlertRoomsGuestsDialog;
import com.pelratra.android.pricealerts.service.PriceAlertsService;
import com.pelratra.android.search.hotels.model.HotelsPTCData;
import com.pelratra.android.smarty.CurrentLocationConfig;
import com.pelratra.android.smarty.SmartyIntentBuilder;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.SmartySearchType;
import com.pelratra.android.smarty.model.CityAware;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultHotel;
import com.pelratra.android.smarty.model.SmartyResultNeighborhood;
import com.pelratra.android.elvavo.params.StaysDateUtils;
import com.pelratra.android.tracking.lannenex.CalendarEvent;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.datetime.LocalDateExtensionsKt;
import di.ServiceLocator;
import app.pricealerts.PriceAlertHelper;
import app.lannenex.LannenexIntentFactory;

public class PriceAlertAddHotelAlertFragment extends BaseFragment implements PriceAlertRoomsGuestsDialog.RoomsGuestsListener, PriceAlertMinimumStarRatingDialog.MinimumStarRatingListener {

    /**
     * Bundle keys for the instance state, each written in onSaveInstanceState and read back in
     * onCreate, so any key added here must be handled in both places.
     */
    private static final String KEY_CITY_ID = "WatchlistAddHotelAlertFragment.KEY_CITY_ID";
    private static final String KEY_DISPLAY_NAME = "WatchlistAddHotelAlertFragment.KEY_DISPLAY_NAME";
    private static final String KEY_STAY_ID = "WatchlistAddHotelAlertFragment.KEY_STAY_ID";
    private static final String KEY_CHECK_IN_DATE = "WatchlistAddHotelAlertFragment.KEY_CHECK_IN_DATE";
    private static final String KEY_CHECKOUT_DATE = "WatchlistAddHotelAlertFragment.KEY_CHECKOUT_DATE";
    private static final String KEY_PTC_DATA = "WatchlistAddHotelAlertFragment.KEY_PTC_DATA";
    private static final String KEY_MINIMUM_STAR_RATING = "WatchlistAddHotelAlertFragment.KEY_MINIMUM_STAR_RATING";

    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> loginIntentResultLauncher;
    private final PriceAlertHelper priceAlertsAppUtils = ServiceLocator.get(PriceAlertHelper.class);
    private final CurrencyRepository currencyRepository = ServiceLocator.get(CurrencyRepository.class);
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    private final LoginChallengeLauncher loginChallengeLauncher = ServiceLocator.get(LoginChallengeLauncher.class);

    private TextInputLayout priceTextInputLayout;

    private View datesRow;

    private View locationRow;
    private TextView locationText;
    /**
     * Location state: displayName is shown in the location row, while cityId and stayId go into
     * the request, and stayId stays null unless a specific hotel was chosen.
     */
    private String cityId;
    private String displayName;
    private String stayId;

    private TextView datesText;
    private LocalDate checkInDate;
    private LocalDate checkoutDate;

    private View roomsGuestsRow;
    private TextView roomsGuestsText;
    private HotelsPTCData ptcData;

    private View starsRow;
    private TextView starsText;
    /**
     * May be null, which is also the value on a fresh screen; it is passed unchanged to the
     * dialog, the label helper and the request.
     */
    private Integer minimumStarRating;

    private TextView priceText;
    private TextView addButton;

    public PriceAlertAddHotelAlertFragment() {
        // Only a successful login that returns data creates the alert; a cancelled login does
        // nothing, and the user must tap add again.
        loginIntentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == BaseActivity.RESULT_OK && result.getData() != null) {
                createAlert();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(LayoutIds.pricealert_addalert_hotel_fragment, container, false);
        locationRow = view.findViewById(ViewIds.locationRow);
        locationText = view.findViewById(ViewIds.locationText);
        datesRow = view.findViewById(ViewIds.datesRow);
        datesText = view.findViewById(ViewIds.datesText);
        roomsGuestsRow = view.findViewById(ViewIds.roomsGuestsRow);
        roomsGuestsText = view.findViewById(ViewIds.roomsGuestsText);
        starsRow = view.findViewById(ViewIds.starsRow);
        starsText = view.findViewById(ViewIds.starsText);
        priceTextInputLayout = view.findViewById(ViewIds.priceRow);
        priceText = view.findViewById(ViewIds.priceText);
        addButton = view.findViewById(ViewIds.addButton);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With saved state the user's previous choices are restored; otherwise every field starts
        // from PriceAlertDefaults.
        if (savedInstanceState != null) {
            cityId = savedInstanceState.getString(KEY_CITY_ID);
            displayName = savedInstanceState.getString(KEY_DISPLAY_NAME);
            stayId = savedInstanceState.getString(KEY_STAY_ID);
            checkInDate = BundleUtils.getLocalDate(savedInstanceState, KEY_CHECK_IN_DATE);
            checkoutDate = BundleUtils.getLocalDate(savedInstanceState, KEY_CHECKOUT_DATE);
            ptcData = savedInstanceState.getParcelable(KEY_PTC_DATA);
            minimumStarRating = BundleUtils.getInteger(savedInstanceState, KEY_MINIMUM_STAR_RATING);

        } else {
            Context context = getContext();
            Triple<String, String, String> defaultLocation = PriceAlertDefaults.getDefaultLocation(context);
            // The default Triple is read as first display name, second city id and third stay id.
            displayName = defaultLocation.getFirst();
            cityId = defaultLocation.getSecond();
            stayId = defaultLocation.getThird();

            checkInDate = PriceAlertDefaults.getDefaultCheckinDate(context);
            checkoutDate = PriceAlertDefaults.getDefaultCheckoutDate(context);

            ptcData = PriceAlertDefaults.getDefaultHotelsPtcData(context);

            minimumStarRating = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The row and the text inside it share a listener, so a tap on either opens the same
        // picker.
        locationRow.setOnClickListener(v -> openSmarty());
        locationText.setOnClickListener(v -> openSmarty());

        datesRow.setOnClickListener(v -> openCalendar());
        datesText.setOnClickListener(v -> openCalendar());

        roomsGuestsRow.setOnClickListener(v -> openRoomsGuests());
        roomsGuestsText.setOnClickListener(v -> openRoomsGuests());

        starsRow.setOnClickListener(v -> openStars());
        starsText.setOnClickListener(v -> openStars());

        addButton.setText(PriceAlertTrackingEvent.ADD_ALERT_BUTTON.getMessage());
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap sends one request, not two; errors are only logged.
        addSubscription(RxView.clicks(addButton)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(unit -> gateAlertOrCreateAlert(), RxUtils.rx3LogExceptions())
        );

        // Draws every row from the current state, because the views are new and show none of it
        // yet.
        updateLocationUi();
        updateDatesUi();
        updateRoomsGuestsUi();
        updateStarsUi();
        updatePriceUi();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code decides which result is handled; a result that is not OK or has no data
        // leaves the state unchanged.
        if (requestCode == getIntResource(IntegerResources.REQUEST_SMARTY_HOTEL_DESTINATION)) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleSmartyResult(data);
            }

        } else if (requestCode == getIntResource(IntegerResources.REQUEST_DATE_PICKER)) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleCalendarResult(data);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_CITY_ID, cityId);
        outState.putString(KEY_DISPLAY_NAME, displayName);
        outState.putString(KEY_STAY_ID, stayId);
        // The BundleUtils helpers pair with getLocalDate and getInteger in onCreate, which lets a
        // null star rating survive the round trip.
        BundleUtils.putLocalDate(outState, KEY_CHECK_IN_DATE, checkInDate);
        BundleUtils.putLocalDate(outState, KEY_CHECKOUT_DATE, checkoutDate);
        outState.putParcelable(KEY_PTC_DATA, ptcData);
        BundleUtils.putInteger(outState, KEY_MINIMUM_STAR_RATING, minimumStarRating);
    }

    @Override
    public void onMinimumStarRatingSelected(Integer minimumStarRating) {
        // Called by the star rating dialog; this fragment is passed to it as the listener in
        // openStars.
        this.minimumStarRating = minimumStarRating;
        updateStarsUi();
    }

    @Override
    public void onRoomsGuestsChanged(HotelsPTCData ptcData) {
        // Called by the rooms and guests dialog, which was given the current ptcData in
        // openRoomsGuests.
        this.ptcData = ptcData;
        updateRoomsGuestsUi();
    }

    private void openCalendar() {
        Activity activity = getActivity();
        String alertCheckoutLabel = activity.getString(StringResources.CALENDAR_CHECK_OUT_LABEL);
        // The selectable range runs from the earliest allowed hotel date to the latest date
        // StaysDateUtils derives from it.
        LocalDate earliestDate = PriceAlertDefaults.getEarliestAllowedDateForHotel();
        // The selector takes epoch millis, so the current check-in and checkout dates are
        // converted before being passed as the initial range.
        Long checkInEpochMillis = LocalDateExtensionsKt.epochMillisFromLocalDate(checkInDate);
        Long checkOutEpochMillis = LocalDateExtensionsKt.epochMillisFromLocalDate(checkoutDate);

        HotelDateSelectorParameters parameters = new HotelDateSelectorParameters(checkInEpochMillis, checkOutEpochMillis,
                null, false, alertCheckoutLabel, earliestDate, StaysDateUtils.getLatestDateAllowed(earliestDate));

        Intent intent = DateSelectorActivity.getActivityIntent(activity, new HotelDateSelectorFragment(parameters, appConfig.Feature_Stays_Calendar_A11Y_Color(), CalendarEvent.PRICE_ALERT_HOTEL, null));
        // The chosen range returns through onActivityResult under REQUEST_DATE_PICKER and is read
        // by handleCalendarResult.
        startActivityForResult(intent, getIntResource(IntegerResources.REQUEST_DATE_PICKER));
    }

    private void openRoomsGuests() {
        PriceAlertRoomsGuestsDialog.showDialog(this, ptcData);
    }

    private void openSmarty() {
        Intent intent = new SmartyIntentBuilder(getActivity())
                .setSmartyKind(SmartySearchType.HOTEL_PRICE_ALERTS)
                .setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
                .setSearchHistoryEnabled(true)
                .setLannenexDataBundle(ServiceLocator.get(LannenexIntentFactory.class).fromUnknownVerticalDestination(getClass().getName()))
                .build();
        // The chosen place returns through onActivityResult under REQUEST_SMARTY_HOTEL_DESTINATION
        // and is read by handleSmartyResult.
        startActivityForResult(intent, getIntResource(IntegerResources.REQUEST_SMARTY_HOTEL_DESTINATION));
    }

    private void openStars() {
        PriceAlertMinimumStarRatingDialog.showDialog(this, minimumStarRating);
    }

    private void handleCalendarResult(Intent data) {
        // The picked range start becomes the check-in date and the range end becomes the checkout
        // date.
        checkInDate = DatePickerResultIntents.getRangeStart(data);
        checkoutDate = DatePickerResultIntents.getRangeEnd(data);
        updateDatesUi();
    }

    private void handleSmartyResult(Intent data) {
        // The result may carry a fresh search item or a past hotel search; the fresh item wins
        // when both are present.
        final SmartyResultBase smartyItem = SmartyResults.getSmartyItem(data);

        final AccountHistoryHotelSearch historyItem = SmartyResults.getHotelSearchHistory(data);

        if (smartyItem != null) {
            // For an airport the city name is shown instead of the airport's own name.
            displayName = (smartyItem instanceof SmartyResultAirport) ? ((SmartyResultAirport) smartyItem).getLocalizedCityName() : smartyItem.getLocalizedDisplayName();
            // Neighborhoods give their city id directly; every other result kind must implement
            // CityAware for this cast to succeed.
            cityId = smartyItem instanceof SmartyResultNeighborhood ? ((SmartyResultNeighborhood) smartyItem).getCityId() : ((CityAware) smartyItem).getCityId();
            // Cleared for anything but a hotel, so a hotel chosen earlier does not stay in the
            // request after a city is picked.
            stayId = smartyItem instanceof SmartyResultHotel ? ((SmartyResultHotel) smartyItem).getHotelId() : null;

            // Only the location changes here, so the dates and guests the user already set are
            // kept.
            updateLocationUi();

        } else if (historyItem != null && historyItem.getLocation().getCityId() != null) {
            displayName = historyItem.getLocation().getLocalizedDisplayName();
            cityId = historyItem.getLocation().getCityId();
            stayId = historyItem.getLocation().getHotelId();
            checkInDate = historyItem.getCheckinDate();
            checkoutDate = historyItem.getCheckoutDate();

            int rooms = historyItem.getOptions().getRoomsCount();
            Integer adults = historyItem.getOptions().getAdultsCount();
            Integer children = historyItem.getOptions().getChildrenCount();
            int guests = historyItem.getOptions().getGuestsCount();
            // When the adult count is missing, the total guest count stands in for it, and missing
            // children count as 0. For example, adults null, guests 3 and children null give 3
            // adults and 0 children.
            int adultsSafe = adults != null ? adults : guests;
            int childrenSafe = children != null ? children : 0;
            List<String> childAges = historyItem.getOptions().getChildAges();

            // The stored value is whatever ensureConsistentState returns for these counts and
            // ages.
            ptcData = new HotelsPTCData(rooms, adultsSafe, childrenSafe, childAges)
                    .ensureConsistentState();

            // All three rows are redrawn because the history item replaced their data; the star
            // rating is left as it was.
            updateLocationUi();
            updateDatesUi();
            updateRoomsGuestsUi();
        }
    }

    private void updateLocationUi() {
        locationText.setText(displayName);
    }

    private void updateDatesUi() {
        // The pattern comes from a localized string, and both dates must be non-null because
        // DateTimeFormatter.format rejects null.
        String monthDayFormat = getString(StringResources.WEEKDAY_MONTH_DAY);
        String start = DateTimeFormatter.ofPattern(monthDayFormat).format(checkInDate);
        String end = DateTimeFormatter.ofPattern(monthDayFormat).format(checkoutDate);
        String dateRange = getString(AppBaseStrings.DATE_RANGE, start, end);
        datesText.setText(dateRange);
    }

    private void updateRoomsGuestsUi() {
        // Each count serves both to pick the plural form and as the number put into the text; for
        // example, a room count of 2 selects the plural form and fills it with 2.
        final String roomsStr = getResources().getQuantityString(PluralResourceIds.NUMBER_OF_ROOMS, ptcData.getRoomCount(),
                ptcData.getRoomCount());

        final String guestsStr = getResources().getQuantityString(PluralResourceIds.NUMBER_OF_GUESTS, ptcData.getGuestCount(),
                ptcData.getGuestCount());

        roomsGuestsText.setText(getString(StringResources.COMMA_SEPARATED, roomsStr, guestsStr));
    }

    private void updatePriceUi() {
        // The symbol of the selected currency is passed through StringUtils.fromHtml and then
        // shown as the suffix of the price field.
        String currencySymbol = currencyRepository.getSelectedCurrency().getSymbol();
        priceTextInputLayout.setSuffixText(StringUtils.fromHtml(currencySymbol));
    }

    private void updateStarsUi() {
        starsText.setText(priceAlertsAppUtils.minimumStarRatingToHumanString(minimumStarRating));
    }

    private void gateAlertOrCreateAlert() {
        // Only when the gate feature is on and the user is signed out is login demanded first; on
        // success the launcher's callback calls createAlert.
        if (appConfig.Feature_Gate_Price_Alerts() && !loginController.isUserSignedIn()) {
            loginChallengeLauncher.launchLoginChallenge(
                    ContextUtils.castContextTo(getContext(), BaseActivity.class),
                    LoginChallengeType.CONTEXTUAL_PRICE_ALERT,
                    LannenexLoginPayloadEventInvoker.PRICE_ALERTS,
                    null,
                    null,
                    loginIntentResultLauncher);
        } else {
            createAlert();
        }
    }

    private void createAlert() {
        // getContext is null once the fragment is detached, for example when a login result
        // arrives late, and in that case nothing happens; when offline, a no-internet dialog is
        // shown.
        if (getContext() != null && networkStateManager.isDeviceOnline()) {
            // The frequency is always weekly, the counts come from ptcData, and the maximum price
            // is derived from the raw text the user typed.
            PriceAlertsService.addAlert(new PriceAlertCreationRequest(
                    isUserLoggedIn(),
                    PriceAlertFrequency.WEEKLY,
                    currencyRepository.getSelectedCurrencyCode(),
                    checkInDate,
                    checkoutDate,
                    cityId,
                    stayId,
                    ptcData.getRoomCount(),
                    ptcData.getGuestCount(),
                    priceAlertsAppUtils.generateMaximumPriceValue(priceText.getText().toString()),
                    minimumStarRating
            ));

        } else if (getContext() != null) {
            showNoInternetDialog();
        }
    }
}
