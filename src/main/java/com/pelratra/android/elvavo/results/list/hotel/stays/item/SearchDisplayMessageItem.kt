/*
 * Turns one SearchDisplayMessage into the values a data-bound banner row reads: header, message
 * text, link, and their visibilities. A boolean resource chooses the layout. Either the link gets
 * its own view and click listener, or it is appended to the message text as a clickable span. Link
 * clicks open the URL through the injected helper, which is given a callback that shows a
 * snackbar.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import com.google.android.material.snackbar.Snackbar
import app.preferences.AppPreferences
import com.pelratra.android.AppResources
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.search.common.model.SearchDisplayMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchDisplayMessageItem(message: SearchDisplayMessage, context: Context) : AdapterItem, KoinComponent {
    private val urlUtils: UrlHelper by inject()
    private val applicationSettings: AppPreferences by inject()

    val headerVisibility: Int = if (!message.header.isNullOrBlank()) View.VISIBLE else View.GONE
    val headerText: String? = message.header
    val linkText: String? = message.linkText
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
    val messageVisibility: Int
    val messageText: CharSequence?

    val linkVisibility: Int

    init {
        // This is a resource value, so it can differ by device configuration.
        val separateLink = context.resources.getBoolean(AppResources.BoolIds.search_display_warnings_multiple_separate_link)

        // With a separate link, a null or blank text hides the message. Otherwise the message
        // stays visible even when the text is null; for example, null text with link "Details"
        // still shows the inline link.
        messageVisibility = if (separateLink) {
            if (message.text.isNullOrBlank()) View.GONE else View.VISIBLE
        } else {
            View.VISIBLE
        }

        val linkUrl = message.linkUrl
        val linkText = message.linkText

        // Plain text is used when the link has its own view or when the URL or link text is null
        // or blank. For example, a URL with blank link text gives the raw message text.
        messageText = when {
            separateLink || linkUrl.isNullOrBlank() || linkText.isNullOrBlank() -> message.text
            else -> {
                // A null message text counts as empty. For example, "Fees apply" with link "Details"
                // gives "Fees apply ¶Details¶".
                val sequence = "${message.text.orEmpty()} ¶$linkText¶"
                SpanTextUtils.makeSpanTextClickable(sequence, context, UrlClickableSpan(linkUrl), AppResources.Style.staysBannerLink)
            }
        }

        // This is gated by isLinkAvailable rather than by the URL and text checks used for the
        // inline span.
        linkVisibility = if (separateLink && message.isLinkAvailable) View.VISIBLE else View.GONE
    }

    val linkClickListener: View.OnClickListener = View.OnClickListener { view ->
        onLinkClick(view, message.linkUrl!!)
    }

    /**
     * urlUtils is injected lazily, so the first click resolves it from Koin.
     */
    private fun onLinkClick(view: View, url: String) {
        val context = view.context
        urlUtils.openUrl(url, context) {
            Snackbar.make(view, AppResources.StringResources.TRIPS_NOTES_NO_BROWSER_AVAILABLE, applicationSettings.longSnackbarTime).show()
        }
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 58 is the data binding variable id for this item
        return AdapterItem.BindingGenerator(AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner_item, 58)
    }
}
