/*
 * Opens the explore map by having the injected intent builder create an intent for the given
 * request, then starting that intent from the caller's context.
 */
package com.pelratra.android.explore

import android.content.Context
import com.pelratra.android.common.data.explore.ExploreRequest
import lannenex.wishlist.WishlistLannenexTracker

class ExploreMapLauncher2(val lannenexWishlistTracker: WishlistLannenexTracker, private val exploreMapIntentBuilder: ExploreIntentBuilder):
    ExploreMapLauncher {
    override fun launchExploreMap(context: Context, exploreRequest: ExploreRequest?) {
        // A null exploreRequest is passed to the builder unchanged.
        context.startActivity(exploreMapIntentBuilder.buildIntent(context, exploreRequest))
    }
}
