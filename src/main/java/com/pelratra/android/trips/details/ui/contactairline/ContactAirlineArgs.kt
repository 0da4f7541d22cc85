/*
 * Holds the bundle key that carries the airline into the contact sheet.
 */
package com.pelratra.android.trips.details.ui.contactairline

object ContactAirlineArgs {
    const val AIRLINE = "keyContactAirline"
}
