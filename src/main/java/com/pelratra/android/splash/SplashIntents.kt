/*
 * Holds the custom intent action strings for price alerts, trips and the flight tracker.
 */
package com.pelratra.android.splash

object SplashIntents {
    const val ACTION_PRICE_ALERT = "com.pelratra.android.intent.action.PRICE_ALERT"
    const val ACTION_TRIPS = "com.pelratra.android.intent.action.TRIPS"
    const val ACTION_FLIGHT_TRACKER = "com.pelratra.android.intent.action.FLIGHT_TRACKER"
}
