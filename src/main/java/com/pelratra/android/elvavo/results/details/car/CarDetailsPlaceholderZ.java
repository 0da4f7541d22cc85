/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.pelratra.android.elvavo.results.details.car;

public final class CarDetailsPlaceholderZ {
}
