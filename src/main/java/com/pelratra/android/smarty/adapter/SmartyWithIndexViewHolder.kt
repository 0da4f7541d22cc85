/*
 * Shows a search result row that also carries its list position. It reuses
 * SmartyResultViewHolder's icon and text binding with the input state's flight flag, then
 * highlights the typed input inside each text in brand blue. Clicks send the result together with
 * its index through the shared dispatcher.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.frontdoor.searchforms.decorateSmartyIcon
import com.pelratra.android.frontdoor.searchforms.decorateSmartyTextView
import com.pelratra.android.smarty.SmartyKind
import org.koin.core.component.KoinComponent

class SmartyWithIndexViewHolder(
    itemView: View,
    private val eventDispatcher: SmartyEventDispatcher
) :
    RecyclerView.ViewHolder(itemView), KoinComponent {

    private val icon: ImageView
    private val titleText: TextView
    private val subtitleText: TextView
    private val airportCodeText: TextView

    /**
     * The input text is read when the row is bound, so rows refresh their highlighting only when
     * rebound; a null value is treated as empty.
     */
    fun bindTo(data: SmartyResultWithIndex, smartySearchInfo: SmartyInputState) {
        val result = data.smartyResult
        val inputText = smartySearchInfo.inputText.value.orEmpty()
        SmartyResultViewHolder.bindIconView(
            icon,
            result,
            smartySearchInfo.isFlightKind
        )
        SmartyResultViewHolder.bindTextView(
            titleText,
            subtitleText,
            airportCodeText,
            result,
            smartySearchInfo.isFlightKind
        )

        // Highlighting must follow bindTextView because it reads the text that call just set, and
        // toString drops any spans left from a previous bind.
        highlightMatchingText(titleText, titleText.text.toString(), inputText)
        highlightMatchingText(subtitleText, subtitleText.text.toString(), inputText)
        highlightMatchingText(airportCodeText, airportCodeText.text.toString(), inputText)
        itemView.setOnClickListener {
            // Unlike the plain holder, the index is passed here and the final flag is false.
            eventDispatcher.dispatch(SmartyLocationEvent(
                    data.smartyResult,
                    SmartyKind.LIST_ITEM,
                    data.index,
                    false
            ))
        }
    }

    /**
     * Blank input leaves the text unhighlighted; otherwise SpanTextUtils.highlightSubstring colors
     * the match with brand_blue, resolved from the view's context.
     */
    private fun highlightMatchingText(textView: TextView, displayTextRaw: String, matchingText: String) {
        textView.text = if (matchingText.isBlank()) {
            displayTextRaw
        } else {
            SpanTextUtils.highlightSubstring(displayTextRaw, matchingText, ContextCompat.getColor(
                    textView.context,
                    com.pelratra.android.appbase.R.color.brand_blue
            ))
        }
    }

    init {
        icon = itemView.findViewById<ImageView>(com.pelratra.android.R.id.smarty_location_icon)!!
        titleText = itemView.findViewById<TextView>(com.pelratra.android.R.id.smarty_title_text)!!
        subtitleText = itemView.findViewById<TextView>(com.pelratra.android.R.id.smarty_subtitle_text)!!
        airportCodeText = itemView.findViewById<TextView>(com.pelratra.android.R.id.smarty_airport_code)!!
        decorateSmartyIcon(icon)
        decorateSmartyTextView(titleText)
        decorateSmartyTextView(subtitleText)
        decorateSmartyTextView(airportCodeText)
    }
}
