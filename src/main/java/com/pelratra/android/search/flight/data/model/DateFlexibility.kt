/*
 * Enumerates date flexibility options: exact, one-sided, or symmetric windows.
 */
package com.pelratra.android.search.flight.data.model

public enum class DateFlexibility {
    EXACT,
    PLUS_ONE,
    MINUS_ONE,
    PLUS_MINUS_ONE,
    PLUS_MINUS_TWO,
    PLUS_MINUS_THREE,
}
