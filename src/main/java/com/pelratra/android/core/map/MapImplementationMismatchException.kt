/*
 * An IllegalArgumentException subtype whose message always warns against mixing map
 * implementations.
 */
package com.pelratra.android.core.map

class MapImplementationMismatchException : IllegalArgumentException("Please don't mix map implementations")
