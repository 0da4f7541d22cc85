/*
 * Pairs a paging load state with the retry action its row should offer.
 */
package app.search.paging

import androidx.paging.LoadState

data class SearchLoadItem(
    val loadState: LoadState,
    val retry: () -> Unit,
)
