/*
 * A RuntimeException subclass that carries only a message, with no cause.
 */
package com.pelratra.android.trips.preferences

class TripsPreferencesException constructor(message: String) : RuntimeException(message)
