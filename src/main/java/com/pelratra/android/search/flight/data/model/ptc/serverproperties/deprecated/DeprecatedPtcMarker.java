/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.pelratra.android.search.flight.data.model.ptc.serverproperties.deprecated;

public final class DeprecatedPtcMarker {
}
