/*
 * A final class whose body is empty, so it declares no constants or other members.
 */
package com.pelratra.android.search.hotels.model;

public final class HotelModelConstants {

}
