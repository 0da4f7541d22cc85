/*
 * Shows one "previously booked" line for a search result and hides itself when there is nothing to
 * show. The constructor inflates the item layout and reads the divider flag and the default text
 * pattern from XML attributes. It also loads the future-booking pattern from strings. configure,
 * or setPersonalizedRanking which just calls it, turns a ranking into text. It then sets the whole
 * view's visibility from whether any text came out.
 */
package com.pelratra.android.elvavo.results.details.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.datetime.TimeFormatter
import com.pelratra.android.AppResources
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking
import java.time.LocalDate

class PreviouslyBookedLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val previouslyBookedInfo: TextView
    private val divider: View
    private var defaultPreviouslyBookedText = ""
    private var previouslyBookedFutureText = ""

    init {
        View.inflate(context, AppResources.LayoutIds.previously_booked_item, this)
        orientation = LinearLayout.VERTICAL
        previouslyBookedInfo = findViewById(AppResources.ViewIds.previouslyBookedInfo)
        divider = findViewById(AppResources.ViewIds.previouslyBookedDivider)

        val styleable = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.PreviouslyBookedLayout)
        setDividerVisibility(styleable.getBoolean(AppResources.StyleableIds.PreviouslyBookedLayout_dividerVisible, false))

        // The XML must set defaultPreviouslyBookedText; it is used as a format pattern that takes
        // the formatted event date as its one argument.
        defaultPreviouslyBookedText =
            styleable.getString(AppResources.StyleableIds.PreviouslyBookedLayout_defaultPreviouslyBookedText) as String
        previouslyBookedFutureText =
            context.getString(AppResources.StringResources.PROPERTY_PREVIOUSLY_BOOKED_TAG_FUTURE)
        // Every attribute read happens before this, since the TypedArray must not be touched after
        // recycling.
        styleable.recycle()
    }

    /**
     * Configure the view
     */
    fun configure(personalizedRanking: SearchResultPersonalizedRanking?): Boolean {
        setText(getPersonalizedRankingText(personalizedRanking))
        // This is the view's own visibility as just set by setText, so it is true only when the
        // ranking produced text.
        return isVisible
    }

    /**
     * Set @SearchResultPersonalizedRanking
     */
    fun setPersonalizedRanking(personalizedRanking: SearchResultPersonalizedRanking?) {
        configure(personalizedRanking)
    }

    /**
     * Returns null unless the ranking is non-null, its event type is PREVIOUSLY_BOOKED and it has
     * an eventDate. A date strictly after today picks the future pattern, while today or any past
     * date picks the default. For example, if today is the 10th, an event on the 12th is future
     * and one on the 10th is default.
     */
    private fun getPersonalizedRankingText(personalizedRanking: SearchResultPersonalizedRanking?): String? =
        personalizedRanking?.takeIf { it.hasBeenBooked() }?.eventDate?.let {
            if (LocalDate.now().isBefore(it)) String.format(
                previouslyBookedFutureText,
                TimeFormatter.formatSimpleDate(
                    context,
                    it
                )
            )
            else String.format(defaultPreviouslyBookedText, TimeFormatter.formatSimpleDate(context, it))
        }

    private fun SearchResultPersonalizedRanking.hasBeenBooked() =
        eventType == SearchResultPersonalizedRanking.EventType.PREVIOUSLY_BOOKED

    private fun setDividerVisibility(shouldShowDivider: Boolean) {
        divider.visibility = if (shouldShowDivider) VISIBLE else GONE
    }

    private fun setText(personalizedRankingText: String?) {
        previouslyBookedInfo.text = personalizedRankingText
        // Null text collapses the view with GONE, so it takes no space in the row.
        visibility = if (personalizedRankingText != null) VISIBLE else GONE
    }
}
