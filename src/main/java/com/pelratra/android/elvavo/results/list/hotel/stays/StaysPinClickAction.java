/*
 * Turns a call with three untyped arguments into a typed call, with the six captured fields first
 * in constructor order and the call-time values after them.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import android.view.View;

import com.pelratra.android.search.hotels.model.HotelSearchResult2;

/**
 * Holds the values captured at creation and forwards them, with the three call-time arguments, to
 * StaysResultItemMapper.priteNorClick.
 */
public final class StaysPinClickAction implements Function3 {
    public final Function5 searchParams;
    public final String hotelTag;
    public final HotelSearchResult2 hotelResult;
    public final String hotelName;
    public final Integer position;
    public final int index;

    public StaysPinClickAction(Function5 searchParams, String hotelTag, HotelSearchResult2 hotelResult, String hotelName, Integer position, int index) {
        this.searchParams = searchParams;
        this.hotelTag = hotelTag;
        this.hotelResult = hotelResult;
        this.hotelName = hotelName;
        this.position = position;
        this.index = index;
    }

    /**
     * The arguments must be a View, a HotelSearchResult2 and an Integer in that order, or the
     * casts throw ClassCastException; null passes each cast.
     */
    @Override
    public final Object invoke(Object view, Object hotelSearchResult2, Object integer) {
        return StaysResultItemMapper.priteNorClick(searchParams, hotelTag, hotelResult, hotelName, position, index, (View) view, (HotelSearchResult2) hotelSearchResult2, (Integer) integer);
    }
}
