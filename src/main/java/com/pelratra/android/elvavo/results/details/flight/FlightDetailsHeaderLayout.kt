package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelratra.android.databinding.FlightsDetailsHeaderBinding

/**
 * The header of the flight details screen (airline logos, route title, dates summary): holds the views of
 * elvavo_flights_details_header.
 */
class FlightDetailsHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        FlightsDetailsHeaderBinding.inflate(LayoutInflater.from(context), this)
    }
}
