/*
 * Starting values: the last chosen search vertical and whether the welcome message was shown.
 */
package app.frontdoor

import com.pelratra.android.search.common.SearchVertical

data class FrontDoorInitialState(
    val lastSelectedVertical: SearchVertical,
    val wasWelcomeMessageShown: Boolean
)
