/*
 * Contract for saving one stays search result that carries a secret deal.
 */
package com.pelratra.android.elvavo.results.list.hotel

import app.trips.entry.SearchResultItem

interface StaysResultSaver {

    fun saveStaysResultWithSecretDeal(staysResult: SearchResultItem)
}
