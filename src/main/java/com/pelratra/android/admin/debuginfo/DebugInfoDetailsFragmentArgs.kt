/*
 * Reads the title and details strings of the debug info details screen from its arguments Bundle
 * into one value object.
 */
package com.pelratra.android.admin.debuginfo

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of debugInfoDetailsFragment, under the keys that DebugInfoSummaryActions writes.
 * navArgs() finds fromBundle by reflection.
 */
internal data class DebugInfoDetailsFragmentArgs(
    val title: String,
    val details: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DebugInfoDetailsFragmentArgs {
            // The bundle is given this class's loader before any value is read from it.
            bundle.classLoader = DebugInfoDetailsFragmentArgs::class.java.classLoader
            // A missing key or a null value throws IllegalArgumentException with this message, so
            // both arguments are required; an empty string passes.
            val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
            val details = requireNotNull(bundle.getString("details")) { "Required argument \"details\" is missing" }
            return DebugInfoDetailsFragmentArgs(title, details)
        }
    }
}
