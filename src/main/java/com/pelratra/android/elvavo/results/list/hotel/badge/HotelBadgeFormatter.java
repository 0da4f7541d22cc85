/*
 * Declares a final class with no members, so it holds no state or behavior.
 */
package com.pelratra.android.elvavo.results.list.hotel.badge;

public final class HotelBadgeFormatter {
}
