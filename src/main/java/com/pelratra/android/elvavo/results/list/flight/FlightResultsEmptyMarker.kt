package com.pelratra.android.elvavo.results.list.flight

/*
    Empty marker item for the flight results list.
 */
class FlightResultsEmptyMarker
