/*
 * Declares an empty final class without any state or behavior.
 */
package com.pelratra.android.elvavo.model.hotel.modular.topsflops;

public final class TopsFlopsPlaceholder {
}
