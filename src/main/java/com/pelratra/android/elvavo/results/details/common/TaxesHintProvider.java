/*
 * Builds the price-and-taxes hint for a details response. It checks whether the response is for a
 * flight, hotel or car, reads the user's price option for that product, and has that option build
 * the text from the first provider's currency code. A null response, or one with no providers,
 * gives null instead of a hint.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.content.Context;

import com.pelratra.android.preferences.FlightPriceOptionProvider;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import com.pelratra.android.elvavo.model.StreamingDetailsResponse;
import com.pelratra.android.elvavo.model.StreamingProvider;
import com.pelratra.android.elvavo.model.car.CarDetailsResult;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse;

import app.preferences.AppPreferences;

public final class TaxesHintProvider {

    private final StreamingDetailsResponse<?> response;

    public TaxesHintProvider(StreamingDetailsResponse<?> response) {
        this.response = response;
    }

    public String getTaxesHint(Context context) {
        // The emptiness check guarantees that getCurrencyCode can read element 0.
        if (response == null || response.getProviders().isEmpty()) {
            return null;
        }

        if (response instanceof FlightDetailsResponse) {
            return getFlightTaxesHint(context);
        }
        if (response instanceof HotelDetailsResponse) {
            return getHotelTaxesHint(context);
        }
        if (response instanceof CarDetailsResult) {
            return getCarTaxesHint(context);
        }

        // Any other response type throws, naming the class, rather than returning null.
        throw new IllegalStateException("The class of the request is not valid: " + response.getClass().getName());
    }

    private String getCurrencyCode() {
        // The currency comes from the first provider only. The cast requires the provider list to
        // hold StreamingProvider instances.
        final StreamingProvider firstProvider = (StreamingProvider) response.getProviders().get(0);
        final String currencyCode = firstProvider.getCurrencyCode();
        return currencyCode;
    }

    private String getCarTaxesHint(Context context) {
        // The stored option string must match a CarPriceDisplayMode constant name exactly.
        // Enum.valueOf throws IllegalArgumentException on a mismatch and NullPointerException on
        // null.
        CarPriceDisplayMode carsPriceOption = CarPriceDisplayMode.valueOf(
                ((AppPreferences) org.koin.java.KoinJavaComponent.get(AppPreferences.class)).getSelectedCarsPriceOption());
        return carsPriceOption.getLongDescription(context, getCurrencyCode());
    }

    private String getFlightTaxesHint(Context context) {
        // Flights read the selected option from a dedicated provider rather than by looking up a
        // preference string.
        final FlightPriceOptionProvider flightPriceOptionProvider = (FlightPriceOptionProvider) org.koin.java.KoinJavaComponent.get(FlightPriceOptionProvider.class);
        return flightPriceOptionProvider.getSelectedFlightsPriceOption().getCurrencyAndTaxesHint(context, getCurrencyCode());
    }

    private String getHotelTaxesHint(Context context) {
        // Same rule as for cars: the stored hotel option must name a HotelPriceDisplayMode
        // constant, or valueOf throws.
        final HotelPriceDisplayMode hotelPriceDisplayMode = HotelPriceDisplayMode.valueOf(
                ((AppPreferences) org.koin.java.KoinJavaComponent.get(AppPreferences.class)).getSelectedHotelsPriceOption());
        return hotelPriceDisplayMode.getLongDescription(context, getCurrencyCode());
    }
}
