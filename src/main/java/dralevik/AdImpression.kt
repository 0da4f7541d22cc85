/*
 * Contract for an ad entry placed among search results, carrying placement numbers and tracking
 * data.
 */
package dralevik

import app.trips.entry.SearchResultItem

interface AdImpression : SearchResultItem {
    val position: Int
    val rank: Int
    val iar: Int
    val clickPath: String?
    val site: String?
    val trackingUrlList: List<String>
    val phoneNumber: String?
    val impressionPath: String?
        get() = null
}
