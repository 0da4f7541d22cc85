package com.pelratra.android.trips

/**
 * Holds the Koin module of app/di/TripsModule.kt, which the app registers through app.di2.AppModules.
 */
class TripsModule
