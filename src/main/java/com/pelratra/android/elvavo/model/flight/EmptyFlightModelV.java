/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.pelratra.android.elvavo.model.flight;

public final class EmptyFlightModelV {
}
