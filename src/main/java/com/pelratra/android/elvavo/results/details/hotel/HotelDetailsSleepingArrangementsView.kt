package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.pelratra.android.databinding.HotelDetailsSleepingArrangementsBinding
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse

/**
 * Shows sleeping arrangements built either from a hotel modular response or from a ready
 * HotelSleepingArrangements model.
 */
class HotelDetailsSleepingArrangementsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = HotelDetailsSleepingArrangementsBinding.inflate(LayoutInflater.from(context), this, true)

    fun readModularResponse(response: HotelModularResponse?, viewLifecycleOwner: LifecycleOwner) {
        // The response, which may be null, is wrapped in a new HotelSleepingArrangements and sent
        // through setViewModel. Both entry points therefore bind the same way.
        setViewModel(HotelSleepingArrangements(response), viewLifecycleOwner)
    }

    fun setViewModel(viewModel: HotelSleepingArrangements, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        // Each call replaces the earlier model and owner, and the owner lets LiveData in the bound
        // model update the layout.
        binding.lifecycleOwner = lifecycleOwner
    }
}
