/*
 * Builds the placeholder view shown while flight results load. It is a vertical stack of shimmer
 * cards, each holding one shimmer line per leg and spaced by small side margins and a base bottom
 * gap.
 */
package com.pelratra.android.search.flight.ui.results

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pelratra.android.search.flight.FlightResourceIds

class ShimmerLoadingBuilder {
    /**
     * Example: numberOfItems 3 and numberOfLegs 2 give three cards with two lines each; 0 items
     * gives an empty layout.
     */
    fun buildDefault(context: Context, numberOfItems: Int, numberOfLegs: Int): LinearLayout {
        val inflater = LayoutInflater.from(context)
        val result = LinearLayout(context)
        result.orientation = LinearLayout.VERTICAL

        for (i in 0 until numberOfItems) {
            // Inflating with a null parent leaves layoutParams unset until the card is added to
            // result.
            val loadingItem = inflater.inflate(FlightResourceIds.LayoutIds.item_flight_search_shimmer_loading, null) as ViewGroup
            val containerView = loadingItem.findViewById<ViewGroup>(FlightResourceIds.ViewIds.container)

            for (j in 0 until numberOfLegs) {
                // Passing the container as parent attaches each line to it at once.
                inflater.inflate(FlightResourceIds.LayoutIds.item_flight_search_shimmer_loading_line, containerView)
            }

            result.addView(loadingItem)
            // This cast works only after addView, which gives the card LinearLayout params, a
            // subclass of MarginLayoutParams.
            val params = loadingItem.layoutParams as ViewGroup.MarginLayoutParams
            val horizontalMargin = context.resources.getDimensionPixelSize(FlightResourceIds.DimenIds.gap_small)
            params.setMargins(
                horizontalMargin,
                0,
                horizontalMargin,
                context.resources.getDimensionPixelSize(FlightResourceIds.DimenIds.gap_base)
            )
        }

        return result
    }
}
