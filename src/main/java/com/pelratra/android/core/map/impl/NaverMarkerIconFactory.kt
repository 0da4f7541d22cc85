/*
 * Builds Naver-backed MarkerIcons from bitmaps, drawables and resource IDs. Vector resources are
 * inflated with VectorDrawableCompat and then go through the drawable path, which draws into a new
 * bitmap before wrapping it.
 */
package com.pelratra.android.core.map.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pelratra.android.core.map.MarkerIcon
import com.pelratra.android.core.map.MarkerIconFactory
import com.naver.maps.map.overlay.OverlayImage

object NaverMarkerIconFactory : MarkerIconFactory {
    override fun generateMarkerIconFromBitmap(bitmap: Bitmap): MarkerIcon {
        return NaverMapMarkerIcon(OverlayImage.fromBitmap(bitmap))
    }

    override fun generateMarkerIconFromDrawable(drawable: Drawable): MarkerIcon {
        // The bitmap takes the drawable's intrinsic size, and createBitmap throws when either size
        // is zero or less, as with drawables that report -1 for no intrinsic size.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must cover the whole canvas before draw, otherwise the drawable paints at its
        // previous bounds, which may be empty.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return NaverMapMarkerIcon(OverlayImage.fromBitmap(bitmap))
    }

    override fun generateMarkerIconFromDrawableResource(resourceId: Int): MarkerIcon {
        return NaverMapMarkerIcon(OverlayImage.fromResource(resourceId))
    }

    override fun generateMarkerIconFromVectorDrawableResource(
        context: Context,
        vectorDrawableResourceId: Int
    ): MarkerIcon {
        val drawable = VectorDrawableCompat.create(context.resources, vectorDrawableResourceId, null)
        // VectorDrawableCompat.create returns null when the resource cannot be loaded as a vector,
        // and the !! then throws.
        return generateMarkerIconFromDrawable(drawable!!)
    }
}
