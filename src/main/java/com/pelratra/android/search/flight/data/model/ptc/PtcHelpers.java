/*
 * Declares a final class that has no fields and no methods.
 */
package com.pelratra.android.search.flight.data.model.ptc;

public final class PtcHelpers {

}
