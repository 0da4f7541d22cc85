/*
 * Declares an empty final car model class with no fields or methods.
 */
package com.pelratra.android.elvavo.model.car;

public final class CarDriverAge {
}
