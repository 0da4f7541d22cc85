/*
 * Contract for switching locale digits to Latin given a base context.
 */
package com.pelratra.android.common

import android.content.Context

interface LatinNumbersForcer {
    fun forceLatinNumbersIfNeeded(baseContext: Context)
}
