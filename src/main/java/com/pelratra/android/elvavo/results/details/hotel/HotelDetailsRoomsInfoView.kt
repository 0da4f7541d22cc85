/*
 * A LinearLayout that inflates the rooms details layout into itself when constructed. It shows a
 * GuestBedDetails once setViewModel binds it.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.pelratra.android.databinding.HotelRoomsDetailsBinding

class HotelDetailsRoomsInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this view, so it must not be added
     * again.
     */
    private val binding = HotelRoomsDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setViewModel(viewModel: GuestBedDetails, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
    }
}
