/*
 * Header row for a booking email, showing who sent it and when it arrived.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelratra.android.databinding.TripsBookingEmailTitleBinding

class TripsEventBookingEmailTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = TripsBookingEmailTitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null sender leaves the text empty. The date is shown exactly as the caller formatted it.
     */
    fun initRow(from: String?, formattedDate: String) {
        binding.tvFrom.text = from
        binding.tvReceivedDate.text = formattedDate
    }
}
