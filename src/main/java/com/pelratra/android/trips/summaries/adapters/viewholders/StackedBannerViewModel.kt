/*
 * Builds display state for a stacked message banner from a trips display message: header and
 * message texts, their visibility flags and a link movement method. When both a link URL and link
 * text are present, the link text is appended to the message and made clickable; otherwise the
 * plain message is used.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import com.pelratra.android.R
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.elvavo.results.list.common.UrlClickableSpan
import com.pelratra.android.trips.models.summaries.TripsGeneralDisplayMessage

class StackedBannerViewModel(
    message: TripsGeneralDisplayMessage,
    context: Context,
) : AdapterItem {
    val headerText: String?
    val headerVisible: Boolean
    val messageText: CharSequence?
    val messageVisible: Boolean
    val linkText: String?
    val movementMethod: MovementMethod

    init {
        this.headerText = message.localizedHeaderText
        // Blank or null header text hides the header; the raw value is still kept.
        this.headerVisible = !message.localizedHeaderText.isNullOrBlank()
        this.messageVisible = !message.localizedText.isNullOrBlank()
        this.linkText = message.localizedLinkText
        // The link movement method lets the text view pass taps to clickable spans.
        movementMethod = LinkMovementMethod.getInstance()

        // Both URL and link text must be non-blank; if either is missing, the message falls back
        // to plain text.
        val clickable =
            !message.linkUrl.isNullOrBlank() &&
                !message.localizedLinkText.isNullOrBlank()

        this.messageText =
            if (clickable) {
                // For message "Flights changed" and link "Details" this gives "Flights changed
                // ¶Details¶", with the link text between the markers.
                val text = message.localizedText!! + " " + TAG_MARKER + message.localizedLinkText!! + TAG_MARKER
                SpanTextUtils.makeSpanTextClickable(
                    text,
                    context,
                    UrlClickableSpan(message.linkUrl!!),
                    R.style.SearchDisplayMessageBannerLink,
                )
            } else {
                message.localizedText
            }
    }

    override fun getBindingGenerator(): BindingGenerator {
        return BindingGenerator(R.layout.trips_display_message_stacked_banner_item, 58)
    }

    companion object {
        private const val TAG_MARKER = "¶"
    }
}
