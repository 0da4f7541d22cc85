/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.pelratra.android.preferences

class StabilityMarker
