/*
 * Maps each car price display mode to its text resources, its tax filter mode and its own rule for
 * the price shown in results. getDisplayPrice is the core of the enum: each constant overrides it,
 * and the rounded price and info-price checks build on it, while the subtitle uses the same
 * info-price test. fromFilterPriceModeApiKey goes the other way, from a filter API key back to a
 * mode.
 */
package com.pelratra.android.search.cars.elvavo;

import android.content.Context;

import com.pelratra.android.appbase.PriceSummary;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.preferences.currency.CurrencyFormatter;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.filters.model.PriceTaxMode;

import java.math.BigDecimal;

import di.ServiceLocator;
import placeholder.R;

public enum CarPriceDisplayMode {

    /**
     * Shows the summary's total price unchanged; dayCount and isTotalPriceFinal are ignored.
     */
    DAILY_TAXES(R.string.PRICE_OPTION_CARS_BASE_INCLUDING, R.string.PRICE_DISPLAY_DAILY_TAXES, R.string.PRICE_OPTION_CARS_DAILY_SUBTITLE, PriceTaxMode.DAILY_TAXES) {
        @Override
        public BigDecimal getDisplayPrice(PriceSummary priceSummary, int dayCount, boolean isTotalPriceFinal) {
            return priceSummary.getTotalPrice();
        }
    },
    /**
     * Scales the summary price by the day count unless it is an info price or already a final
     * total; for example a price of 40 with dayCount 3 and isTotalPriceFinal false displays 120.
     */
    TOTAL_TAXES(R.string.PRICE_OPTION_CARS_TOTAL_INCLUDING, R.string.PRICE_DISPLAY_TOTAL_TAXES, R.string.PRICE_OPTION_CARS_TOTAL_SUBTITLE, PriceTaxMode.TOTAL_TAXES) {
        @Override
        public BigDecimal getDisplayPrice(PriceSummary priceSummary, int dayCount, boolean isTotalPriceFinal) {
            BigDecimal totalPrice = priceSummary.getTotalPrice();
            if (PriceUtils.isInfoPrice(totalPrice)) {
                return totalPrice;
            } else if (isTotalPriceFinal) {
                return priceSummary.getTotalPrice();
            } else {
                return totalPrice.multiply(BigDecimal.valueOf(dayCount));
            }
        }
    };

    /**
     * Resolved from the ServiceLocator once per constant when the enum class is initialised, not
     * on each call.
     */
    private final PriceFormatter priceFormatter = ServiceLocator.get(PriceFormatter.class);

    private final int longDescriptionId;
    private final int summaryId;
    private final int priceSubtitleId;
    private final PriceTaxMode filterPriceMode;

    CarPriceDisplayMode(int longDescriptionId, int summaryId, int priceSubtitleId, PriceTaxMode filterPriceMode) {
        this.longDescriptionId = longDescriptionId;
        this.summaryId = summaryId;
        this.priceSubtitleId = priceSubtitleId;
        this.filterPriceMode = filterPriceMode;
    }

    public abstract BigDecimal getDisplayPrice(PriceSummary priceSummary, int dayCount, boolean isTotalPriceFinal);

    /**
     * Linear scan over both constants; a key that matches no filter mode's API key returns null,
     * so callers must handle that.
     */
    public static CarPriceDisplayMode fromFilterPriceModeApiKey(String filterPriceModeApiKey) {
        for (CarPriceDisplayMode value : CarPriceDisplayMode.values()) {
            if (value.filterPriceMode.getApiKey().equals(filterPriceModeApiKey)) {
                return value;
            }
        }
        return null;
    }

    public PriceTaxMode getFilterPriceMode() {
        return filterPriceMode;
    }

    public String getLongDescription(Context context, String currencyCode) {
        CurrencyFormatter currencyFormatter = ServiceLocator.get(CurrencyFormatter.class);
        return context.getString(longDescriptionId, currencyFormatter.getSymbolAlone(currencyCode), currencyCode);
    }

    /**
     * When a real total exists the subtitle is a per-day label: the day price if the total is
     * final, otherwise the total itself; only info prices fall back to the mode's own subtitle
     * resource.
     */
    public String getPriceSubtitle(Context context, CarResultProvider resultProvider) {
        if (!PriceUtils.isInfoPrice(resultProvider.getTotalPrice())) {
            return context.getString(
                    R.string.PRICE_OPTION_PRICE_PER_DAY,
                    priceFormatter.formatPriceRounded(
                            resultProvider.isTotalPriceFinal() ? resultProvider.getDayPrice() : resultProvider.getTotalPrice(),
                            resultProvider.getCurrencyCode()
                    )
            );
        }
        return context.getString(priceSubtitleId);
    }

    /**
     * Passing false means TOTAL_TAXES always multiplies by dayCount through this overload.
     */
    public BigDecimal getDisplayPrice(PriceSummary priceSummary, int dayCount) {
        return getDisplayPrice(priceSummary, dayCount, false);
    }

    public String getRoundedDisplayPrice(Context context, PriceSummary priceSummary, String currencyCode, int dayCount, boolean isTotalPriceFinal) {
        // The info check uses the two-argument overload, so it ignores isTotalPriceFinal.
        if (isInfoPrice(priceSummary, dayCount)) {
            return context.getString(R.string.CAR_RESULTS_PRICE_INFO_LABEL);
        }
        // A final total bypasses the mode entirely; otherwise the mode's rule applies, e.g.
        // TOTAL_TAXES with a price of 40 and 3 days formats 120.
        BigDecimal priceValue = isTotalPriceFinal ? priceSummary.getTotalPrice() : getDisplayPrice(priceSummary, dayCount);
        return priceFormatter.formatPriceRounded(priceValue, currencyCode);
    }

    public String getSummary(Context context) {
        return context.getString(summaryId);
    }

    public boolean isInfoPrice(PriceSummary priceSummary, int dayCount) {
        return PriceUtils.isInfoPrice(getDisplayPrice(priceSummary, dayCount));
    }
}
