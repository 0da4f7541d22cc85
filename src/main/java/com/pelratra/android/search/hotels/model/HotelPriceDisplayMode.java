/*
 * Defines three hotel price display modes. Each mode pairs string resource ids with the keys used
 * for sorting, for the server and for Iris, and picks which of the prices a caller passes in
 * should be shown. Gson reads a mode from either its server key or its Iris key. Callers first
 * pick a BigDecimal with getDisplayPrice or one of the strike-through overloads, then turn it into
 * text with getRoundedDisplayPrice. That method shows a localized label in place of any value
 * PriceUtils reports as an info price, and it gets the shared formatters from ServiceLocator on
 * each call.
 */
package com.pelratra.android.search.hotels.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.preferences.currency.CurrencyFormatter;
import com.pelratra.android.preferences.currency.PriceFormatter;

import java.math.BigDecimal;

import di.ServiceLocator;

import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL;
import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL_TOTAL;
import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.HOTEL_RESULTS_PRICE_CALL_LABEL;
import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.HOTEL_RESULTS_PRICE_INFO_LABEL;
import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.HOTEL_RESULTS_PRICE_REVEAL_LABEL;
import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.PRICE_DISPLAY_NIGHTLY_BASE;
import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.PRICE_DISPLAY_NIGHTLY_TAXES;
import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.PRICE_DISPLAY_TOTAL_STAY_TAXES;
import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.PRICE_OPTION_HOTELS_BASE_EXCLUDING;
import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.PRICE_OPTION_HOTELS_BASE_INCLUDING;
import static com.pelratra.android.search.stays.common.StaysCommonConstants.Strings.PRICE_OPTION_HOTELS_TOTAL_INCLUDING;

public enum HotelPriceDisplayMode {
    /**
     * Gson maps "nightly" (the server key) and "nightly-base" (the Iris key) to this constant. The
     * constructor arguments are, in order, the description id, the summary id, then the sort,
     * server and Iris keys.
     */
    @SerializedName(value = "nightly", alternate = {"nightly-base"})
    NIGHTLY_BASE(PRICE_OPTION_HOTELS_BASE_EXCLUDING, PRICE_DISPLAY_NIGHTLY_BASE, "daybase", "nightly", "nightly-base") {
        @Override
        public String getStrikeThroughDisplayPrice(BigDecimal nightlyBase, String nightlyBaseDisplayPrice, String nightlyTaxesDisplayPrice, String totalTaxesDisplayPrice, int nights, int rooms) {
            // When the first argument is an info price, the choice falls through to NIGHTLY_TAXES,
            // which returns the third argument; otherwise the second argument is shown.
            if (PriceUtils.isInfoPrice(nightlyBase)) {
                return HotelPriceDisplayMode.NIGHTLY_TAXES.getStrikeThroughDisplayPrice(nightlyBase, nightlyBaseDisplayPrice, nightlyTaxesDisplayPrice, totalTaxesDisplayPrice, nights, rooms);
            }
            return nightlyBaseDisplayPrice;
        }

        @Override
        public BigDecimal getStrikeThroughDisplayPrice(BigDecimal nightlyBase, BigDecimal nightlyBasePrice, BigDecimal nightlyTaxesPrice, int nights, int rooms) {
            // Uses the same fallback on numbers: an info-price first argument makes NIGHTLY_TAXES
            // return the third argument.
            if (PriceUtils.isInfoPrice(nightlyBase)) {
                return HotelPriceDisplayMode.NIGHTLY_TAXES.getStrikeThroughDisplayPrice(nightlyBase, nightlyBasePrice, nightlyTaxesPrice, nights, rooms);
            }
            return nightlyBasePrice;
        }

        @Override
        public BigDecimal getDisplayPrice(BigDecimal nightlyBase, BigDecimal nightlyBasePrice, int nights, int rooms) {
            // Unlike the strike-through overloads, this returns the first argument itself when it
            // is not an info price. An info-price first argument is handed to NIGHTLY_TAXES, which
            // returns the second argument.
            if (PriceUtils.isInfoPrice(nightlyBase)) {
                return HotelPriceDisplayMode.NIGHTLY_TAXES.getDisplayPrice(nightlyBase, nightlyBasePrice, nights, rooms);
            }
            return nightlyBase;
        }

        @Override
        public String getPriceSubtitle(Context context) {
            return context.getString(HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL);
        }
    },
    /**
     * Gson accepts "nightlyTaxesFees" or "nightly-total" for this constant. NIGHTLY_BASE delegates
     * to it whenever its first price argument is an info price.
     */
    @SerializedName(value = "nightlyTaxesFees", alternate = {"nightly-total"})
    NIGHTLY_TAXES(PRICE_OPTION_HOTELS_BASE_INCLUDING, PRICE_DISPLAY_NIGHTLY_TAXES, "daytaxes", "nightlyTaxesFees", "nightly-total") {
        @Override
        public String getStrikeThroughDisplayPrice(BigDecimal nightlyBase, String nightlyBaseDisplayPrice, String nightlyTaxesDisplayPrice, String totalTaxesDisplayPrice, int nights, int rooms) {
            // Ignores the first argument and the night and room counts, and always returns the
            // third argument.
            return nightlyTaxesDisplayPrice;
        }

        @Override
        public BigDecimal getStrikeThroughDisplayPrice(BigDecimal nightlyBase, BigDecimal nightlyBasePrice, BigDecimal nightlyTaxesPrice, int nights, int rooms) {
            return nightlyTaxesPrice;
        }

        @Override
        public BigDecimal getDisplayPrice(BigDecimal nightlyBase, BigDecimal nightlyBasePrice, int nights, int rooms) {
            // Returns the second argument unchanged, without the info-price check that the other
            // two constants make.
            return nightlyBasePrice;
        }

        @Override
        public String getPriceSubtitle(Context context) {
            return context.getString(HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL);
        }
    },
    /**
     * Gson accepts "totalTaxesFees" or "total" for this constant. It is the only mode that scales
     * numeric prices to the whole stay and whose subtitle uses the total resource.
     */
    @SerializedName(value = "totalTaxesFees", alternate = {"total"})
    TOTAL_TAXES(PRICE_OPTION_HOTELS_TOTAL_INCLUDING, PRICE_DISPLAY_TOTAL_STAY_TAXES, "totaltaxes", "totalTaxesFees", "total") {
        @Override
        public String getStrikeThroughDisplayPrice(BigDecimal nightlyBase, String nightlyBaseDisplayPrice, String nightlyTaxesDisplayPrice, String totalTaxesDisplayPrice, int nights, int rooms) {
            // The string overload does no scaling, so the caller must pass a fourth argument that
            // is already totalled.
            return totalTaxesDisplayPrice;
        }

        @Override
        public BigDecimal getStrikeThroughDisplayPrice(BigDecimal nightlyBase, BigDecimal nightlyBasePrice, BigDecimal nightlyTaxesPrice, int nights, int rooms) {
            // Scales the third argument to the stay; for example, 80 per room-night over 4 nights
            // and 1 room gives 320.
            return safeMultiply(nightlyTaxesPrice, nights, rooms);
        }

        private BigDecimal multiply(BigDecimal price, int nights, int rooms) {
            // Casting nights to long before multiplying stops the count from overflowing int; for
            // example, 50000 nights × 50000 rooms is 2.5 billion, which is above
            // Integer.MAX_VALUE.
            return price.multiply(BigDecimal.valueOf((long) nights * rooms));
        }

        private BigDecimal safeMultiply(BigDecimal priceValue, int nights, int rooms) {
            // An info price is returned as it is rather than multiplied, so PriceUtils.isInfoPrice
            // still recognises the returned value.
            if (!PriceUtils.isInfoPrice(priceValue)) {
                return multiply(priceValue, nights, rooms);
            }
            return priceValue;
        }

        @Override
        public BigDecimal getDisplayPrice(BigDecimal nightlyBase, BigDecimal nightlyBasePrice, int nights, int rooms) {
            // For example, a second argument of 150 with 2 nights and 3 rooms yields 150 × 6 =
            // 900; the first argument is ignored.
            return safeMultiply(nightlyBasePrice, nights, rooms);
        }

        @Override
        public String getPriceSubtitle(Context context) {
            return context.getString(HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL_TOTAL);
        }
    };
    
    /**
     * String resource id that getLongDescription formats with the currency symbol and currency
     * code.
     */
    private final int longDescriptionId;
    /**
     * Key such as "daybase", exposed through getSortPriceModeKey.
     */
    private final String sortPriceModeKey;
    private final int summaryId;
    /**
     * Matched exactly by fromServerHotelPriceModeKey; the same text is the constant's primary Gson
     * name.
     */
    private final String serverHotelPriceModeKey;
    /**
     * Equals each constant's Gson alternate name, but fromServerHotelPriceModeKey never looks it
     * up.
     */
    private final String irisPriceModeKey;

    /**
     * The parameter names here differ from those in the overrides; each constant chooses a price
     * purely by argument position.
     */
    public abstract BigDecimal getDisplayPrice(BigDecimal multiRoundedPrice, BigDecimal singleRoundedPrice, int nights, int roomCount);

    public abstract String getPriceSubtitle(Context context);

    public abstract String getStrikeThroughDisplayPrice(BigDecimal multiRoundedPrice, String multiRoundedDisplayPrice, String singleRoundedDisplayPrice, String totalRoundedString, int nights, int roomCount);

    public abstract BigDecimal getStrikeThroughDisplayPrice(BigDecimal multiRoundedPrice, BigDecimal singleRoundedPrice, BigDecimal totalPrice, int nights, int roomCount);

    HotelPriceDisplayMode(int longDescriptionId, int summaryId, String sortPriceModeKey, String serverHotelPriceModeKey, String irisPriceModeKey) {
        this.longDescriptionId = longDescriptionId;
        this.summaryId = summaryId;
        this.sortPriceModeKey = sortPriceModeKey;
        this.serverHotelPriceModeKey = serverHotelPriceModeKey;
        this.irisPriceModeKey = irisPriceModeKey;
    }

    public String getSortPriceModeKey() {
        return this.sortPriceModeKey;
    }

    public String getServerHotelPriceModeKey() {
        return this.serverHotelPriceModeKey;
    }

    public String getIrisServerHotelPriceModeKey() {
        return this.irisPriceModeKey;
    }

    public String getLongDescription(Context context, String currencyCode) {
        // The resource receives two format arguments in order: the currency symbol alone from
        // CurrencyFormatter, then the raw currency code.
        return context.getString(this.longDescriptionId, ((CurrencyFormatter) ServiceLocator.get(CurrencyFormatter.class)).getSymbolAlone(currencyCode), currencyCode);
    }

    public int getSummaryId() {
        return this.summaryId;
    }

    /**
     * Defaults to showing the call label and to a non-deal price.
     */
    public String getRoundedDisplayPrice(Context context, BigDecimal nightlyDisplayPrice, String currencyCode) {
        return getRoundedDisplayPrice(context, nightlyDisplayPrice, currencyCode, true, false);
    }

    public String getRoundedDisplayPrice(Context context, BigDecimal nightlyDisplayPrice, String currencyCode, boolean showCallLabel) {
        return getRoundedDisplayPrice(context, nightlyDisplayPrice, currencyCode, showCallLabel, false);
    }

    public String getRoundedDisplayPrice(Context context, BigDecimal nightlyDisplayPrice, String currencyCode, boolean showCallLabel, boolean isDeal) {
        // A deal takes precedence, so showCallLabel is ignored and the reveal label stands in for
        // an info price.
        if (isDeal) {
            return roundedPriceString(nightlyDisplayPrice, currencyCode, context.getString(HOTEL_RESULTS_PRICE_REVEAL_LABEL));
        }
        // The label is shown only when the price is an info price; any other price is formatted as
        // a rounded currency amount.
        return roundedPriceString(nightlyDisplayPrice, currencyCode, context.getString(showCallLabel ? HOTEL_RESULTS_PRICE_CALL_LABEL : HOTEL_RESULTS_PRICE_INFO_LABEL));
    }

    /**
     * Looks up by server key only. For example, "nightlyTaxesFees" gives NIGHTLY_TAXES, while the
     * Iris key "nightly-total", any change of letter case, or null input gives null.
     */
    public static HotelPriceDisplayMode fromServerHotelPriceModeKey(String hotelPriceModeKey) {
        if (hotelPriceModeKey == null) {
            return null;
        }
        HotelPriceDisplayMode[] values = values();
        for (HotelPriceDisplayMode hotelPriceDisplayMode : values) {
            if (hotelPriceDisplayMode.serverHotelPriceModeKey.equals(hotelPriceModeKey)) {
                return hotelPriceDisplayMode;
            }
        }
        return null;
    }

    public String getStrikeThroughDisplayPrice(BigDecimal nightlyDisplayPrice, String currencyCode) {
        // Passing a null label means an info price yields null rather than text, so callers must
        // handle a null string.
        return roundedPriceString(nightlyDisplayPrice, currencyCode, null);
    }

    public boolean isInfoPrice(HotelSearchResult2 searchResult) {
        // Asks the result for its price with arguments 1 and 1 and checks only that value; it does
        // not use this constant's own fields.
        return PriceUtils.isInfoPrice(searchResult.generatePrice(1, 1));
    }

    private String roundedPriceString(BigDecimal price, String currencyCode, String infoPriceLabel) {
        if (PriceUtils.isInfoPrice(price)) {
            return infoPriceLabel;
        }
        PriceFormatter priceFormatter = (PriceFormatter) ServiceLocator.get(PriceFormatter.class);
        // Without a currency code, the formatter's single-argument overload decides how the
        // currency is shown.
        return currencyCode == null ? priceFormatter.formatPriceRounded(price) : priceFormatter.formatPriceRounded(price, currencyCode);
    }
}
