/*
 * Inflates a data-bound badge layout into this frame and takes an optional text colour and
 * background for its text view from XML attributes. A property-type model is applied through bind
 * or setModel and read back through getModel.
 */
package com.pelratra.android.elvavo.results.list.hotel.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.HotelPropertyTypeBadgeBinding
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge

class PropertyTypeBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = HotelPropertyTypeBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, AppResources.StyleableIds.PropertyTypeBadge).apply {
            val textColor = getColor(AppResources.StyleableIds.PropertyTypeBadge_propertyTypeTextColor, 0)
            val background = getResourceId(AppResources.StyleableIds.PropertyTypeBadge_propertyTypeBackground, 0)
            recycle()
            // Zero is the default for both reads and counts as not set, which leaves the layout's
            // own styling in place.
            if (textColor != 0) {
                binding.badgeText.setTextColor(textColor)
            }
            if (background != 0) {
                binding.badgeText.setBackgroundResource(background)
            }
        }
    }

    fun bind(viewModel: HotelPropertyTypeBadge) {
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    fun getModel() = binding.viewModel

    /**
     * Unlike bind, this accepts null to clear the model.
     */
    fun setModel(model: HotelPropertyTypeBadge?) {
        binding.viewModel = model
        binding.executePendingBindings()
    }
}
