/*
 * Supplies the grid parts for the travel tools promo: a shared mutable adapter, a visibility flag
 * and per-call layout objects.
 */
package app.traveltools

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.renrino.GridSpacingDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter

/**
 * The front door's travel tools promo (front_door_travel_tools_promo): a grid of tools, shown
 * while [visible] holds true.
 */
class TravelToolsPromo(
    private val context: Context,
    private val columnCount: Int,
    private val gap: Int,
) {
    val adapter = DefaultMutableAnyAdapter<AdapterItem>()

    val visible = MutableLiveData<Boolean>()

    /**
     * Uses the same gap across and down, over columnCount columns. Each call builds a new list and
     * decoration.
     */
    fun decorations(): List<GridSpacingDecoration> = listOf(GridSpacingDecoration(gap, gap, columnCount))

    /**
     * Returns a new manager on each call, since one LayoutManager can belong to only one
     * RecyclerView.
     */
    fun layoutManager(): GridLayoutManager = GridLayoutManager(context, columnCount)
}
