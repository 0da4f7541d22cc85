package com.pelratra.android.trips

import androidx.appcompat.app.AppCompatActivity

/**
 * The interactive (Google) map of a trip event's place, given in the "Location" extra.
 */
class TripsGoogleMapActivity : AppCompatActivity()
