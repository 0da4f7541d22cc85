/*
 * Final class with no fields, methods or constructors declared.
 */
package com.pelratra.android.elvavo.results.filters.hotel.names;

public final class NamesFilterPlaceholder {
}
