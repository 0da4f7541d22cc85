/*
 * Fades the attribution view of each ViewPager page as the page moves away from the center and, in
 * RTL layouts, rotates it around the Y axis; the pager calls transformPage for each page with that
 * page's offset.
 */
package com.pelratra.android.elvavo.results.list.hotel

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.pelratra.android.R
import org.koin.java.KoinJavaComponent
import app.preferences.RtlSupport as ConfigurationSettings
import kotlin.math.abs

/**
 * Adjusts the attribution view of each page while the ViewPager scrolls.
 */
class AttributionPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.findViewById<View>(R.id.attribution)?.let {
            // Alpha drops by 4 per unit of offset: position 0 gives 1, and ±0.25 gives 0.
            it.alpha = FULL_ALPHA - abs(position * POSITION_FACTOR)
            // rotate the attribution view in RTL layouts
            val rtlSupport = KoinJavaComponent.get<Any>(ConfigurationSettings::class.java) as ConfigurationSettings
            if (rtlSupport.isRTL()) {
                // The rotation angle is read from an integer resource, so each resource
                // configuration can set its own value.
                it.rotationY = it.context.resources.getInteger(com.pelratra.android.core.R.integer.VIEW_PAGER_ROTATION).toFloat()
            }
        }
    }

    companion object {
        private const val POSITION_FACTOR = 4f
        private const val FULL_ALPHA = 1f
    }
}
