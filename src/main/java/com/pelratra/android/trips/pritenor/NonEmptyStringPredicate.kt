package com.pelratra.android.trips.pritenor

import bg.q_2

internal object NonEmptyStringPredicate : q_2<String> {
    /**
     * Rejects only empty names; names made only of whitespace still pass.
     */
    override fun test(timelineEventName: String): Boolean = timelineEventName.isNotEmpty()
}
