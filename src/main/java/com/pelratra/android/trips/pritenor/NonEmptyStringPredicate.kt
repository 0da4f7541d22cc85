/*
 * Rx predicate that passes only non-empty strings, so an empty name is filtered out.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyStringPredicate : Predicate<String> {
    override fun test(timelineEventName: String): Boolean = timelineEventName.isNotEmpty()
}
