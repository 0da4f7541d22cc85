package com.pelratra.android.search.hotels

/**
 * Holds the Koin module of app/di/HotelSearchModule.kt, which the app registers through app.di2.AppModules.
 */
class HotelSearchModule
