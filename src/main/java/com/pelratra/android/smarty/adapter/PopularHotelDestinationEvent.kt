/*
 * Wraps a tapped hotel destination result as a list item event, with a Smarty-prefixed toString.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.smarty.net.po.PopularDestinationResult

data class PopularHotelDestinationEvent(
    val destination: PopularDestinationResult,
) : SmartyListItem {
    override fun toString() = "SmartyPopularHotelDestinationEvent(destination=$destination)"
}
