/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.pelratra.android.elvavo.results.details.hotel;

public final class HotelDetailsEmptyA {
}
