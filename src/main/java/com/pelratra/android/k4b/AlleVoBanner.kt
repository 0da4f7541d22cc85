/*
 * Search-result entry holding a list of strings and a banner subtitle, which is formatted from a
 * string resource with the current user's company name.
 */
package com.pelratra.android.k4b

import android.content.Context
import com.pelratra.android.appbase.R
import com.pelratra.android.core.user.model.business.UserProfile
import app.trips.entry.SearchResultItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import user.resources.UserResourcesProvider

class AlleVoBanner(context: Context, val items: List<String>) : SearchResultItem, KoinComponent {

    /**
     * Built once when the object is constructed; if there is no profile or no company, an empty
     * name goes into the text. Later profile changes are not reflected.
     */
    val subtitle =
        context.getString(R.string.SEARCH_RESULTS_TRAVEL_POLICY_BANNER_SUBTITLE, currentProfile?.company?.name ?: "")

    private val currentProfile: UserProfile?
        get() = get<UserResourcesProvider>().userResources.currentUserProfile
}
