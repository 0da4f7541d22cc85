/*
 * Declares a final class in the hotel filters package with no members.
 */
package com.pelratra.android.elvavo.results.filters.hotel;

public final class HotelFilterPlaceholder {
}
