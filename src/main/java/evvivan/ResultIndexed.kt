/*
 * Pairs a possibly null search result with its holder and position.
 */
package evvivan

import app.trips.entry.ResultHolder

data class ResultIndexed(val owner: ResultHolder, val result: SearchResult?, val index: Int)
