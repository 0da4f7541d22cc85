/*
 * Shows a hotel badge view state by inflating a data-bound layout into this frame and handing the
 * state to the binding.
 */
package com.pelratra.android.elvavo.results.list.hotel.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelratra.android.databinding.PreferredStayBadgeBinding
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelBadgeViewState

class PreferredStayBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PreferredStayBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(viewModel: HotelBadgeViewState) {
        binding.viewModel = viewModel
        // Applies the new state now instead of on the next frame, so the badge is current when
        // bind returns.
        binding.executePendingBindings()
    }
}
