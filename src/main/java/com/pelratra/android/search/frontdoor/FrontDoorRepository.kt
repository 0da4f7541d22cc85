package com.pelratra.android.search.frontdoor

/**
 * The front door's store of block elements, which the update worker asks to reload from the
 * network.
 */
interface FrontDoorRepository {

    fun loadMessagesFromNetwork()
}
