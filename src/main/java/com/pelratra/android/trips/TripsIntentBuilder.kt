/*
 * Contract for producing the trips entry Intent from a Context.
 */
package com.pelratra.android.trips

import android.content.Context
import android.content.Intent

interface TripsIntentBuilder {
    fun buildIntent(context: Context): Intent
}
