package com.pelratra.android.trips.controllers

/**
 * The trips list items controller as registered once, at start; nothing is called through this type.
 */
interface TripsAdapterItemsSource
