/*
 * Declares an empty final class that has no fields or methods.
 */
package com.pelratra.android.elvavo.model.hotel.modular.topsflops;

public final class TopsFlopsHolder {
}
