/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.pelratra.android.elvavo.results.list.hotel

class HotelListStabilityHolder
