/*
 * Builds the front door's initial state from stored data: the last search tab saved in
 * SearchParamsStorage and whether the welcome message was already shown.
 */
package com.pelratra.android.frontdoor

import android.content.Context
import com.pelratra.android.search.common.storageKey
import com.pelratra.android.elvavo.params.SearchParamsStorage
import app.frontdoor.FrontDoorInitialState
import app.frontdoor.FrontDoorStorage

class FrontDoorStateProvider(
    private val context: Context,
    private val verticalsProvider: FrontDoorVerticals,
    private val frontDoorStorage: FrontDoorStorage,
) {
    fun provide(): FrontDoorInitialState {
        val storageKey = SearchParamsStorage.getSearchTab(context)
        // The stored key is matched only against enabled verticals, in their order. A key for a
        // disabled or unknown vertical falls back to the default vertical.
        val tab = verticalsProvider.getOrderedEnabledVerticals()
            .find { it.storageKey == storageKey }
            ?: verticalsProvider.getDefaultVertical()

        return FrontDoorInitialState(
            lastSelectedVertical = tab,
            wasWelcomeMessageShown = frontDoorStorage.welcomeMessageWasShown
        )
    }
}
