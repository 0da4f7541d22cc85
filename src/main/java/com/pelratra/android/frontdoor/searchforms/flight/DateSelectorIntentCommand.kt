package com.pelratra.android.frontdoor.searchforms.flight

import android.content.Intent

/**
 * Opens the date selector; the form launches the ready-built intent for a result.
 */
data class DateSelectorIntentCommand(val intent: Intent) : FlightSearchFormCommand
