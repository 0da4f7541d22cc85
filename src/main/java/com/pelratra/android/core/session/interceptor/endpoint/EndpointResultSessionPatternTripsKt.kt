/*
 * Holds the Trips model's fully qualified name as plain text, so moving or renaming that class
 * needs this updated too.
 */
@file:JvmName("EndpointResultSessionPatternTripsKt")

package com.pelratra.android.core.session.interceptor.endpoint

const val ENDPOINT_RESULT_SESSION_PATTERN_TRIPS =
    "com.pelratra.android.core.session.interceptor.endpoint.EndpointResultSessionPatternTrips"
