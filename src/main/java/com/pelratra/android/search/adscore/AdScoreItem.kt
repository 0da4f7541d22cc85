/*
 * Single shared list-item marker for the ad-score entry in search results.
 */
package com.pelratra.android.search.adscore

import app.trips.entry.SearchResultItem

object AdScoreItem : SearchResultItem
