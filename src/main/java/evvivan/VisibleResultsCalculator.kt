package evvivan

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.trips.entry.ResultHolder
import app.trips.entry.SearchResultItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection
import dralevik.AdImpression

/**
 * The results and ads that sit between the first and last visible positions of a list, each with
 * its position. Without an adapter, a layout manager or a visible position, there is nothing to
 * tell and the result is null.
 */
class VisibleResultsCalculator {

    fun calculateVisibleResults(
        adapter: ItemCollection<*>?,
        layoutManager: LinearLayoutManager?,
        mapResult: SearchResultItem.() -> SearchResult,
    ): ResultItems? {
        if (adapter == null || layoutManager == null) return null
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return null
        val results = mutableListOf<ResultIndexed>()
        val ads = mutableListOf<AdResultIndexed>()
        // A list just swapped for a shorter one still reports its old rows' positions.
        for (position in first..minOf(last, adapter.getItemCount() - 1)) {
            when (val item = adapter.getItemBy(position)) {
                is ResultHolder -> results.add(ResultIndexed(item, item.result.mapResult(), position))
                is AdImpression -> ads.add(AdResultIndexed(item, position))
            }
        }
        return ResultItems(results, ads)
    }
}
