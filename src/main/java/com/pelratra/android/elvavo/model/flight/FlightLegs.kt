/*
 * Returns the first or last leg of a merged result; both throw NoSuchElementException when legs is
 * empty.
 */
@file:JvmName("FlightLegs")

package com.pelratra.android.elvavo.model.flight

fun MergedFlightSearchResult.getFirstLeg(): MergedFlightSearchResultLeg = legs.first()

fun MergedFlightSearchResult.getLastLeg(): MergedFlightSearchResultLeg = legs.last()
