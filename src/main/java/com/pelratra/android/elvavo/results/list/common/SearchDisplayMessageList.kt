/*
 * Wraps several search display messages as one result item for the stacked banner.
 */
package com.pelratra.android.elvavo.results.list.common

import app.trips.entry.SearchResultItem
import com.pelratra.android.search.common.model.SearchDisplayMessage

data class SearchDisplayMessageList(val messages: List<SearchDisplayMessage>) : SearchResultItem
