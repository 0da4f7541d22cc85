/*
 * A stateless singleton list item standing for the ranking-criteria footer row.
 */
package com.pelratra.android.elvavo.results.list

import app.trips.entry.SearchResultItem

internal object RankingCriteriaFooterModel: SearchResultItem
