/*
 * Adapter row for a search display message banner, with every display value computed once in the
 * constructor from the message and a boolean resource. When that resource selects a separate link,
 * the message and the link view get their own visibility, and tapping the link opens its URL.
 * Otherwise the link is merged into the message as a clickable span, and the separate link view
 * stays hidden.
 */
package com.pelratra.android.elvavo.results.list.common

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.search.common.model.SearchDisplayMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchDisplayMessageBanner(message: SearchDisplayMessage, context: Context) : AdapterItem, KoinComponent {

    private val urlUtils: UrlHelper by inject()

    val headerText = message.header

    val headerVisibility = if (headerText.isNullOrBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }

    val linkText = message.linkText
    /**
     * A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    val messageText: CharSequence?
    val messageVisibility: Int
    val linkVisibility: Int
    val linkClickListener: View.OnClickListener

    init {
        val isSeparateLink = context.resources.getBoolean(R.bool.search_display_warnings_multiple_separate_link)

        // In inline mode the message stays visible even when its text is blank, because it may
        // still carry the link.
        messageVisibility = if (isSeparateLink) {
            if (message.text.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            View.VISIBLE
        }

        val url = message.linkUrl
        val text = message.linkText
        // An inline link needs both a non-blank URL and non-blank link text. For example, text
        // "See details" with link text "here" becomes "See details ¶here¶", and only "here" is
        // clickable.
        messageText = if (!isSeparateLink && url != null && url.isNotBlank() && text != null && text.isNotBlank()) {
            // the link text is wrapped in markers so that it becomes the clickable part
            val clickableText = "${message.text.orEmpty()} $TAG_MARKER${message.linkText!!}$TAG_MARKER"
            SpanTextUtils.makeSpanTextClickable(clickableText, context, UrlClickableSpan(message.linkUrl!!), R.style.SearchDisplayMessageBannerLink)
        } else {
            message.text
        }

        linkVisibility = if (!isSeparateLink || !message.isLinkAvailable) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // A no-op listener keeps the field non-null when no separate link is shown.
        linkClickListener = if (isSeparateLink && message.isLinkAvailable) {
            View.OnClickListener { onLinkClick(it, message.linkUrl!!) }
        } else {
            View.OnClickListener { }
        }
    }

    private fun onLinkClick(view: View, url: String) {
        // The lambda is the fallback that UrlHelper is given, and it reports that no browser is
        // available.
        urlUtils.openUrl(url, view.context) {
            Snackbar.make(view, R.string.TRIPS_NOTES_NO_BROWSER_AVAILABLE, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 58 is the generated binding variable id of this item's layout
        return AdapterItem.BindingGenerator(R.layout.search_display_message_stacked_banner_item, 58)
    }

    companion object {
        private const val TAG_MARKER = "¶"
    }
}
