/*
 * Turns one SearchDisplayMessage into the values a banner layout binds to: header, body and link
 * texts with their visibilities, and the flex-option icon. A boolean resource decides where the
 * link goes: inline, appended to the body as a clickable span by joinTextAndLink, or as a separate
 * link view whose click opens the URL through UrlHelper. Every value is computed once at
 * construction, except messageBodyText, which starts without a value.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.core.toolkit.text.makeSpanTextClickable
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.search.common.model.SearchDisplayMessage
import app.trips.entry.SearchResultItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The single display message shown as a banner in the stay results list (layout
 * search_stays_results_listitem_single_display_message_banner). MessageViewHolder sets the body
 * text on bind.
 */
class HotelStayItemModel(val message: SearchDisplayMessage, context: Context) : SearchResultItem, KoinComponent {

    private val urlUtils: UrlHelper by inject()

    private val separateLink = context.resources.getBoolean(R.bool.search_display_warnings_separate_link)

    /**
     * True only when the resource keeps the link inline and the message has one; the body then
     * gets LinkMovementMethod so the span receives taps.
     */
    val isLinkWithText: Boolean = !separateLink && message.isLinkAvailable

    val headerText: String? = message.header
    val headerVisibility: Int = if (message.header.isNullOrBlank()) View.GONE else View.VISIBLE

    val messageBodyText: LiveData<CharSequence> = MutableLiveData()
    /**
     * The body stays visible even with blank text when the link is inline, because joinTextAndLink
     * still has the link to show.
     */
    val messageBodyVisibility: LiveData<Int> =
        MutableLiveData(if (message.text.isNullOrBlank() && !isLinkWithText) View.GONE else View.VISIBLE)
    val messageBodyMovementMethod: MovementMethod? = if (isLinkWithText) LinkMovementMethod.getInstance() else null

    val linkText: String? = message.linkText
    val linkVisibility: Int = if (separateLink && message.isLinkAvailable) View.VISIBLE else View.GONE
    val linkClickListener: View.OnClickListener = View.OnClickListener { view ->
        onLinkClick(view, message.linkUrl!!)
    }

    val messageIconVisibility: Int = if (message.id == FLEX_OPTION_ID) View.VISIBLE else View.GONE

    /**
     * Only called when the link is available: "Prices vary" and "Learn more" become
     * "Prices vary ¶Learn more¶", the marked part clickable.
     */
    fun joinTextAndLink(context: Context, message: SearchDisplayMessage): CharSequence {
        // With null text the result starts with a space, as in " ¶Learn more¶".
        val appendedText = message.text.orEmpty() + " " + TAG_MARKER + message.linkText!! + TAG_MARKER
        return appendedText.makeSpanTextClickable(
            context, UrlClickableSpan(message.linkUrl!!), R.style.SearchDisplayMessageBannerLink
        )
    }

    private fun onLinkClick(view: View, url: String) {
        // The trailing lambda is the fallback handed to UrlHelper; it shows a long snackbar on the
        // clicked view.
        urlUtils.openUrl(url, view.context) {
            Snackbar.make(view, R.string.TRIPS_NOTES_NO_BROWSER_AVAILABLE, Snackbar.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val FLEX_OPTION_ID = "FLEX_OPTION"
        private const val TAG_MARKER = "¶"
    }
}
