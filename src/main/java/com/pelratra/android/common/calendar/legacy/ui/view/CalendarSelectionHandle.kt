/*
 * Draws the two drag handles of a calendar range selection and adjusts where a touch counts as
 * hitting them. The handle drawable and its pixel size come from the chosen HandleType and are
 * loaded once at construction. Each draw centres that drawable on the left or right edge of the
 * given cell rect, halfway down the cell. The touch checks shift the incoming rect horizontally,
 * mirrored when RtlSupport reports a right-to-left layout, before handing it to the base class
 * test.
 */
package com.pelratra.android.common.calendar.legacy.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.preferences.RtlSupport
import com.pelratra.android.common.calendar.legacy.CalendarResources
import com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CalendarSelectionHandle(context: Context, handleType: HandleType = HandleType.LEGACY) : DragSelectRecyclerView.CalendarHandleDecoration(), KoinComponent {
    private val handleDrawable: Drawable?
    private val handleWidthPixels: Int
    private val handleHeightPixels: Int

    /**
     * Resolved lazily from Koin the first time a touch test reads it.
     */
    private val configurationSettings: RtlSupport by inject()

    /**
     * Types of handle to be used with the [DragSelectRecyclerView]. Each type should contain
     * unique handle graphics, widths and heights.
     */
    enum class HandleType(@DrawableRes val drawable: Int, @DimenRes val width: Int, @DimenRes val height: Int) {
        LEGACY(CalendarResources.Drawable2.shape_calendar_handle, CalendarResources.Dimen.calendar_handle_drawable_width, CalendarResources.Dimen.calendar_handle_drawable_height),
        REVAMP(CalendarResources.Drawable2.shape_calendar_handle_revamp, CalendarResources.Dimen.calendar_handle_drawable_width_revamp, CalendarResources.Dimen.calendar_handle_drawable_height_revamp),
        A11Y(CalendarResources.Drawable2.shape_calendar_handle_a11y, CalendarResources.Dimen.calendar_handle_drawable_width_a11y, CalendarResources.Dimen.calendar_handle_drawable_height_a11y)
    }

    /**
     * Centres the handle on x = left and on the cell's vertical middle, e.g. a 20x30 handle with
     * left 100, top 50 and cell height 60 gives Rect(90, 65, 110, 95).
     */
    private fun getPositionedRect(top: Int, left: Int, cellHeight: Int): Rect {
        val l = left - handleWidthPixels / 2
        val t = cellHeight / 2 + top - handleHeightPixels / 2
        val r = l + handleWidthPixels
        val b = t + handleHeightPixels
        return Rect(l, t, r, b)
    }

    override fun drawLeftHandle(canvas: Canvas, rect: Rect, isPressed: Boolean) {
        // When the drawable resource fails to load, the null drawable makes both draw calls do
        // nothing.
        handleDrawable?.bounds = getPositionedRect(rect.top, rect.left, rect.height())
        handleDrawable?.draw(canvas)
    }

    override fun drawRightHandle(canvas: Canvas, rect: Rect, isPressed: Boolean) {
        handleDrawable?.bounds = getPositionedRect(rect.top, rect.right, rect.height())
        handleDrawable?.draw(canvas)
    }

    override fun isLeftHandleTouched(rect: Rect?, event: MotionEvent): Boolean {
        // Shift the touch bounds horizontally, mirrored for RTL layouts
        if (rect != null) {
            // Changes the caller's rect in place. For a rect spanning 0 to 40, in LTR xOffset is
            // 20, giving -10 to 20; in RTL xOffset is -20, giving 10 to 60.
            val xOffset = (if (configurationSettings.isRTL()) -1 else 1) * (rect.width() / 2)
            rect.right -= xOffset
            rect.left -= xOffset / 2
        }
        return super.isLeftHandleTouched(rect, event)
    }

    override fun isRightHandleTouched(rect: Rect?, event: MotionEvent): Boolean {
        // Shift the touch bounds horizontally, mirrored for RTL layouts
        if (rect != null) {
            // Also changes the rect in place: a rect spanning 0 to 40 becomes 20 to 50 in LTR and
            // -20 to 30 in RTL.
            val xOffset = (if (configurationSettings.isRTL()) -1 else 1) * (rect.width() / 2)
            rect.left += xOffset
            rect.right += xOffset / 2
        }
        return super.isRightHandleTouched(rect, event)
    }

    init {
        // Sizes are read as whole pixels from the type's dimension resources, so every handle of
        // one instance shares a single size.
        handleDrawable = ContextCompat.getDrawable(context, handleType.drawable)
        handleWidthPixels = context.resources.getDimensionPixelSize(handleType.width)
        handleHeightPixels = context.resources.getDimensionPixelSize(handleType.height)
    }
}
