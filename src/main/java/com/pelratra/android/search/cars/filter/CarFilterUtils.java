/*
 * Declares an empty, final class with no fields or methods.
 */
package com.pelratra.android.search.cars.filter;

public final class CarFilterUtils {
}
