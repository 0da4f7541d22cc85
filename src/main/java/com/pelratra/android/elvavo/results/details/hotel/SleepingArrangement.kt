/*
 * Adapter item for one sleeping space, holding a title and its bed arrangement items, bound into
 * the sleeping-space layout. Unless a visibility is passed in, the title is hidden when it is null
 * or empty. It also supplies a small right gap as spacing between the nested list's items.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class SleepingArrangement @JvmOverloads constructor(
    val title: String?,
    val bedArrangementItems: List<BedArrangementItem>?,
    val visibility: Int = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
) : AdapterItem {
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
            R.layout.hotel_details_sleeping_arrangement_space,
            58
        )

    fun getDecoration(context: Context): List<RecyclerView.ItemDecoration> =
        listOf(
            SpacingItemDecoration(
                right = context.resources.getDimensionPixelSize(R.dimen.gap_small)
            )
        )
}
