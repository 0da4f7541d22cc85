/*
 * Declares an empty class with no constructor parameters, state or members.
 */
package com.pelratra.android.elvavo.results.filters.hotel

class HotelFiltersStabilityHolder
