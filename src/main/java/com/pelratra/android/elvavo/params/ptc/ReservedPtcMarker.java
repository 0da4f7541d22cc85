/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.pelratra.android.elvavo.params.ptc;

public final class ReservedPtcMarker {}
