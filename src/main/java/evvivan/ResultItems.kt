/*
 * Groups indexed results and indexed ads into one value.
 */
package evvivan

data class ResultItems(val results: List<ResultIndexed>, val ads: List<AdResultIndexed>)
