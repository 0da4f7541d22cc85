/*
 * Wraps a tapped flight destination as a list item event; toString carries a Smarty prefix.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.smarty.net.po.PopularFlightDestination

data class PopularFlightDestinationEvent(
    val destination: PopularFlightDestination,
) : SmartyListItem {
    override fun toString() = "SmartyPopularFlightDestinationEvent(destination=$destination)"
}
