/*
 * Declares an empty class with no members or state.
 */
package com.pelratra.android.search.hotels

class HotelSearchDefaults
