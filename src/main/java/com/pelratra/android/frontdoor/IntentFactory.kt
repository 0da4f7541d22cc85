/*
 * Contract for building an Intent from a FrontDoorState, using DefaultState when no request is
 * given.
 */
package com.pelratra.android.frontdoor

import android.content.Context
import android.content.Intent

interface IntentFactory {
    fun buildIntent(
        context: Context,
        request: FrontDoorState = FrontDoorState.DefaultState()
    ): Intent
}
