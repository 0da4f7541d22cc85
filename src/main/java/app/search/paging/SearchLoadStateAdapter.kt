/*
 * Turns each load state the Paging library reports into a row. It creates one compose-based holder
 * and binds it a SearchLoadItem that pairs the state with the retry callback given at
 * construction.
 */
package app.search.paging

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * RecyclerView adapter showing the paging load states of list items.
 */
class SearchLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<SearchLoadViewHolder>() {

    override fun onBindViewHolder(holder: SearchLoadViewHolder, loadState: LoadState) {
        // Every bind wraps the current state with the same retry callback.
        holder.bindTo(
            data = SearchLoadItem(
                loadState = loadState,
                retry = retry,
            ),
        )
    }

    /**
     * loadState is ignored because one holder type serves every state and picks its content at
     * bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): SearchLoadViewHolder {
        return SearchLoadViewHolder(
            parent = parent,
        )
    }
}
