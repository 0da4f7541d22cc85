/*
 * Marker type that makes car result items count as search result items.
 */
package app.carsearch

import app.trips.entry.SearchResultItem

interface BaseCarResultItem : SearchResultItem
