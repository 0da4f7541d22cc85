/*
 * A stateless singleton row item, so every no-results row uses this same instance.
 */
package com.pelratra.android.elvavo.results.list.flight.adapter.delegates

import app.trips.entry.SearchResultItem

object PriceCheckNoResultsItem : SearchResultItem
