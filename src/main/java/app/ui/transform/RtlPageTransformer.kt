/*
 * When the RtlSupport setting reports right-to-left, sets each page's Y rotation to the degrees
 * held in an integer resource. Otherwise it leaves the pages untouched.
 */
package app.ui.transform

import android.view.View
import androidx.viewpager.widget.ViewPager
import di.ServiceLocator
import com.pelratra.android.core.AppResources
import app.preferences.RtlSupport as ConfigurationSettings

/**
 * Custom page transformer class that allows for rotation of fragments inside a [ViewPager].
 */
open class RtlPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // The setting is fetched from ServiceLocator on every transform call, not cached, so a
        // change takes effect on the next page move.
        val configurationSettings = ServiceLocator.get(ConfigurationSettings::class.java) as ConfigurationSettings
        if (configurationSettings.isRTL()) {
            val rotation = AppResources.integer.VIEW_PAGER_ROTATION
            page.rotationY = page.context.resources.getInteger(rotation).toFloat()
        }
    }
}
