/*
 * Finds trip header data for a list position. It gives null unless the RecyclerView has a
 * TripSummariesAdapter, the position exists and the item provides header data.
 */
package app.trips.headers

import androidx.recyclerview.widget.RecyclerView
import app.trips.header.TripHeaderData
import app.trips.header.TripHeaderDataProvider
import com.pelratra.android.trips.summaries.adapters.TripSummariesAdapter

object HeaderUtils {
    @JvmStatic
    fun getHeaderData(parent: RecyclerView?, position: Int): TripHeaderData? {
        val items = parent?.adapter as? TripSummariesAdapter ?: return null
        val itemData = when {
            // The range is half-open, so with 5 items positions 0 to 4 are read, while 5 or -1
            // give null.
            position in 0..<items.itemCount -> items.getItem(position)
            else -> null
        }
        return (itemData as? TripHeaderDataProvider)?.tripHeaderData
    }

    @JvmStatic
    fun getHeaderTitle(parent: RecyclerView?, position: Int): String? {
        return getHeaderData(parent, position)?.title
    }
}
