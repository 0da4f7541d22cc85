/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.elvavo.results.filters.hotel.price;

public final class PriceFilterPlaceholder {
}
