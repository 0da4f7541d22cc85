package com.pelratra.android.elvavo.results.details.flight

/**
 * What FlightDetailsModule also resolves the shared FlightDetailsViewModel as.
 */
interface SmartyPickUpAction
