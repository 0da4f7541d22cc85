/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.pelratra.android.elvavo.results.details.hotel;

public final class HotelDetailsPlaceholderC {

}
