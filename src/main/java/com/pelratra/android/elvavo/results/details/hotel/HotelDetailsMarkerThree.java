/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.elvavo.results.details.hotel;

public final class HotelDetailsMarkerThree {}
