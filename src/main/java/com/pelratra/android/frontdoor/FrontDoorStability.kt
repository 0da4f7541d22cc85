package com.pelratra.android.frontdoor

/**
 * Declares an empty class with no members or constructor parameters.
 */
class FrontDoorStability
