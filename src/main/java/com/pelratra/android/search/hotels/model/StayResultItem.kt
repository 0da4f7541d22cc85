package com.pelratra.android.search.hotels.model

import app.trips.entry.SearchResultItem

/**
 * Marks entries in a stays result list and adds nothing to SearchResultItem.
 */
interface StayResultItem : SearchResultItem
