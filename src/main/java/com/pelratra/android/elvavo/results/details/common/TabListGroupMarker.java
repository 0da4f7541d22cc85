/*
 * Declares an empty, final class with no fields, constructors or methods of its own.
 */
package com.pelratra.android.elvavo.results.details.common;

public final class TabListGroupMarker {
}
