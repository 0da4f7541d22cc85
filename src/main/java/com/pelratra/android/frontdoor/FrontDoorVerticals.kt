package com.pelratra.android.frontdoor

import com.pelratra.android.search.common.SearchVertical

/**
 * Supplies which verticals the front door offers, in list order, and which one is the default.
 */
interface FrontDoorVerticals {

    /**
     * The [List] of [SearchVertical] that are enabled to search.
     */
    fun getOrderedEnabledVerticals(): List<SearchVertical>

    /**
     * The default enabled [SearchVertical].
     */
    fun getDefaultVertical(): SearchVertical

}
