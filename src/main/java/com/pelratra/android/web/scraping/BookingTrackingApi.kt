package com.pelratra.android.web.scraping

/**
 * Retrofit service of the web view scraping (feature.web-view-scraping), made by the network services module.
 */
interface BookingTrackingApi
