/*
 * Turns bitmaps, drawables and resource IDs into Google Maps marker icons, each wrapped in
 * GoogleMapMarkerIcon. Drawables, including vector resources, are first drawn onto a new ARGB_8888
 * bitmap, and the vector path delegates to the drawable path.
 */
package com.pelratra.android.core.map.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.fullstory.FS
import com.pelratra.android.core.map.MarkerIcon
import com.pelratra.android.core.map.MarkerIconFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object MarkerIconGenerator : MarkerIconFactory {

    override fun generateMarkerIconFromBitmap(bitmap: Bitmap): MarkerIcon {
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        return GoogleMapMarkerIcon(bitmapDescriptor)
    }

    override fun generateMarkerIconFromDrawable(drawable: Drawable): MarkerIcon {
        // The bitmap takes the drawable's intrinsic size; a drawable without one reports -1, which
        // createBitmap rejects.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Without matching bounds the drawable would draw into its current bounds, which may not
        // cover the canvas.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        // Recycling happens only after fromBitmap has been given the bitmap, so the descriptor is
        // built from a still-valid bitmap.
        FS.bitmap_recycle(bitmap)
        return GoogleMapMarkerIcon(bitmapDescriptor)
    }

    override fun generateMarkerIconFromDrawableResource(resourceId: Int): MarkerIcon {
        val bitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        return GoogleMapMarkerIcon(bitmapDescriptor)
    }

    override fun generateMarkerIconFromVectorDrawableResource(context: Context, vectorDrawableResourceId: Int): MarkerIcon {
        val vectorDrawable = VectorDrawableCompat.create(context.resources, vectorDrawableResourceId, null)
        // create returns null if the resource cannot be inflated, and the !! then throws.
        return generateMarkerIconFromDrawable(vectorDrawable!!)
    }
}
