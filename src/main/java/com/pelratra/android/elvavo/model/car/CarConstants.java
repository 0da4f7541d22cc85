/*
 * Final class with no members, so it cannot be subclassed.
 */
package com.pelratra.android.elvavo.model.car;

public final class CarConstants {
}
