/*
 * Span that opens its URL with the tapped view's context through the given UrlOpener. Whether it
 * is underlined depends on a config flag that is read each time the span is drawn.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pelratra.android.AppConfig
import com.pelratra.android.core.util.UrlOpener

class WebsiteLinkSpan(private val url: String, private val buildConfigHelper: AppConfig, private val websiteLauncher: UrlOpener) : ClickableSpan() {

    override fun onClick(widget: View) {
        websiteLauncher.openUrl(widget.context, url)
    }

    override fun updateDrawState(paint: TextPaint) {
        // super sets the link color and underline first; the next line then overrides only the
        // underline.
        super.updateDrawState(paint)
        // Links are underlined unless isMomondo is true.
        paint.isUnderlineText = !buildConfigHelper.isMomondo
    }
}
