package com.pelratra.android.elvavo.results.list.flight

/**
 * Registered once for the flight results (FlightResultsModule); nothing reads a member of it yet.
 */
class FlightLegHighlighter
