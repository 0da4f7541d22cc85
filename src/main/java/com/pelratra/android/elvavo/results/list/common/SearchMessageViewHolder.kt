/*
 * Binds one search display message to a banner with an optional header, body text, link and icon.
 * A boolean resource decides where the link goes. If it is false, the link text is appended to the
 * body as a clickable span. If it is true, the link is shown in its own TextView with a click
 * listener. Both link paths open linkUrl, through a UrlClickableSpan or through UrlHelper.openUrl.
 */
package com.pelratra.android.elvavo.results.list.common

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.core.toolkit.text.makeSpanTextClickable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.text.setTextOrGone
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.search.common.model.SearchDisplayMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchMessageViewHolder(parent: View) : ItemViewHolder<SearchDisplayMessage>(parent), KoinComponent {

    private val urlUtils: UrlHelper by inject()

    private val header: TextView = itemView.findViewById(R.id.header)
    private val text: TextView = itemView.findViewById(R.id.text)
    private val link: TextView = itemView.findViewById(R.id.link)
    private val messageIcon: View = itemView.findViewById(R.id.messageIcon)

    override fun bind(data: SearchDisplayMessage) {
        itemView.setClipToOutline(true)
        val context = itemView.context
        val separateLink = context.resources.getBoolean(R.bool.search_display_warnings_separate_link)
        // The inline path is used only when the layout does not ask for a separate link and the
        // message has one.
        val appendLinkTextRequired = separateLink.not() && data.isLinkAvailable
        val mainTextValue = if (appendLinkTextRequired) {
            joinTextAndLink(data)
        } else {
            data.text
        }
        header.setTextOrGone(StringUtils.fromHtml(data.header))
        text.setTextOrGone(mainTextValue)
        // A TextView only forwards taps to a ClickableSpan when LinkMovementMethod is set, so
        // without this the inline link would not respond.
        if (appendLinkTextRequired) {
            // make the link appended to the main text clickable
            text.movementMethod = LinkMovementMethod.getInstance()
        }
        if (data.isLinkAvailable && separateLink) {
            link.isVisible = true
            // if separate link required, then displaying link text with specific click listener
            link.text = data.linkText
            link.setOnClickListener {
                onLinkClick(it, data.linkUrl!!)
            }
        } else {
            // Recycled holders may still show a link from an earlier bind, so it is hidden
            // explicitly here.
            link.isGone = true
        }
        // The icon appears only for the message whose id is "FLEX_OPTION".
        messageIcon.isVisible = data.id == FLEX_OPTION_ID
    }

    /**
     * Requires text, linkText and linkUrl to be non-null, or the !! throws NullPointerException.
     * For example, text "Prices may vary" and link "Learn more" become "Prices may vary ¶Learn
     * more¶". That string is passed to makeSpanTextClickable with the span and link style.
     */
    private fun joinTextAndLink(data: SearchDisplayMessage): CharSequence {
        val plainText = data.text!!
        val plainLinkText = data.linkText!!
        val appendedText = plainText + " " + TAG_MARKER + plainLinkText + TAG_MARKER
        val spanClickListener = UrlClickableSpan(data.linkUrl!!)
        return appendedText.makeSpanTextClickable(
            itemView.context, spanClickListener, R.style.SearchDisplayMessageBannerLink
        )
    }

    /**
     * The trailing lambda passed to openUrl shows a long Snackbar with the no-browser message.
     */
    private fun onLinkClick(view: View, url: String) {
        urlUtils.openUrl(url, view.context) {
            Snackbar.make(view, R.string.TRIPS_NOTES_NO_BROWSER_AVAILABLE, Snackbar.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val FLEX_OPTION_ID = "FLEX_OPTION"
        private const val TAG_MARKER = "¶"
    }

}
