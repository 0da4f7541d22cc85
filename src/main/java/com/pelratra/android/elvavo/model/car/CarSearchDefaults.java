/*
 * Declares an empty final class holding no fields or methods.
 */
package com.pelratra.android.elvavo.model.car;

public final class CarSearchDefaults {
}
