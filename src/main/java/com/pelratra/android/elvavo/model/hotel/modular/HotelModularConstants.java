/*
 * Declares an empty final class holding no constants or members.
 */
package com.pelratra.android.elvavo.model.hotel.modular;

public final class HotelModularConstants {
}
