/*
 * Packs a price display mode, a HotelStaysResultsMapper, a start index, a count and a sort order
 * into a one-argument Kotlin function. invoke casts its argument to PriceGenerator and passes it
 * with those values to HotelStaysResultsMapper.roundedPriceFor, so an argument of another type
 * throws ClassCastException.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays;

import kotlin.jvm.functions.Function1;

import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import pricing.PriceGenerator;

public final class StaysFilterAction implements Function1 {
    public final HotelPriceDisplayMode hotelSearch;
    public final HotelStaysResultsMapper helper;
    public final int startIndex;
    public final int count;
    public final String sortOrder;

    public StaysFilterAction(HotelPriceDisplayMode hotelSearch, HotelStaysResultsMapper helper, int startIndex, int count, String sortOrder) {
        this.hotelSearch = hotelSearch;
        this.helper = helper;
        this.startIndex = startIndex;
        this.count = count;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Object invoke(Object priceGenerator) {
        return HotelStaysResultsMapper.roundedPriceFor(hotelSearch, helper, startIndex, count, sortOrder, (PriceGenerator) priceGenerator);
    }
}
