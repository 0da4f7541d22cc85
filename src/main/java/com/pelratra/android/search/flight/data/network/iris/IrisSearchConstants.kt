/*
 * Holds the key name for a search id extra, visible only within this file.
 */
package com.pelratra.android.search.flight.data.network.iris

private const val SEARCH_ID_EXTRA = "searchId"
