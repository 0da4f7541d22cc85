/*
 * Reads a deep-link string resource, parses it into a Uri, and hands both the context and the Uri
 * to the main activity builder.
 */
package com.pelratra.android.admin.overview.vestigoactions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelratra.android.appbase.R
import com.pelratra.android.navigation.MainActivityIntentBuilder
import app.explore.search.LannenexDebugIntentBuilder

/**
 * Builds a main activity intent that opens the Lannenex events deep link.
 */
class LannenexEventsFabIntentBuilder(
    private val builder: MainActivityIntentBuilder
) : LannenexDebugIntentBuilder {
    override fun build(context: Context): Intent {
        // The link is read through the given context on every call. Uri.parse does not check the
        // value, so a malformed resource is not rejected here.
        val uri = Uri.parse(context.getString(R.string.LANNENEX_EVENTS_FAB_DEEPLINK))
        return builder.buildMainActivityIntent(context = context, uri = uri)
    }
}
