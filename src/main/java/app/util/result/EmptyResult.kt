/*
 * Stateless singleton `SearchResultItem` carrying no data; as a data object it prints as its name.
 */
package app.util.result

import app.trips.entry.SearchResultItem

data object EmptyResult : SearchResultItem
