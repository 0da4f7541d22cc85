/*
 * Empty final class; it holds no state and defines no behaviour.
 */
package com.pelratra.android.search.hotels.model;

public final class HotelFilterSlider {
}
