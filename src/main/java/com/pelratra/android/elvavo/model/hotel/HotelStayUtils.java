/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.elvavo.model.hotel;

public final class HotelStayUtils {
}
