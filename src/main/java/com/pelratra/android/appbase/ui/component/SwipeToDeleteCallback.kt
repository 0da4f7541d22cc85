/*
 * Item touch callback that lets rows swipe left but not drag, and paints a red strip with a delete
 * icon behind a row as it slides. Subclasses decide per row whether swiping is allowed and handle
 * the finished swipe. The icon, its size, the color, a clearing paint and the margin are loaded
 * once in the constructor and reused on every draw.
 */
package com.pelratra.android.appbase.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.appbase.R

abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.Callback() {

    private val deleteIcon: Drawable?
    private val intrinsicWidth: Int
    private val intrinsicHeight: Int
    private val background: ColorDrawable
    private val clearPaint: Paint
    private val deleteIconMarginRight: Int

    abstract fun isMovementAllowed(viewHolder: RecyclerView.ViewHolder): Boolean

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // When isMovementAllowed returns false, the row gets no flags, so it can neither swipe nor
        // drag.
        return if (isMovementAllowed(viewHolder)) {
            makeMovementFlags(0, ItemTouchHelper.LEFT)
        } else {
            makeMovementFlags(0, 0)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Reordering is not supported: no drag flags are ever set, and false tells ItemTouchHelper
        // that no move happened.
        return false
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        // When the row is at rest and untouched, the strip area is drawn with the CLEAR paint and
        // the default drawing runs without the background or the icon.
        if (dX == 0f && !isCurrentlyActive) {
            clearCanvas(
                c,
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat()
            )
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // The strip runs leftward from the row's right edge by the swipe distance, inset by the
        // row's vertical padding, so with right = 1080 and dX = -200 it spans 880 to 1080.
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top + itemView.paddingTop,
            itemView.right,
            itemView.bottom - itemView.paddingBottom
        )
        background.draw(c)

        // The icon is centred vertically and pinned to the right edge minus the margin, whatever
        // dX is. With top 0, height 120 and a 48px icon it spans 36 to 84.
        val deleteIconTop = itemView.top + (itemHeight - intrinsicHeight) / 2
        val deleteIconLeft = itemView.right - intrinsicWidth - deleteIconMarginRight
        val deleteIconRight = itemView.right - deleteIconMarginRight
        val deleteIconBottom = deleteIconTop + intrinsicHeight
        deleteIcon?.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom)
        deleteIcon?.draw(c)

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    private fun clearCanvas(c: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        c?.drawRect(left, top, right, bottom, clearPaint)
    }

    init {
        deleteIcon = AppCompatResources.getDrawable(
            context, R.drawable.ic_delete_white_24dp
        )
        // If the drawable is missing, both sizes stay zero and the icon calls are skipped.
        intrinsicWidth = deleteIcon?.intrinsicWidth ?: 0
        intrinsicHeight = deleteIcon?.intrinsicHeight ?: 0
        background = ColorDrawable()
        background.color = ContextCompat.getColor(context, R.color.brand_red)
        clearPaint = Paint()
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        deleteIconMarginRight = context.resources
                .getDimensionPixelSize(R.dimen.gap_base)
    }
}
