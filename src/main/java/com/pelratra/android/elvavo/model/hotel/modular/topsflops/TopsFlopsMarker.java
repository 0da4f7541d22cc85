/*
 * An empty final class with no members.
 */
package com.pelratra.android.elvavo.model.hotel.modular.topsflops;

public final class TopsFlopsMarker {
}
