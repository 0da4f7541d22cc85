/*
 * Declares an empty class with no members, state or behavior.
 */
package com.pelratra.android.k4b

class EmptyPlaceholder
