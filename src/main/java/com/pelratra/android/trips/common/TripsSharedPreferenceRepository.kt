package com.pelratra.android.trips.common

typealias TripsSharedPreferenceRepository = TripsPreferences2
