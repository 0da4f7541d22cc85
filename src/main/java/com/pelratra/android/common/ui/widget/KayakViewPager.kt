/*
 * A ViewPager that, when RTL support reports right-to-left, rotates itself around the Y axis by a
 * resource-defined angle and installs an RtlPageTransformer.
 */
package com.pelratra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.pelratra.android.core.AppResources
import app.preferences.RtlSupport as ConfigurationSettings
import org.koin.java.KoinJavaComponent
import app.ui.transform.RtlPageTransformer

open class KayakViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    init {
        val rtl = KoinJavaComponent.get<ConfigurationSettings>(ConfigurationSettings::class.java)
        if (rtl.isRTL()) {
            rotationY = context.resources.getInteger(AppResources.ViewPagerConstants.VIEW_PAGER_ROTATION).toFloat()
            // The transformer is applied with reverseDrawingOrder false, so pages draw in normal
            // order.
            setPageTransformer(false, RtlPageTransformer())
        }
    }
}
