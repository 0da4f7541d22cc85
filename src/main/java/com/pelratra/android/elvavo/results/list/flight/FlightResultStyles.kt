package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.pelratra.android.R

/** Styled resources related to the flight results display list. */
class FlightResultStyles(context: Context) {

    /**
     * Resources extracted from the SearchFlightResultListItem style.
     * @property happinessScoreUnsureColor The color of the happiness score when the score is UNSURE.
     * @property happinessScoreSadColor The color of the happiness score when the score is SAD.
     * @property happinessScoreHappyColor The color of the happiness score when the score is HAPPY.
     * @property happinessScoreJoyfulColor The color of the happiness score when the score is JOYFUL.
     */
    data class StyledResources(
        val happinessScoreUnsureColor: Int,
        val happinessScoreSadColor: Int,
        val happinessScoreHappyColor: Int,
        val happinessScoreJoyfulColor: Int
    )

    /**
     * Fallback for every happiness color when there is no theme or an attribute is unset. It is
     * declared before styledResources because property initializers run in order; declared after
     * it, this would still be 0 when initStyledResources reads it.
     */
    private val defaultColor: Int = ContextCompat.getColor(context, R.color.text_black)

    /**
     * Resources extracted from the SearchFlightResultListItem style.
     */
    val styledResources: StyledResources = initStyledResources(context)

    private fun initStyledResources(context: Context): StyledResources {
        val theme: Resources.Theme? = context.getTheme()
        if (theme != null) {
            theme.obtainStyledAttributes(R.styleable.SearchFlightResultListItem)?.let { typedArray ->
                val resources =
                    StyledResources(
                        typedArray.getColor(R.styleable.SearchFlightResultListItem_happinessScoreUnsureColor, defaultColor),
                        typedArray.getColor(R.styleable.SearchFlightResultListItem_happinessScoreSadColor, defaultColor),
                        typedArray.getColor(R.styleable.SearchFlightResultListItem_happinessScoreHappyColor, defaultColor),
                        typedArray.getColor(R.styleable.SearchFlightResultListItem_happinessScoreJoyfulColor, defaultColor)
                    )

                // The typed array is recycled only after every color has been copied into the
                // result.
                typedArray.recycle()
                return resources
            }
        }

        /**
         * Reached when there is no theme or no typed array.
         */
        return StyledResources(defaultColor, defaultColor, defaultColor, defaultColor)
    }
}
