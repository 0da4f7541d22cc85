/*
 * Holds an airline's code together with an optional display name and logo URL.
 */
package com.pelratra.android.search.flight.data.model

data class Airline(
        val code: String,
        val name: String?,
        val logoUrl: String?
)
