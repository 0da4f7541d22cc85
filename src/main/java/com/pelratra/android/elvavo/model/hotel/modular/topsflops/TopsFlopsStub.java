/*
 * A final class with an empty body.
 */
package com.pelratra.android.elvavo.model.hotel.modular.topsflops;

public final class TopsFlopsStub {
}
