package uicomponents.stickylinearlayoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import datasource.DataItemsSource

/**
 * A vertical LinearLayoutManager over a list whose items [dataItemsSource] holds; header items of that list may be
 * kept pinned at the top while [setStickyHeadersEnabled] is on.
 */
class StickyLinearLayoutManager(
    context: Context,
    private val dataItemsSource: DataItemsSource,
) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    var stickyHeadersEnabled: Boolean = false
        private set

    fun setStickyHeadersEnabled(enabled: Boolean) {
        stickyHeadersEnabled = enabled
    }
}
