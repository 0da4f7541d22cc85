/*
 * Pairs a live SearchVertical with a fullRefresh flag; toString prints both fields in data-class
 * form.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.search.common.SearchVertical

data class FrontDoorFeedVertical(
    val liveVertical: SearchVertical,
    val fullRefresh: Boolean,
) {

    override fun toString(): String =
        "FrontDoorFeedVertical(liveVertical=$liveVertical, fullRefresh=$fullRefresh)"
}
