/*
 * A function type, called as supplier(), that suspends and produces a String.
 */
package com.pelratra.android.trips.details

interface SuspendStringSupplier {
        suspend operator fun invoke(): String
}
