/*
 * Supplies starting values for price-alert forms and list dialogs. It reads the most recently
 * submitted search from SearchParamsStorage and falls back to app defaults when nothing is stored.
 * Date getters clamp stored dates to a lower bound so a stale past search never yields a date
 * earlier than allowed. Checkout builds on checkin, and return builds on departure, so each later
 * date is derived from the date before it. The class also holds the row divider and padding rule
 * that every alert option dialog calls from its adapter.
 */
package com.pelratra.android.pricealerts.params;

import kotlin.Triple;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelratra.android.AppConfig;
import com.pelratra.android.R;
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.search.hotels.model.HotelsPTCData;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.smarty.model.SmartyResultCity;
import com.pelratra.android.smarty.model.SmartyDefaults;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.params.SearchParamsStorage.StorageType;
import com.pelratra.android.elvavo.params.CarSearchDateUtils;
import com.pelratra.android.elvavo.params.StaysDateUtils;

import java.time.LocalDate;
import java.util.ArrayList;

import app.datetime.TimeFormatter;
import di.ServiceLocator;

public class PriceAlertDefaults {

    /**
     * Used as the adult count for the traveler fallback when no flight travelers are stored.
     */
    private static final int DEFAULT_TRAVELERS_COUNT = 1;
    private static final CabinClassType DEFAULT_CABIN_CLASS = CabinClassType.ECONOMY;

    /**
     * Throws so that even a reflective instantiation fails; every member is static.
     */
    private PriceAlertDefaults() {
        throw new AssertionError("static methods only");
    }

    /**
     * The change applies only when the AppConfig flag checked below is set; otherwise the row is
     * left exactly as it was inflated or recycled. Callers pass the row position and the adapter's
     * count so the first and last rows can be told apart.
     */
    public static void adjustDividerAndPaddingIfMomondo(int position, int items, View view, TextView textView) {
        final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        if (appConfig.isMomondo()) {
            final View divider = view.findViewById(R.id.divider);
            // The first row has no divider above it; every later row shows one.
            divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // Edge padding goes on the top of the first row and the bottom of the last row. With
            // items == 1, the single row gets edge padding on both sides.
            int topPadding = divider.getContext().getResources().getDimensionPixelSize(position == 0 ? R.dimen.dialog_item_padding_vertical_edge : R.dimen.dialog_item_padding_vertical);
            int bottomPadding = divider.getContext().getResources().getDimensionPixelSize(position == items - 1 ? R.dimen.dialog_item_padding_vertical_edge : R.dimen.dialog_item_padding_vertical);
            int horizontalPadding = divider.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_item_padding_side);
            textView.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        }
    }

    /**
     * The last submitted flight cabin class is used, or economy if none is stored, and then mapped
     * to the price-alert cabin class type.
     */
    public static PriceAlertCabinClass getDefaultCabinClass(Context context) {
        SearchParamsStorage.StorageType storage = SearchParamsStorage.StorageType.SUBMITTED_REQUEST;
        CabinClassType flightCabinClass = SearchParamsStorage.getFlightCabinClass(context, storage, DEFAULT_CABIN_CLASS);
        return PriceAlertCabinClass.fromFlightCabinClass(flightCabinClass);
    }

    /**
     * Tomorrow is both the storage fallback and the floor. For example, if today is the 10th and
     * the stored checkin is the 5th, the result is the 11th. A stored 15th is kept.
     */
    public static LocalDate getDefaultCheckinDate(Context context) {
        LocalDate tomorrow = LocalDate.now().plusDays(1L);
        LocalDate checkinDate = SearchParamsStorage.getHotelCheckinDate(context, StorageType.SUBMITTED_REQUEST, tomorrow);
        return checkinDate.isAfter(tomorrow) ? checkinDate : tomorrow;
    }

    public static LocalDate getDefaultCheckoutDate(Context context) {
        // The floor is one day after the clamped checkin, not after a fixed date. With a checkin
        // of the 11th, a stored checkout of the 11th becomes the 12th.
        LocalDate dayAfterTomorrow = getDefaultCheckinDate(context).plusDays(1L);
        LocalDate checkoutDate = SearchParamsStorage.getHotelCheckoutDate(context, StorageType.SUBMITTED_REQUEST, dayAfterTomorrow);
        return checkoutDate.isAfter(dayAfterTomorrow) ? checkoutDate : dayAfterTomorrow;
    }

    /**
     * The floor comes from the origin's time zone as well as the local date, so a departure the
     * origin has already passed is not offered.
     */
    public static LocalDate getDefaultDepartDate(Context context, FlightSearchAirportParams origin) {
        LocalDate earliestDate = getFlightExactDateAlertEarliestDate(origin);
        LocalDate departDate = SearchParamsStorage.getFlightDepartureDate(context, StorageType.SUBMITTED_REQUEST, earliestDate);
        return departDate.isAfter(earliestDate) ? departDate : earliestDate;
    }

    public static FlightSearchAirportParams getDefaultDestination(Context context) {
        FlightSearchAirportParams defaultDestination = FlightSearchAirportParams.Builder.buildFrom(SmartyDefaults.defaultDestination(context));
        // Null is the fallback so that "nothing stored" can be detected. The default destination
        // above is built even when it goes unused.
        FlightSearchAirportParams customDestination = SearchParamsStorage.getFlightDestination(context, StorageType.SUBMITTED_REQUEST, null);
        // A stored destination with a blank airport code counts as absent.
        return customDestination != null && !TextUtils.isEmpty(customDestination.getAirportCode()) ? customDestination : defaultDestination;
    }

    /**
     * -1 is passed for each count when that value is not stored. The returned object is whatever
     * ensureConsistentState produces from these raw values.
     */
    public static HotelsPTCData getDefaultHotelsPtcData(Context context) {
        HotelsPTCData hotelsPTCData = new HotelsPTCData(
                SearchParamsStorage.getHotelNumRooms(context, StorageType.SUBMITTED_REQUEST, -1),
                SearchParamsStorage.getHotelAdults(context, StorageType.SUBMITTED_REQUEST, -1),
                SearchParamsStorage.getHotelChildren(context, StorageType.SUBMITTED_REQUEST, -1),
                new ArrayList<>());

        return hotelsPTCData.ensureConsistentState();
    }

    /**
     * Returns a triple of display name, city id, and pinned stay id. The third element is null
     * unless a stored location is used.
     */
    public static Triple<String, String, String> getDefaultLocation(Context context) {
        SmartyResultCity defaultCity = SmartyDefaults.defaultCity(context);
        String location = defaultCity.getLocalizedDisplayName();
        String locationId = defaultCity.getCityId();
        String locationZoom = null;

        StaysSearchRequestLocation hotelsSearchLocation = SearchParamsStorage.getStaysSearchLocation(context, StorageType.SUBMITTED_REQUEST, null);
        String pinnedStayId = SearchParamsStorage.getStaysPinnedStayId(context, StorageType.SUBMITTED_REQUEST, null);
        // A stored location replaces the default city only if it has a city id. A pinned stay id
        // is ignored without one.
        if (hotelsSearchLocation != null && hotelsSearchLocation.getCityIdForBuzz() != null) {
            location = hotelsSearchLocation.getDisplayName();
            locationId = hotelsSearchLocation.getCityIdForBuzz();
            locationZoom = pinnedStayId;
        }
        return new Triple<>(location, locationId, locationZoom);
    }

    /**
     * Falls back to the default origin only when storage holds no origin.
     */
    public static FlightSearchAirportParams getDefaultOrigin(Context context) {
        FlightSearchAirportParams defaultOrigin = FlightSearchAirportParams.Builder.buildFrom(SmartyDefaults.defaultOrigin(context));
        return SearchParamsStorage.getFlightOrigin(context, StorageType.SUBMITTED_REQUEST, defaultOrigin);
    }

    /**
     * The return date may equal the departure date, because equality fails isAfter and the
     * departure date is returned.
     */
    public static LocalDate getDefaultReturnDate(Context context, FlightSearchAirportParams origin) {
        LocalDate departDate = getDefaultDepartDate(context, origin);
        LocalDate returnDate = SearchParamsStorage.getFlightReturnDate(context, StorageType.SUBMITTED_REQUEST, departDate);
        return returnDate.isAfter(departDate) ? returnDate : departDate;
    }

    /**
     * Defaults to one adult when no flight travelers are stored.
     */
    public static AbstractPTCParams getDefaultTravelersPtcParam(Context context) {
        AbstractPTCParams defaultPtcParams = PTCParams.withAdultsCount(DEFAULT_TRAVELERS_COUNT);
        return SearchParamsStorage.getFlightPtcParams(context, StorageType.SUBMITTED_REQUEST, defaultPtcParams);
    }

    public static LocalDate getEarliestAllowedDateForCars() {
        // One day after the date part of the car search's earliest allowed moment.
        return CarSearchDateUtils.getEarliestDateAllowed().toLocalDate().plusDays(1L);
    }

    public static LocalDate getEarliestAllowedDateForHotel() {
        LocalDate staysAllowedDate = StaysDateUtils.getEarliestDateAllowed();
        LocalDate today = LocalDate.now();

        // A stays limit strictly after today wins. If the limit is today or earlier, tomorrow is
        // used instead. For example, a limit equal to today gives tomorrow.
        if (staysAllowedDate.isAfter(today)) {
            return staysAllowedDate;
        }

        return today.plusDays(1L);
    }

    public static LocalDate getFlightExactDateAlertEarliestDate(FlightSearchAirportParams selectedOrigin) {
        LocalDate earliest = LocalDate.now().plusDays(1L);
        // With no origin, only the local tomorrow applies.
        if (selectedOrigin == null) {
            return earliest;
        }

        // Tomorrow in the origin's time zone, if that is later than tomorrow locally
        LocalDate originDate = TimeFormatter
                .getZonedDateTime(selectedOrigin.getTimeZoneId())
                .toLocalDate()
                .plusDays(1L);
        // Keeps the later of the two tomorrows. For example, at 23:00 on the 10th locally, while
        // the origin's zone is already on the 11th, the result is the 12th.
        return originDate.isAfter(earliest) ? originDate : earliest;
    }
}
