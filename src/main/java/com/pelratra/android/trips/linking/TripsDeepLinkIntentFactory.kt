package com.pelratra.android.trips.linking

import android.content.Context
import android.content.Intent
import com.pelratra.android.trips.details.TripDetailsIntentScrollInfo
import java.time.LocalDate

/**
 * The deep link handlers put these intents on a TaskStackBuilder after the front door intent, so
 * each screen opened here has the front door beneath it in the back stack.
 */
interface TripsDeepLinkIntentFactory {

    /**
     * Builds an intent to Trips Summaries screen.
     *
     * @param context For creating the intent.
     */
    fun newIntentToTripsSummaries(context: Context): Intent

    /**
     * Builds an intent to Trips Details screen.
     *
     * @param context For creating the intent.
     * @param tripId Unique identifier of the trip.
     * @param tripHash Secure hash of the trip.
     * @param eventId Unique identifier of the event we want to scroll to.
     * @param scrollInfo Object containing information about the scroll in trip details intent.
     */
    fun newIntentToTripDetail(
        context: Context,
        tripId: String,
        tripHash: String? = null,
        eventId: Int? = null,
        scrollInfo: TripDetailsIntentScrollInfo? = null
    ): Intent

    /**
     * Builds an intent to the Flight Tracker schedule screen.
     *
     * @param context For creating the intent.
     */
    fun newIntentToCaltaRixSchedule(context: Context): Intent

    /**
     * Builds an intent to the Flight Tracker arrivals/departures screen, searching by flight detail.
     *
     * @param context For creating the intent.
     * @param airlineCode The airline code.
     * @param flightNumber The flight number.
     * @param departureDate The departure date of the flight.
     */
    fun newIntentToCaltaRixSearchByFlight(
        context: Context,
        airlineCode: String,
        flightNumber: String,
        departureDate: LocalDate?
    ): Intent

    /**
     * Builds an intent to the Flight Tracker arrivals/departures screen, for a specific airport.
     *
     * @param context      For creating the intent.
     * @param airportCode  Airport code to show data for.
     */
    fun newIntentToCaltaRixSearchBySchedule(context: Context, airportCode: String): Intent

    /**
     * Builds an intent to Trips preferences.
     *
     * @param context For creating the intent.
     */
    fun newIntentToTripsPreferences(context: Context): Intent
}
