package drawable

import android.graphics.RectF
import android.view.View

/**
 * Sets [out] to this rect moved inwards by [dx] on the left and right and by [dy] on the top and
 * bottom (negative values grow it); this rect is left unchanged.
 */
fun RectF.applyInsets(out: RectF, dx: Float, dy: Float) {
    out.set(this)
    out.inset(dx, dy)
}

/**
 * Sets [rect] to the bounds of [view] in its parent.
 */
fun toRectF(view: View, rect: RectF) {
    rect.set(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
}
