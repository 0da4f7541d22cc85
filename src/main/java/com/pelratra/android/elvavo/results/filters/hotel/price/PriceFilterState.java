/*
 * Holds one snapshot of the hotel price filter for HotelPriceExposedFilterLayout: availability and
 * active flags, slider bounds and current range, the price list those positions index, counts for
 * the graph, the average price, the display modes, and callbacks for range, mode and reset changes
 * plus a price formatter. All fields are final and set once, so each change needs a new instance;
 * lists are stored as passed, not copied. Equality and hashing consider only the data fields,
 * leaving out the callbacks, the formatter, the supported modes and the option index.
 */
package com.pelratra.android.elvavo.results.filters.hotel.price;

import functions.Action;
import functions.ActionTwoArgs;
import functions.ValueCallback2;
import functions.Converter;

import androidx.annotation.Nullable;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;

import java.util.ArrayList;
import java.util.List;

public class PriceFilterState {

    /**
     * When false, the layout hides the slider, labels, graph and average price.
     */
    private final boolean available;
    /**
     * Decides whether the layout's reset control is visible.
     */
    private final boolean active;
    /**
     * Boxed, but the layout unboxes it whenever available is true, so it must be non-null then.
     */
    private final Boolean enabled;
    /**
     * Slider range bounds, on the same position scale that indexes priceValues.
     */
    private final Integer defaultMinimum;
    private final Integer defaultMaximum;
    /**
     * Initial thumb positions, also handed to the graph.
     */
    private final Integer currentMinimum;
    private final Integer currentMaximum;
    private final Integer averagePrice;
    /**
     * Prices looked up by clamped thumb position; needs at least one entry when available is true.
     */
    private final List<Integer> priceValues;
    private final List<Integer> filterCounts;
    private final HotelPriceDisplayMode currentOption;
    private final List<HotelPriceDisplayMode> supportedPriceModes;
    /**
     * Index into supportedPriceModes as passed, used for the initial spinner selection.
     */
    private final Integer currentOptionIndex;

    @Nullable
    private final ActionTwoArgs<Integer, Integer> priceLimitsChangeAction;

    @Nullable
    private final ValueCallback2<HotelPriceDisplayMode> priceOptionChangeAction;

    @Nullable
    private final Action resetAction;

    @Nullable
    private final Converter<Integer, String> priceFormatter;

    /**
     * Takes every value as given, with no checks; the nullable callbacks and formatter may be
     * null, though the layout calls the formatter and the range callback when available is true.
     */
    public PriceFilterState(boolean available,
                            boolean active, Boolean enabled, Integer defaultMinimum, Integer defaultMaximum, Integer currentMinimum, Integer currentMaximum,
                            Integer averagePrice, List<Integer> priceValues, List<Integer> filterCounts, HotelPriceDisplayMode currentOption,
                            List<HotelPriceDisplayMode> supportedPriceModes, Integer currentOptionIndex,
                            ActionTwoArgs<Integer, Integer> priceLimitsChangeAction,
                            ValueCallback2<HotelPriceDisplayMode> priceOptionChangeAction, Action resetAction, Converter<Integer,
            String> priceFormatter) {
        this.available = available;
        this.active = active;
        this.enabled = enabled;
        this.defaultMinimum = defaultMinimum;
        this.defaultMaximum = defaultMaximum;
        this.currentMinimum = currentMinimum;
        this.currentMaximum = currentMaximum;
        this.averagePrice = averagePrice;
        this.priceValues = priceValues;
        this.filterCounts = filterCounts;
        this.currentOption = currentOption;
        this.priceLimitsChangeAction = priceLimitsChangeAction;
        this.priceOptionChangeAction = priceOptionChangeAction;
        this.resetAction = resetAction;
        this.priceFormatter = priceFormatter;
        this.supportedPriceModes = supportedPriceModes;
        this.currentOptionIndex = currentOptionIndex;
    }

    // Create a default
    PriceFilterState() {
        available = false;
        active = false;
        enabled = false;
        defaultMinimum = 0;
        defaultMaximum = 0;
        currentMinimum = 0;
        currentMaximum = 0;
        averagePrice = null;
        // Empty lists rather than null, so the layout can iterate getSupportedPriceModes without a
        // null check.
        priceValues = new ArrayList<>();
        filterCounts = new ArrayList<>();
        currentOption = null;
        priceLimitsChangeAction = null;
        priceOptionChangeAction = null;
        resetAction = null;
        priceFormatter = null;
        supportedPriceModes = new ArrayList<>();
        currentOptionIndex = 0;
    }

    Integer getAveragePrice() {
        return averagePrice;
    }

    Integer getCurrentMaximum() {
        return currentMaximum;
    }

    Integer getCurrentMinimum() {
        return currentMinimum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PriceFilterState that = (PriceFilterState) o;
        // Compares the eleven data fields via Equality.eq; two states differing only in callbacks,
        // formatter, supported modes or option index are equal.
        return Equality.eq(available, that.available) && Equality.eq(active, that.active) && Equality.eq(enabled, that.enabled) && Equality.eq
                (defaultMinimum, that.defaultMinimum) && Equality.eq(defaultMaximum, that.defaultMaximum) && Equality.eq(currentMinimum, that
                .currentMinimum) && Equality.eq(currentMaximum, that.currentMaximum) && Equality.eq(averagePrice, that.averagePrice) && Equality
                .eq(priceValues, that.priceValues) && Equality.eq(filterCounts, that.filterCounts) && Equality.eq(currentOption,
                that.currentOption);
    }

    Integer getCurrentOptionIndex() {
        return currentOptionIndex;
    }

    Converter<Integer, String> getPriceFormatter() {
        return priceFormatter;
    }

    public Integer getDefaultMaximum() {
        return defaultMaximum;
    }

    public Integer getDefaultMinimum() {
        return defaultMinimum;
    }

    @Nullable
    public Action getResetAction() {
        return resetAction;
    }

    @Nullable
    ActionTwoArgs<Integer, Integer> getPriceLimitsChangeAction() {
        return priceLimitsChangeAction;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields as equals, in the same order, so equal states hash alike.
        int result = Hashing.hashCode(available);
        result = Hashing.updateHash(result, active);
        result = Hashing.updateHash(result, enabled);
        result = Hashing.updateHash(result, defaultMinimum);
        result = Hashing.updateHash(result, defaultMaximum);
        result = Hashing.updateHash(result, currentMinimum);
        result = Hashing.updateHash(result, currentMaximum);
        result = Hashing.updateHash(result, averagePrice);
        result = Hashing.updateHash(result, priceValues);
        result = Hashing.updateHash(result, filterCounts);
        result = Hashing.updateHash(result, currentOption);
        return result;
    }

    List<Integer> getPriceValues() {
        return priceValues;
    }

    List<HotelPriceDisplayMode> getSupportedPriceModes() {
        return supportedPriceModes;
    }

    @Nullable
    ValueCallback2<HotelPriceDisplayMode> getPriceOptionChangeAction() {
        return priceOptionChangeAction;
    }

    HotelPriceDisplayMode getCurrentOption() {
        return currentOption;
    }

    /**
     * Returns the boxed field, which the public constructor allows to be null.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAvailable() {
        return available;
    }

    List<Integer> getFilterCounts() {
        return filterCounts;
    }
}
