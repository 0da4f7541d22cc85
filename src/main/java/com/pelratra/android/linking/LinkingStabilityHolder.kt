/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.pelratra.android.linking

class LinkingStabilityHolder
