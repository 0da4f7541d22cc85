/*
 * Loads an animated vector drawable from a resource and tints it with the app's elevation content
 * color. It returns null when the resource cannot be loaded, in which case nothing is tinted.
 */
package com.pelratra.android.frontdoor.searchforms

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.pelratra.android.AppResources

object TintedVectorDrawableFactory {

    fun createDefault(context: Context, resId: Int): AnimatedVectorDrawableCompat? {
        return AnimatedVectorDrawableCompat.create(context, resId)
            ?.apply {
                setTint(ContextCompat.getColor(context, AppResources.ColorIds.elevation_app_content))
            }
    }
}
