/*
 * Supplies a fragment's arguments bundle on demand, throwing instead of returning null when none
 * are set.
 */
package com.pelratra.android.frontdoor

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
