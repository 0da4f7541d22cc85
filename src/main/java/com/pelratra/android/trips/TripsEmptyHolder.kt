/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.pelratra.android.trips

class TripsEmptyHolder
