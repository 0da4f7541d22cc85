/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.pelratra.android.elvavo.results.filters.car.price;

public final class CarPriceFilterDefaults {
}
