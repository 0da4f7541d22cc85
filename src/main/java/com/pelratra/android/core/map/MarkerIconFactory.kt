/*
 * Produces marker icons from four sources: a drawable resource, a vector drawable resource that
 * also takes a Context, a Drawable object, or a Bitmap.
 */
package com.pelratra.android.core.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

interface MarkerIconFactory {
    fun generateMarkerIconFromDrawableResource(@DrawableRes resourceId: Int): MarkerIcon

    fun generateMarkerIconFromVectorDrawableResource(context: Context, @DrawableRes vectorDrawableResourceId: Int): MarkerIcon

    fun generateMarkerIconFromDrawable(drawable: Drawable): MarkerIcon

    fun generateMarkerIconFromBitmap(bitmap: Bitmap): MarkerIcon
}
