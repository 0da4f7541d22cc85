/*
 * Turns a TripDisplayMessage into a data-binding adapter item, working out its header, visibility
 * flags and message text once, in the constructor. When the message has both a link URL and link
 * text, the link text is added to the end of the message, wrapped in markers, and handed to
 * SpanTextUtils to become a clickable span that opens the URL. The getters expose these
 * precomputed values to the bound layout.
 */
package com.pelratra.android.trips.details.viewholders

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.elvavo.results.list.common.UrlClickableSpan
import com.pelratra.android.trips.models.summaries.TripDisplayMessage

internal class TripDisplayMessageItem : AdapterItem {

    private val headerText: String?
    private val headerVisible: Boolean
    private val messageVisible: Boolean
    private val linkText: String?
    private val movementMethod: MovementMethod
    private val messageText: CharSequence?

    constructor(message: TripDisplayMessage, context: Context) {
        headerText = message.localizedHeaderText
        // The header counts as visible only when its text is non-null and not blank.
        headerVisible = !(headerText == null || headerText.isBlank())
        // This depends only on the message body, so a message that has only a link is still
        // reported as not visible.
        messageVisible = !message.localizedText.isNullOrBlank()
        linkText = message.localizedLinkText
        // LinkMovementMethod lets the clickable span in messageText receive taps once it is set on
        // a TextView.
        movementMethod = LinkMovementMethod.getInstance()

        val url = message.linkUrl
        // This local value hides the linkText field of the same name; both hold
        // message.localizedLinkText.
        val linkText = message.localizedLinkText
        if (url != null && !url.isBlank() && linkText != null && !linkText.isBlank()) {
            // For body "See details" and link text "here", spanText becomes "See details ¶here¶".
            // A null body contributes nothing, which gives " ¶here¶".
            val linkSuffixWithTag = " $TAG_MARKER$linkText$TAG_MARKER"
            val spanText = message.localizedText.orEmpty() + linkSuffixWithTag
            messageText = SpanTextUtils.makeSpanTextClickable(
                spanText,
                context,
                UrlClickableSpan(url),
                AppResources.Style.SearchDisplayMessageBannerLink
            )
        }
        else {
            // Without a usable URL and link text, the body is used as it is and no span is added.
            messageText = message.localizedText
        }
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 58 is the data binding variable id of this item in the layout
        return AdapterItem.BindingGenerator(AppResources.LayoutIds.trip_timeline_display_message_stacked_banner_item, 58)
    }

    fun getHeaderText(): String? {
        return headerText
    }

    fun getHeaderVisible(): Boolean = headerVisible

    fun getMessageVisible(): Boolean = messageVisible

    fun getLinkText(): String? {
        return linkText
    }

    fun getMovementMethod(): MovementMethod {
        return movementMethod
    }

    fun getMessageText(): CharSequence? {
        return messageText
    }

    companion object {
        /**
         * Pilcrow character placed on both sides of the link text to mark it within spanText.
         */
        private const val TAG_MARKER = "\u00B6"
    }
}
