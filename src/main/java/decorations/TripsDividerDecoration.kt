/*
 * Draws a one-pixel line at the bottom of each attached child except the last laid-out one. Each
 * line spans the list's width inside its left and right padding and is drawn beneath the items.
 */
package decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R

/**
 * Draws a one-pixel divider line under every item of the trips list except the last.
 */
class TripsDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.divider)
        style = Paint.Style.FILL
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        // The range stops before the last child, so nothing is drawn under it; with zero or one
        // child the loop does not run.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // Adding translationY keeps the line under a child while it moves in an animation; for
            // example, bottom 300 with translationY -20 draws from 280 to 281.
            val bottom = child.bottom + child.translationY
            c.drawRect(left, bottom, right, bottom + 1f, paint)
        }
    }
}
