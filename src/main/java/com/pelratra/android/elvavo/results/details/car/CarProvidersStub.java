/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.elvavo.results.details.car;

public final class CarProvidersStub {
}
