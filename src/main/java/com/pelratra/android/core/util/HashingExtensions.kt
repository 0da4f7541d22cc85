package com.pelratra.android.core.util

/**
 * Folds one more field into a running hash code, as [Hashing.updateHash] does; a null field adds
 * nothing but the step.
 */
fun Int.updateHash(value: Any?): Int = Hashing.updateHash(this, value)

/**
 * Starts a running hash code from one field, as [Hashing.hashCode] does; fold more fields in with
 * [updateHash].
 */
fun hashCode(value: Any?): Int = Hashing.hashCode(value)
