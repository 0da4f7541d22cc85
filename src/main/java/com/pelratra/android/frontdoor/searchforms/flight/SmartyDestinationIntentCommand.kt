package com.pelratra.android.frontdoor.searchforms.flight

import android.content.Intent

/**
 * Opens the smarty screen for the destination; the form launches the ready-built intent for a result.
 */
data class SmartyDestinationIntentCommand(val intent: Intent) : FlightSearchFormCommand
