/*
 * Sets up a ViewPager for right-to-left layouts by rotating the whole pager around its Y axis by a
 * resource-defined angle and giving pages an RtlPageTransformer.
 */
package com.pelratra.android.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.pelratra.android.core.R
import app.preferences.RtlSupport
import app.ui.transform.RtlPageTransformer
import org.koin.java.KoinJavaComponent.get

/**
 * Customization of basic view pager to consider RTL.
 */
open class KayakViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        // The RTL check runs once, at construction, so a later direction change does not affect an
        // existing pager.
        if (get<RtlSupport>(RtlSupport::class.java).isRTL()) {
            // set rotation Y according to RTL
            rotationY = context.resources.getInteger(R.integer.VIEW_PAGER_ROTATION).toFloat()

            setPageTransformer(false, RtlPageTransformer())
        }
    }
}
