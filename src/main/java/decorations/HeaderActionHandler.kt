package decorations

import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a tap on a list header's action view (a header child that has a click listener) run that action. The
 * action views are looked up while the list draws; a tap that lands on one is consumed.
 */
class HeaderActionHandler : RecyclerView.ItemDecoration() {

    private val actionViews = mutableListOf<Pair<Rect, View>>()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        actionViews.clear()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            collectActionViews(child, child.left, child.top)
        }
    }

    private fun collectActionViews(view: View, left: Int, top: Int) {
        if (view.hasOnClickListeners()) {
            actionViews.add(Rect(left, top, left + view.width, top + view.height) to view)
        }
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                collectActionViews(child, left + child.left, top + child.top)
            }
        }
    }

    /**
     * Runs the action under an ACTION_UP and returns true when there was one.
     */
    fun executeHeaderActionIfAppropriate(e: MotionEvent): Boolean {
        if (e.action != MotionEvent.ACTION_UP) {
            return false
        }
        val hit = actionViews.lastOrNull { it.first.contains(e.x.toInt(), e.y.toInt()) } ?: return false
        return hit.second.performClick()
    }
}
