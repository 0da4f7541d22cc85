package com.pelratra.android.elvavo.results.list.flight

import app.trips.entry.SearchResultItem
import com.pelratra.android.elvavo.model.flight.SavingsInfo
import com.pelratra.android.elvavo.model.flight.SavingsMessageType

/**
 * The nearby-airports banner row of the flight results list, built from one nearby saving.
 */
data class NearbyAirportsBanner(val savingsInfo: SavingsInfo) : SearchResultItem {

    val title: String?
        get() = savingsInfo.savingsMessages.find { it.savingsMessageType == SavingsMessageType.TITLE }?.message

    val description: String?
        get() = savingsInfo.savingsMessages.find { it.savingsMessageType == SavingsMessageType.DESCRIPTION }?.message

    val buttonText: String?
        get() = savingsInfo.displayButtonText
}
