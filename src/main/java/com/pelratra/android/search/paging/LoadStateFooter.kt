package com.pelratra.android.search.paging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * Like PagingDataAdapter.withLoadStateFooter: the footer follows the append load state, but only while
 * shouldShowFooter() holds, and each append state is also passed to onAppendLoadState.
 */
fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.withCustomLoadStateFooter(
    footer: LoadStateAdapter<*>,
    lifecycleOwner: LifecycleOwner,
    shouldShowFooter: () -> Boolean,
    onAppendLoadState: (LoadState) -> Unit,
): ConcatAdapter {
    lifecycleOwner.lifecycleScope.launch {
        loadStateFlow.collect { loadStates ->
            footer.loadState = if (shouldShowFooter()) loadStates.append else LoadState.NotLoading(endOfPaginationReached = false)
            onAppendLoadState(loadStates.append)
        }
    }
    return ConcatAdapter(this, footer)
}
