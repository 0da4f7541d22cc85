package com.pelratra.android.core.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import com.pelratra.android.core.AppResources
import androidx.core.content.ContextCompat

/**
 * A utility class that can be used to generate a [Bitmap] that can be used as a [MarkerIcon] in maps.
 *
 * The icon is generated from an XML layout that may include a [TextView] and an icon view.
 * The view ids are:
 * - [AppResources.ViewIds.icon]
 * - [AppResources.ViewIds.text]
 *
 * @constructor Constructs the marker icon view. The layout is inflated without a parent.
 *
 * @param context The context used for inflating the view.
 * @param layoutId The XML layout resource id of the marker icon view.
 * @param desiredDimensions If the desired bitmap's size is fixed, it can be specified here.
 */
internal class MarkerIconView(context: Context, @LayoutRes layoutId: Int, private val desiredDimensions: Rect? = null) {

    // Both views are optional in the inflated layout.
    private val rootView: View = LayoutInflater.from(context).inflate(layoutId, null)
    /**
     * Both lookups yield null when the layout lacks the id, so every later use goes through a safe
     * call.
     */
    private val icon: View? = rootView.findViewById(AppResources.ViewIds.icon)
    private val textView: TextView? = rootView.findViewById(AppResources.ViewIds.text)

    /**
     * Generates a [Bitmap] from the provided values.
     *
     * @param iconText The text that should be used at the icon.
     * @param coloreRestId The resource id of the icon's background tint color or `null` if the icon should be
     * hidden.
     * @return A marker icon bitmap generated from the provided [iconText] and [coloreRestId].
     */
    fun toBitmap(iconText: CharSequence?, @ColorRes coloreRestId: Int?): Bitmap {
        // The view is inflated once and reused, so each call overwrites the text and icon state
        // from the previous call.
        textView?.text = iconText

        icon?.let {
            if (coloreRestId == null) {
                // GONE also removes the icon from measurement, so the bitmap shrinks to the
                // remaining content.
                it.visibility = View.GONE
            } else {
                ViewCompat.setBackgroundTintList(it, ContextCompat.getColorStateList(rootView.context, coloreRestId))
                it.visibility = View.VISIBLE
            }
        }

        // The content description matches the marker text.
        rootView.contentDescription = iconText

        // Fix a size.
        val width: Int
        val height: Int
        desiredDimensions?.let {
            val widhtSpec = View.MeasureSpec.makeMeasureSpec(desiredDimensions.width(), View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(desiredDimensions.height(), View.MeasureSpec.EXACTLY)
            rootView.measure(widhtSpec, heightSpec)
        } ?: run {
            // UNSPECIFIED mode ignores the size value, so the view measures to its own content
            // size.
            rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        }
        // Bitmap.createBitmap throws when either side is 0, so the layout must measure to
        // non-empty content.
        width = rootView.measuredWidth
        height = rootView.measuredHeight
        // Layout has to follow measure and come before draw, or the children have no positions to
        // draw at.
        rootView.layout(0, 0, width, height)

        // Do a final draw in a bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        rootView.draw(canvas)
        return bitmap
    }
}
