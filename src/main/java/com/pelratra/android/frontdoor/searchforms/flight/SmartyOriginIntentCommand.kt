package com.pelratra.android.frontdoor.searchforms.flight

import android.content.Intent

/**
 * Opens the smarty screen for the origin; the form launches the ready-built intent for a result.
 */
data class SmartyOriginIntentCommand(val intent: Intent) : FlightSearchFormCommand
