/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.pelratra.android.search.cars.elvavo;

public final class StreamingCarSearchPlaceholder {
}
