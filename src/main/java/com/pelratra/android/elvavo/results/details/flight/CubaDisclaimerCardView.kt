package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.pelratra.android.databinding.CubaDisclaimerBinding

/**
 * The card on the flight details screen that holds the Cuba travel notice (elvavo_flights_details_cubadisclaimer).
 */
class CubaDisclaimerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {

    init {
        CubaDisclaimerBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
