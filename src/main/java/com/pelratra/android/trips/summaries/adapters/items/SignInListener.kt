/*
 * Functional interface, so a lambda can supply the single no-argument openSignIn callback.
 */
package com.pelratra.android.trips.summaries.adapters.items

fun interface SignInListener {
    fun openSignIn()
}
