/*
 * Defines the two flight price display modes, per traveler and for all travelers. Each constant
 * holds its string resource IDs, a stored mode key and a filter tax mode. Each constant overrides
 * getPrice to pick the matching amount from a FlightPriceInfo. The instance formatting methods
 * feed that amount into the static getRoundedPriceDisplay, which shows a no-price string for info
 * prices and otherwise delegates rounding to the located PriceFormatter. fromPriceMode maps a
 * stored key back to its constant.
 */
package com.pelratra.android.preferences;

import android.content.Context;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.preferences.currency.CurrencyFormatter;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.filters.model.PriceTaxMode;
import com.pelratra.android.search.flight.data.model.FlightPriceInfo;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;

import java.math.BigDecimal;

import di.ServiceLocator;

/**
 * Enum of the price display modes, and their associated data.
 */
public enum PriceDisplayMode {
    /**
     * Both constants use the same currency-and-taxes hint string; they differ in summary,
     * description, key, tax mode and which price they read.
     */
    PERSON_TAXES(AppResources.StringResources.PRICE_DISPLAY_PER_PERSON_TAXES,
            AppResources.StringResources.PRICE_OPTION_FLIGHTS_PRICE_WITH_DESCRIPTION_PER_PERSON,
            AppResources.StringResources.PRICE_OPTION_FLIGHTS_CURRENCY_AND_TAXES_PER_TICKET_HINT,
            "pertraveler",
            PriceTaxMode.DAILY_TAXES) {
        @Override
        public BigDecimal getPrice(FlightPriceInfo search) {
            return search.getPricePerPerson();
        }
    },

    TOTAL_TAXES(AppResources.StringResources.PRICE_DISPLAY_TOTAL_TAXES,
            AppResources.StringResources.PRICE_OPTION_FLIGHTS_PRICE_WITH_DESCRIPTION_TOTAL,
            AppResources.StringResources.PRICE_OPTION_FLIGHTS_CURRENCY_AND_TAXES_PER_TICKET_HINT,
            "total",
            PriceTaxMode.TOTAL_TAXES) {
        @Override
        public BigDecimal getPrice(FlightPriceInfo search) {
            return search.getPriceForAllTravelers();
        }
    };

    /**
     * Static, so it has no mode: it always formats the provider's total price.
     */
    public static String getRoundedPriceDisplay(Context context, FlightProvider provider) {
        return getRoundedPriceDisplay(context, provider.getTotalPrice(), provider.getCurrencyCode());
    }

    private final int summaryId;
    private final int priceWithLongDescriptionId;
    private final int priceOptionId;
    /**
     * Key matched by fromPriceMode; for example "total" maps back to TOTAL_TAXES.
     */
    private final String priceMode;
    private final PriceTaxMode filterPriceMode;

    PriceDisplayMode(int summaryId, int priceWithLongDescriptionId, int priceOptionId, String priceMode, PriceTaxMode filterPriceMode) {
        this.summaryId = summaryId;
        this.priceWithLongDescriptionId = priceWithLongDescriptionId;
        this.priceOptionId = priceOptionId;
        this.priceMode = priceMode;
        this.filterPriceMode = filterPriceMode;
    }

    public String getRoundedPriceDisplay(Context context, String currencyCode, FlightPriceInfo search) {
        return getRoundedPriceDisplay(context, getPrice(search), currencyCode);
    }

    public static String getRoundedPriceDisplay(Context context, BigDecimal price, String currencyCode) {
        // Prices that PriceUtils treats as info prices get the no-price text instead of a
        // formatted number.
        if (PriceUtils.isInfoPrice(price)) {
            return context.getString(AppResources.StringResources.FLIGHT_RESULT_NO_PRICE_AVAILABLE);
        } else {
            PriceFormatter priceFormatter = ServiceLocator.get(PriceFormatter.class);
            return priceFormatter.formatPriceRounded(price, currencyCode);
        }
    }

    public abstract BigDecimal getPrice(FlightPriceInfo search);

    /**
     * Linear search over the constants. It returns null for an unknown or null key, so callers
     * must check the result. For example, "pertraveler" gives PERSON_TAXES, while "Total" gives
     * null because equals is case-sensitive.
     */
    public static PriceDisplayMode fromPriceMode(String priceMode) {
        for (PriceDisplayMode mode : PriceDisplayMode.values()) {
            if (mode.priceMode.equals(priceMode)) {
                return mode;
            }
        }
        return null;
    }

    /**
     * Fills the hint string's two format arguments in order: first the currency symbol on its own,
     * then the raw currency code.
     */
    public String getCurrencyAndTaxesHint(Context context, String currencyCode) {
        final CurrencyFormatter currencyFormatter= ServiceLocator.get(CurrencyFormatter.class);
        return context.getString(priceOptionId,
                currencyFormatter.getSymbolAlone(currencyCode),
                currencyCode);
    }

    public PriceTaxMode getFilterPriceMode() {
        return filterPriceMode;
    }

    /**
     * Wraps a rounded price in this mode's long description string. The price is the provider's
     * total in both modes; only the wording changes.
     */
    public String getHackerFarePriceWithDescription(Context context, FlightProvider searchResult) {
        return context.getString(priceWithLongDescriptionId, getRoundedPriceDisplay(context, searchResult));
    }

    public String getPriceMode() {
        return priceMode;
    }

    /**
     * Like the provider overload, this formats the merged result's total and does not use this
     * constant's getPrice.
     */
    public String getRoundedTotalPriceDisplay(Context context, MergedFlightSearchResult searchResult) {
        return getRoundedPriceDisplay(context, searchResult.getTotalPrice(), searchResult.getCurrencyCode());
    }

    public String getSummary(Context context) {
        return context.getString(summaryId);
    }

    /**
     * Tests the amount this mode selects through getPrice, not the total price.
     */
    public boolean isInfoPrice(FlightPriceInfo search) {
        return PriceUtils.isInfoPrice(getPrice(search));
    }
}
