package com.pelratra.android.elvavo.results.list.hotel

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pelratra.android.AppConfig
import com.pelratra.android.core.util.UrlOpener

/**
 * A ClickableSpan that opens the given url when clicked.
 */
class WebsiteClickableSpan(
    private val url: String,
    private val buildConfigHelper: AppConfig,
    private val websiteLauncher: UrlOpener
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Text is underlined unless isMomondo is true. Other link styling comes from the default
        // ClickableSpan drawing.
        ds.isUnderlineText = !buildConfigHelper.isMomondo
    }

    override fun onClick(widget: View) {
        val context = widget.context
        websiteLauncher.openUrl(context, url)
    }
}
