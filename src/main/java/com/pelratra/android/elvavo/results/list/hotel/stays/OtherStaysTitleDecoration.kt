/*
 * Draws a title strip above the first stay or ad row that comes straight after the searched
 * hotel's row, with wording picked by the sort option. getItemOffsets builds the title view on its
 * first call and reserves the strip's height above each qualifying row. onDrawOver then paints the
 * strip into that gap for the first qualifying visible row only. Both passes share the same
 * inflated TextView, bitmap and canvas, and they use the same qualifying test.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.itemAdapter
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.elvavo.results.list.hotel.stays.item.AdStayItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem

class OtherStaysTitleDecoration(
    private val sort: HotelSortOption?,
    private val searchedHotelId: String?
) : RecyclerView.ItemDecoration() {

    /**
     * setupView assigns all three lateinit fields together, so the initialization check on
     * inflatedView covers all of them.
     */
    private lateinit var inflatedView: TextView
    private lateinit var inflatedViewBitmap: Bitmap
    private lateinit var inflatedViewCanvas: Canvas

    private fun setupView(parent: RecyclerView) {
        inflatedView = LayoutInflater.from(parent.context).inflate(
            R.layout.elvavo_results_listitem_other_stays_title,
            parent,
            false
        ) as TextView
        // DEALS, CHEAPEST and CLOSEST each have their own title; any other sort, including null,
        // uses the recommended title.
        inflatedView.setText(
            when (sort) {
                HotelSortOption.DEALS -> R.string.STAYS_OTHER_DEALS_TITLE
                HotelSortOption.CHEAPEST -> R.string.STAYS_OTHER_CHEAP_STAYS_TITLE
                HotelSortOption.CLOSEST -> R.string.STAYS_OTHER_NEARBY_STAYS_TITLE
                else -> R.string.STAYS_OTHER_RECOMMENDED_STAYS_TITLE
            }
        )
        // The width is forced to the parent's width, and the height can grow only up to the
        // parent's height, so measuredHeight is the text's natural height within that cap.
        inflatedView.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST)
        )
        inflatedView.layout(0, 0, parent.width, inflatedView.measuredHeight)

        inflatedViewBitmap = Bitmap.createBitmap(
            inflatedView.measuredWidth,
            inflatedView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        inflatedViewCanvas = Canvas(inflatedViewBitmap)
    }

    private fun showTitleAboveViewHolder(parent: RecyclerView, view: View): Boolean {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Position 0 never qualifies because no row comes before it, and NO_POSITION (-1) fails
        // this test too.
        if (adapterPosition > 0) {
            val itemAdapter = parent.itemAdapter
            val item = itemAdapter?.getItemBy(adapterPosition)
            if (item is HotelStayItem || item is SponsoredStayAdItem || item is AdStayItem) {
                val prevHolderItem = itemAdapter?.getItemBy(adapterPosition - 1)
                // A row qualifies only when the row just before it is the searched hotel; for
                // example, rows [searched hotel, other hotel] give a title above position 1.
                return prevHolderItem is HotelStayItem && prevHolderItem.result.hotelId == searchedHotelId
            }
        }
        return false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!this::inflatedView.isInitialized) {
            setupView(parent)
        }

        // Rows that don't qualify keep a zero top offset, so a gap opens only where a title can be
        // drawn.
        outRect.top = if (parent.getChildAdapterPosition(view) != RecyclerView.NO_POSITION
            && showTitleAboveViewHolder(parent, view)
        ) {
            inflatedView.measuredHeight
        } else {
            0
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // No title is drawn when there is no searched hotel.
        if (searchedHotelId == null) return

        val left = parent.paddingLeft
        var top: Int
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                if (showTitleAboveViewHolder(parent, child)) {
                    // The view and bitmap are rebuilt on each qualifying draw, so they follow the
                    // parent's current size.
                    setupView(parent)
                    // This fills the gap that getItemOffsets reserved: a child at top 300 with a
                    // 48-pixel title gets the strip drawn from 252.
                    top = child.top - inflatedView.height
                    inflatedView.draw(inflatedViewCanvas)
                    c.drawBitmap(inflatedViewBitmap, left.toFloat(), top.toFloat(), null)
                    // Drawing stops at the first qualifying child, so at most one title is painted
                    // per frame.
                    break
                }
            }
        }
    }
}
