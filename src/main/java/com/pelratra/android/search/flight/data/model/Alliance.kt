package com.pelratra.android.search.flight.data.model

/**
 * Describes an airline alliance.
 *
 * @property name alliance name
 * @property airlines airlines belonging to the alliance
 */
public data class Alliance(val name: String?, val airlines: List<Airline>)
