/*
 * Declares an empty, non-extendable class holding no fields or methods.
 */
package com.pelratra.android.newflighttracker.schedule;

public final class DestinationAirportKey {}
