/*
 * Holds the argument keys that ClickOutBottomSheet reads, and builds a Bundle that stores the logo
 * URL and website under those keys.
 */
package com.pelratra.android.details.clickout

import android.os.Bundle

object ClickOutDialogArguments {
    const val AIRLINE_LOGO_URL = "ClickOutDialogArgument.AIRLINE_LOGO_URL"
    const val AIRLINE_WEBSITE = "ClickOutDialogArgument.AIRLINE_WEBSITE"

    fun bundleOf(
        airlineLogoUrl: String?,
        website: String?
    ): Bundle = androidx.core.os.bundleOf(
        AIRLINE_LOGO_URL to airlineLogoUrl,
        AIRLINE_WEBSITE to website
    )
}
